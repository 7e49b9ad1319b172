/*
 * Shows a calf raise page: tapping a header row expands or collapses an information panel with
 * matching arrow images, and tapping a start or finish image opens it larger in a dialog.
 * onCreateView sets up all listeners, and opening the panel makes focusOnView schedule a scroll
 * that uses the two stored fields.
 */
package com.weltalor.beingzeus.LegsFragments;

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

public class CalfRaise extends Fragment {

	/**
	 * These are fields so the Runnable posted by focusOnView can still reach them after
	 * onCreateView ends.
	 */
	TextView information;
	ScrollView scrollvew1;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View rootView = inflater.inflate(
				R.layout.leg_calf_raise, container, false);
		// Final locals captured by the listener; the shared arrow ids resolve within rootView
		// only.
		final LinearLayout InfoLayout = (LinearLayout) rootView
				.findViewById(R.id.calf_raise_info_layout);
		final LinearLayout Info = (LinearLayout) rootView
				.findViewById(R.id.calf_raise_info);
		final ImageView Collapsed = (ImageView) rootView
				.findViewById(R.id.collapsed);
		final ImageView Expanded = (ImageView) rootView
				.findViewById(R.id.expanded);
		scrollvew1 = (ScrollView) rootView.findViewById(R.id.scrollView1);
		information = (TextView) rootView.findViewById(R.id.textView2);

		InfoLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opening shows the panel and expanded arrow, hides the collapsed one and then
				// scrolls; closing undoes this with no scroll, and an INVISIBLE panel is left as
				// is.
				if (Info.getVisibility() == View.GONE) {
					Info.setVisibility(View.VISIBLE);
					Expanded.setVisibility(View.VISIBLE);
					Collapsed.setVisibility(View.GONE);

					focusOnView();
				} else if (Info.getVisibility() == View.VISIBLE) {
					Info.setVisibility(View.GONE);
					Expanded.setVisibility(View.GONE);
					Collapsed.setVisibility(View.VISIBLE);
				}
			}
		});

		ImageView start = (ImageView) rootView
				.findViewById(R.id.calf_raise_start);
		ImageView finish = (ImageView) rootView
				.findViewById(R.id.calf_raise_finish);

		// A new ImageView and dialog are created per tap with the activity as context; the finish
		// listener differs only in its drawable.
		View.OnClickListener bigStart = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ImageView image = new ImageView(getActivity());
				image.setImageResource(R.drawable.calf_raise_start);
				AlertDialog.Builder builder = new AlertDialog.Builder(
						getActivity()).setView(image);

				AlertDialog dialog = builder.create();
				dialog.show();
			}
		};

		View.OnClickListener bigFinish = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ImageView image = new ImageView(getActivity());
				image.setImageResource(R.drawable.calf_raise_finish);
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
	 * The scroll is posted, so it runs after the click is handled; getBottom is relative to the
	 * text view's parent, so 250 gives a target of y 250.
	 */
	private final void focusOnView() {
		new Handler().post(new Runnable() {
			@Override
			public void run() {
				scrollvew1.smoothScrollTo(0, information.getBottom());
			}
		});
	}
}
