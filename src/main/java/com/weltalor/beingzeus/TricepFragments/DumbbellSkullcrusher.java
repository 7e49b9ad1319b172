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
 * The DumbbellSkullcrusher fragment holds the information for the exercise a
 * skullcrusher, which consists of starting and finishing position images as
 * well as a explanation of how to complete the excersie.
 *
 * It also has different Collapsed and Expanded images for the information
 * layout so that a user can see if information is currently shown.
 */
public class DumbbellSkullcrusher extends Fragment {
    /**
     * These are fields rather than locals because focusOnView reads them after this method
     * returns. Recreating the view replaces them.
     */
    TextView information;
    ScrollView scrollvew1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {

        // The fragment adds the returned view to container itself, so false is passed here.
        View rootView = inflater.inflate(R.layout.tricep_dumbbell_skullcrusher,
            container, false);
        final LinearLayout InfoLayout = (LinearLayout) rootView.findViewById(
            R.id.dumbbell_skullcrusher_info_layout);
        final LinearLayout Info = (LinearLayout) rootView.findViewById(
            R.id.dumbbell_skullcrusher_info);
        final ImageView Collapsed = (ImageView) rootView.findViewById(
            R.id.collapsed);
        final ImageView Expanded = (ImageView) rootView.findViewById(
            R.id.expanded);
        scrollvew1 = (ScrollView) rootView.findViewById(R.id.scrollView1);
        information = (TextView) rootView.findViewById(R.id.textView2);

        InfoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the GONE and VISIBLE states toggle; an INVISIBLE panel ignores taps.
                    // The expanded and collapsed icons always end up opposite.
                    if (Info.getVisibility()==View.GONE) {
                        Info.setVisibility(View.VISIBLE);
                        Expanded.setVisibility(View.VISIBLE);
                        Collapsed.setVisibility(View.GONE);
                        // Scrolling happens on expand only.
                        focusOnView();
                    } else if (Info.getVisibility()==View.VISIBLE) {
                        Info.setVisibility(View.GONE);
                        Expanded.setVisibility(View.GONE);
                        Collapsed.setVisibility(View.VISIBLE);
                    }
                }
            }
        );

        ImageView start = (ImageView) rootView.findViewById(R.id.dumbbell_skullcrusher_start);
        ImageView finish = (ImageView) rootView.findViewById(R.id.dumbbell_skullcrusher_finish);

        // Anonymous on click listener for the start position image. Creates
        // AlertDialog to show the starting position as a larger image when
        // image is clicked.
        View.OnClickListener bigStart = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new view and dialog are created on every tap, with the hosting activity as
                // context.
                ImageView image = new ImageView(getActivity());
                image.setImageResource(R.drawable.dumbbell_skullcrusher_start);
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
                image.setImageResource(R.drawable.dumbbell_skullcrusher_finish);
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
                // The scroll is deferred through the main thread's queue so the panel just shown
                // has been laid out first. Before that, getBottom still gives the collapsed
                // position.
                @Override
                public void run() {
                    // y is the text view's bottom within its parent, and x stays 0. The scroll
                    // view clamps the target, so a bottom of 1500 with 900 pixels of range stops
                    // at 900.
                    scrollvew1.smoothScrollTo(0, information.getBottom());
                }
            }
        );
    }
}
