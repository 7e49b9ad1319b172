/*
 * Builds the skullcrusher exercise screen. onCreateView inflates the layout and wires a header tap
 * that shows or hides the information section. It also wires the start and finish thumbnails to
 * open enlarged images in dialogs. The scroll view and text view are kept in fields because
 * focusOnView reads them from a posted task, after onCreateView has returned.
 */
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

public class Skullcrusher extends Fragment {
	/**
	 * Assigned in onCreateView and read by focusOnView; both are null until the view has been
	 * created.
	 */
	ScrollView scrollvew1;
	TextView information;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.tricep_skullcrusher,
				container, false);

		LinearLayout InfoLayout = (LinearLayout) rootView
				.findViewById(R.id.skullcrusher_info_layout);
		final LinearLayout Info = (LinearLayout) rootView
				.findViewById(R.id.skullcrusher_info);
		final ImageView Collapsed = (ImageView) rootView
				.findViewById(R.id.collapsed);
		final ImageView Expanded = (ImageView) rootView
				.findViewById(R.id.expanded);
		scrollvew1 = (ScrollView) rootView.findViewById(R.id.scrollView1);
		information = (TextView) rootView.findViewById(R.id.textView2);

		InfoLayout.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// The branch is chosen by Info's current visibility; INVISIBLE matches neither
				// branch, so a tap in that state changes nothing. The expanded and collapsed
				// arrows are always set opposite to each other.
				if (Info.getVisibility() == View.GONE) {
					Info.setVisibility(View.VISIBLE);
					Expanded.setVisibility(View.VISIBLE);
					Collapsed.setVisibility(View.GONE);
					// Only expanding scrolls; collapsing leaves the scroll position where it is.
					focusOnView();
				} else if (Info.getVisibility() == View.VISIBLE) {
					Info.setVisibility(View.GONE);
					Expanded.setVisibility(View.GONE);
					Collapsed.setVisibility(View.VISIBLE);
				}
			}
		});

		// Handle images

		final ImageView start = (ImageView) rootView
				.findViewById(R.id.skullcrusher_start);
		final ImageView finish = (ImageView) rootView
				.findViewById(R.id.skullcrusher_finish);

		View.OnClickListener bigStart = new View.OnClickListener() {

			public void onClick(View v) {
				// Each tap builds a fresh ImageView and dialog; nothing is cached between taps.
				ImageView image = new ImageView(getActivity());
				image.setImageResource(R.drawable.skullcrusher_start);

				AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
						.setView(image);
				AlertDialog dialog = builder.create();
				dialog.show();

			}
		};

		View.OnClickListener bigFinish = new View.OnClickListener() {

			public void onClick(View v) {
				ImageView image = new ImageView(getActivity());
				image.setImageResource(R.drawable.skullcrusher_finish);

				AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
						.setView(image);

				AlertDialog dialog = builder.create();
				dialog.show();

			}
		};

		// The finish thumbnail gets its own listener, so each thumbnail opens its matching
		// drawable.
		start.setOnClickListener(bigStart);
		finish.setOnClickListener(bigFinish);

		return rootView;
	}

	private final void focusOnView() {
		// Posting defers the scroll until the current click event has finished, so the newly
		// visible section has a chance to be laid out. Scrolling immediately could read getBottom
		// from the old, collapsed layout and stop short.
		new Handler().post(new Runnable() {
			public void run() {
				scrollvew1.smoothScrollTo(0, information.getBottom());
			}
		});
	}

}
