package com.weltalor.beingzeus.ShoulderFragments;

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
 * The SideRaise fragment holds the information for a side raise, which consists
 * of starting and finishing position images as well as any additional
 * informatioin that may prove benefical.
 *
 * It also has different Collapsed and Expanded images for the information
 * layout so that a user can see if information is currently shown.
 */
public class SideRaise extends Fragment {
    /**
     * These are fields rather than locals because the posted scroll task reads them. Each
     * onCreateView rebinds them to the new layout.
     */
    TextView information;
    ScrollView scrollvew1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {

        // Passing false leaves it to the fragment to add the returned view to container.
        View rootView = inflater.inflate(R.layout.shoulder_side_raise,
            container, false);
        final LinearLayout InfoLayout = (LinearLayout) rootView.findViewById(
            R.id.side_raise_info_layout);
        final LinearLayout Info = (LinearLayout) rootView.findViewById(
            R.id.side_raise_info);
        final ImageView Collapsed = (ImageView) rootView.findViewById(
            R.id.collapsed);
        final ImageView Expanded = (ImageView) rootView.findViewById(
            R.id.expanded);
        scrollvew1 = (ScrollView) rootView.findViewById(R.id.scrollView1);
        information = (TextView) rootView.findViewById(R.id.textView2);

        InfoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only GONE and VISIBLE are handled, so a panel set to INVISIBLE ignores taps.
                    // The two icons always end up in opposite states.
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

        ImageView start = (ImageView) rootView.findViewById(R.id.side_raise_start);
        ImageView finish = (ImageView) rootView.findViewById(R.id.side_raise_finish);

        // Anonymous on click listener for the start position image. Creates
        // AlertDialog to show the starting position as a larger image when
        // image is clicked.
        View.OnClickListener bigStart = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh view and dialog are built on each tap, with the hosting activity as
                // context.
                ImageView image = new ImageView(getActivity());
                image.setImageResource(R.drawable.side_raise_start);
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
                image.setImageResource(R.drawable.side_raise_finish);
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
                // Posted rather than run at once so the scroll happens after the layout pass for
                // the panel just made visible. Before that pass getBottom still gives the
                // collapsed position.
                @Override
                public void run() {
                    // getBottom is measured from the text view's parent. The scroll view clamps
                    // the target, so a bottom of 1500 with 900 pixels of scroll range stops at
                    // 900.
                    scrollvew1.smoothScrollTo(0, information.getBottom());
                }
            }
        );
    }
}
