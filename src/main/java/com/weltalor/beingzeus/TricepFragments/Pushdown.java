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
 * The Pushdown fragment holds the information for the exercise a
 * pushdown, which consists of starting and finishing position
 * images as well as a explanation of how to complete the excersie.
 *
 * It also has different Collapsed and Expanded images for the information
 * layout so that a user can see if information is currently shown.
 */
public class Pushdown extends Fragment {
    /**
     * These are fields because the posted scroll task reads them later. Each onCreateView rebinds
     * them to the new layout.
     */
    TextView information;
    ScrollView scrollvew1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {

        // Passing false leaves it to the fragment to add this view to container.
        View rootView = inflater.inflate(R.layout.tricep_pushdown,
            container, false);
        final LinearLayout InfoLayout = (LinearLayout) rootView.findViewById(
            R.id.pushdown_info_layout);
        final LinearLayout Info = (LinearLayout) rootView.findViewById(
            R.id.pushdown_info);
        final ImageView Collapsed = (ImageView) rootView.findViewById(
            R.id.collapsed);
        final ImageView Expanded = (ImageView) rootView.findViewById(
            R.id.expanded);
        scrollvew1 = (ScrollView) rootView.findViewById(R.id.scrollView1);
        information = (TextView) rootView.findViewById(R.id.textView2);

        InfoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only GONE and VISIBLE are handled, so INVISIBLE leaves the panel as it is.
                    // The two icons always show opposite states.
                    if (Info.getVisibility()==View.GONE) {
                        Info.setVisibility(View.VISIBLE);
                        Expanded.setVisibility(View.VISIBLE);
                        Collapsed.setVisibility(View.GONE);
                        // Only expanding scrolls; collapsing keeps the current position.
                        focusOnView();
                    } else if (Info.getVisibility()==View.VISIBLE) {
                        Info.setVisibility(View.GONE);
                        Expanded.setVisibility(View.GONE);
                        Collapsed.setVisibility(View.VISIBLE);
                    }
                }
            }
        );

        ImageView start = (ImageView) rootView.findViewById(R.id.pushdown_start);
        ImageView finish = (ImageView) rootView.findViewById(R.id.pushdown_finish);

        // Anonymous on click listener for the start position image. Creates
        // AlertDialog to show the starting position as a larger image when
        // image is clicked.
        View.OnClickListener bigStart = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap builds its own view and dialog, using the hosting activity as context.
                ImageView image = new ImageView(getActivity());
                image.setImageResource(R.drawable.pushdown_start);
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
                image.setImageResource(R.drawable.pushdown_finish);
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
                // Posted instead of run immediately so the scroll follows the layout pass for the
                // panel just made visible. Until then getBottom still reflects the collapsed
                // state.
                @Override
                public void run() {
                    // getBottom is measured in the parent's coordinates. The scroll view clamps
                    // the target, so a bottom of 1500 with 900 pixels of range stops at 900.
                    scrollvew1.smoothScrollTo(0, information.getBottom());
                }
            }
        );
    }
}
