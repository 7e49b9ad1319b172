package com.weltalor.beingzeus.TricepFragments;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.weltalor.beingzeus.R;

/**
 * The BenchDip fragment holds the information for the exercise a bench dip,
 * which consists of starting and finishing position images as well as a 
 * explanation of how to complete the excersie.
 *
 * It also has different Collapsed and Expanded images for the information
 * layout so that a user can see if information is currently shown.
 */
public class BenchDip extends Fragment {
    /**
     * These are fields, not locals, because the posted scroll task reads them later. Each
     * onCreateView rebinds them.
     */
    TextView information;
    ScrollView scrollvew1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {

        // Passing false leaves it to the fragment to add this view to container.
        View rootView = inflater.inflate(R.layout.tricep_bench_dip,
            container, false);
        final LinearLayout InfoLayout = (LinearLayout) rootView.findViewById(
            R.id.bench_dip_info_layout);
        final LinearLayout Info = (LinearLayout) rootView.findViewById(
            R.id.bench_dip_info);
        final ImageView Collapsed = (ImageView) rootView.findViewById(
            R.id.collapsed);
        final ImageView Expanded = (ImageView) rootView.findViewById(
            R.id.expanded);
        scrollvew1 = (ScrollView) rootView.findViewById(R.id.scrollView1);
        information = (TextView) rootView.findViewById(R.id.textView2);

        InfoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only GONE and VISIBLE are handled, so INVISIBLE leaves the panel untouched.
                    // The two icons always show opposite states.
                    if (Info.getVisibility()==View.GONE) {
                        Info.setVisibility(View.VISIBLE);
                        Expanded.setVisibility(View.VISIBLE);
                        Collapsed.setVisibility(View.GONE);
                        // Scrolling follows expansion only; collapsing leaves the scroll position
                        // alone.
                        focusOnView();
                    } else if (Info.getVisibility()==View.VISIBLE) {
                        Info.setVisibility(View.GONE);
                        Expanded.setVisibility(View.GONE);
                        Collapsed.setVisibility(View.VISIBLE);
                    }
                }
            }
        );

        ImageView start = (ImageView) rootView.findViewById(R.id.bench_dip_start);
        ImageView finish = (ImageView) rootView.findViewById(R.id.bench_dip_finish);

        // Anonymous on click listener for the start position image. Creates
        // AlertDialog to show the starting position as a larger image when
        // image is clicked.
        View.OnClickListener bigStart = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap builds its own view and dialog, using the hosting activity as context.
                ImageView image = new ImageView(getActivity());
                image.setImageResource(R.drawable.bench_dip_start);
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                    .setView(image);
                builder.create().show();
            }
        };

        // Anonymous on click listener for the finish position image. Creates
        // AlertDialog to show the finished position as a larger image when
        // image is clicked.
        View.OnClickListener bigFinish = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageView image = new ImageView(getActivity());
                image.setImageResource(R.drawable.bench_dip_finish);
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                    .setView(image);
                builder.create().show();
            }
        };

        start.setOnClickListener(bigStart);
        finish.setOnClickListener(bigFinish);
        return rootView;
    }

    // Used by onClick for the information panel to focus on it after it expands.
    private final void focusOnView(){
        (new Handler()).post(new Runnable() {
                // Posting defers the scroll until after the layout pass for the newly visible
                // panel. Before that pass getBottom still reports the collapsed layout.
                @Override
                public void run() {
                    // getBottom is relative to the text view's parent. The scroll view clamps its
                    // target, so a bottom of 1500 with only 900 pixels of range scrolls to 900.
                    scrollvew1.smoothScrollTo(0, information.getBottom());
                }
            }
        );
    }
}
