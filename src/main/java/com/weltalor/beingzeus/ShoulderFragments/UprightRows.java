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
 * The UprightRows fragment holds the information for a upright rows, which
 * consists of starting and finishing position images as well as any
 * additional informatioin that may prove benefical.
 *
 * It also has different Collapsed and Expanded images for the information
 * layout so that a user can see if information is currently shown.
 */
public class UprightRows extends Fragment {
    /**
     * Kept as fields because focusOnView reads them after onCreateView returns. They are replaced
     * whenever the view is recreated.
     */
    TextView information;
    ScrollView scrollvew1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {

        // The fragment attaches the returned view itself, so nothing is attached here.
        View rootView = inflater.inflate(R.layout.shoulder_upright_row,
            container, false);
        final LinearLayout InfoLayout = (LinearLayout) rootView.findViewById(
            R.id.upright_row_info_layout);
        final LinearLayout Info = (LinearLayout) rootView.findViewById(
            R.id.upright_row_info);
        final ImageView Collapsed = (ImageView) rootView.findViewById(
            R.id.collapsed);
        final ImageView Expanded = (ImageView) rootView.findViewById(
            R.id.expanded);
        scrollvew1 = (ScrollView) rootView.findViewById(R.id.scrollView1);
        information = (TextView) rootView.findViewById(R.id.textView2);

        InfoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the GONE and VISIBLE states toggle, so an INVISIBLE panel does nothing
                    // on tap. The expanded and collapsed icons always end up opposite.
                    if (Info.getVisibility()==View.GONE) {
                        Info.setVisibility(View.VISIBLE);
                        Expanded.setVisibility(View.VISIBLE);
                        Collapsed.setVisibility(View.GONE);
                        // Only expanding scrolls the panel into view.
                        focusOnView();
                    } else if (Info.getVisibility()==View.VISIBLE) {
                        Info.setVisibility(View.GONE);
                        Expanded.setVisibility(View.GONE);
                        Collapsed.setVisibility(View.VISIBLE);
                    }
                }
            }
        );

        ImageView start = (ImageView) rootView.findViewById(R.id.upright_row_start);
        ImageView finish = (ImageView) rootView.findViewById(R.id.upright_row_finish);

        // Anonymous on click listener for the start position image. Creates
        // AlertDialog to show the starting position as a larger image when
        // image is clicked.
        View.OnClickListener bigStart = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new image and dialog are created on every tap; nothing is reused.
                ImageView image = new ImageView(getActivity());
                image.setImageResource(R.drawable.upright_row_start);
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
                image.setImageResource(R.drawable.upright_row_finish);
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
                // The scroll is posted to the main thread's queue so it runs after the expanded
                // panel has been laid out. Run immediately, getBottom would still reflect the
                // collapsed layout.
                @Override
                public void run() {
                    // y is the text view's bottom within its parent, and x stays 0. The scroll
                    // view clamps the target, so a bottom of 1500 against 900 pixels of range
                    // stops at 900.
                    scrollvew1.smoothScrollTo(0, information.getBottom());
                }
            }
        );
    }
}
