/*
 * Shows the military press screen from the shoulder_military_press layout. A tap on the header row
 * toggles the info panel and swaps the expanded and collapsed images. Taps on the start and finish
 * thumbnails open dialogs with larger pictures. Opening the panel leads to focusOnView, which
 * reads the scrollvew1 and information fields that onCreateView sets first.
 */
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

public class MilitaryPress extends Fragment {

	/**
	 * These must be fields so the Runnable posted by focusOnView can use them once onCreateView
	 * has returned.
	 */
	ScrollView scrollvew1;
	TextView information;
    
    public MilitaryPress() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is left unattached, and the fragment manager adds it to container.
        View rootView = inflater.inflate(R.layout.shoulder_military_press, container, false);
        
        LinearLayout InfoLayout = (LinearLayout) rootView.findViewById(R.id.military_press_info_layout);
        // Final so the anonymous listener below can capture it.
        final LinearLayout Info = (LinearLayout) rootView.findViewById(R.id.military_press_info);
        final ImageView Collapsed = (ImageView) rootView.findViewById(R.id.collapsed);
        final ImageView Expanded = (ImageView) rootView.findViewById(R.id.expanded);
        scrollvew1 = (ScrollView) rootView.findViewById(R.id.scrollView1);
        // The scroll target here is textView3. The ScrollView moves to its bottom edge, measured
        // in its parent's coordinates.
        information = (TextView) rootView.findViewById(R.id.textView3);
        
        InfoLayout.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Only GONE and VISIBLE are checked. With an INVISIBLE panel, neither branch runs.
				if (Info.getVisibility() == View.GONE) {

					Info.setVisibility(View.VISIBLE);
					Expanded.setVisibility(View.VISIBLE);
					Collapsed.setVisibility(View.GONE);

					// Scrolls only when the panel opens. Closing does not move the ScrollView.
					focusOnView();
				} else if (Info.getVisibility() == View.VISIBLE) {
					Info.setVisibility(View.GONE);
					Expanded.setVisibility(View.GONE);
					Collapsed.setVisibility(View.VISIBLE);
				}
			}

		});
        
        ImageView start = (ImageView) rootView.findViewById(R.id.military_press_start);
		ImageView finish = (ImageView) rootView.findViewById(R.id.military_press_finish);

		View.OnClickListener bigStart = new View.OnClickListener() {

			public void onClick(View v) {

				// The picture view and its dialog are built anew on every tap.
				ImageView image = new ImageView(getActivity());
				image.setImageResource(R.drawable.military_press_start);

				// The dialog takes its context from getActivity(), so the fragment must be
				// attached when this runs.
				AlertDialog.Builder builder = new AlertDialog.Builder(
						getActivity()).setView(image);
				AlertDialog dialog = builder.create();
				dialog.show();
			}
		};

		View.OnClickListener bigFinish = new View.OnClickListener() {

			public void onClick(View v) {

				ImageView image = new ImageView(getActivity());
				image.setImageResource(R.drawable.military_press_finish);

				AlertDialog.Builder builder = new AlertDialog.Builder(
						getActivity()).setView(image);
				AlertDialog dialog = builder.create();
				dialog.show();
			}
		};

		start.setOnClickListener(bigStart);
		finish.setOnClickListener(bigFinish);

        return rootView;
    }
    
    /**
     * The scroll is deferred to a posted message, so it runs after the click handler returns. The
     * target y is read at that point.
     */
    private final void focusOnView() {
        (new Handler()).post(new Runnable() {
            public void run() {
                scrollvew1.smoothScrollTo(0, information.getBottom());
            }
        });
    }
}
