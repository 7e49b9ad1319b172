/*
 * Presents the decline bench press page. Tapping the header row flips a details panel between
 * hidden and shown, and swaps its two arrow images to match. On expansion it asks focusOnView to
 * scroll down. Two thumbnails each open a dialog holding a full-size copy of their photo. The only
 * state shared between onCreateView and later taps is the pair of fields below, which the deferred
 * scroll reads.
 */
package com.weltalor.beingzeus.ChestFragments;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.weltalor.beingzeus.R;

public class DeclineBenchPress extends Fragment {

	/**
	 * These fields are instance fields, not static, so each fragment instance scrolls its own
	 * views. They stay unset until onCreateView has run.
	 */
	TextView information;
	ScrollView scrollvew1;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	        Bundle savedInstanceState) {
		// The exercise views use ids prefixed dec_ or decline_. The scroll view and scroll target
		// use the shared ids scrollView1 and textView2.
		View rootView = inflater.inflate(R.layout.chest_decline_bench_press,
		        container,
		        false);

		LinearLayout InfoLayout;
		InfoLayout = (LinearLayout) rootView
		        .findViewById(R.id.dec_bench_press_info_layout);
		final LinearLayout Info = (LinearLayout) rootView
		        .findViewById(R.id.dec_bench_press_info);
		// Expand and collapse elements made from images
		final ImageView Collapsed = (ImageView) rootView
		        .findViewById(R.id.dec_bench_press_collapsed);
		final ImageView Expanded = (ImageView) rootView
		        .findViewById(R.id.dec_bench_press_expanded);

		scrollvew1 = (ScrollView) rootView.findViewById(R.id.scrollView1);
		information = (TextView) rootView.findViewById(R.id.textView2);

		// One listener on the header drives all three views. Info decides the branch, and both
		// arrow images are forced to match it.
		InfoLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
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

		final ImageView start = (ImageView) rootView
		        .findViewById(R.id.decline_bench_press_start);
		final ImageView finish = (ImageView) rootView
		        .findViewById(R.id.decline_bench_press_finish);

		// The start and finish listeners are built once per onCreateView. Each tap still inflates
		// nothing from XML: the dialog content is a plain ImageView made in code.
		OnClickListener bigStart = new OnClickListener() {

			@Override
			public void onClick(View v) {
				ImageView image = new ImageView(getActivity());
				image.setImageResource(R.drawable.decline_bench_press_start);
				AlertDialog.Builder builder = new AlertDialog.Builder(
				        getActivity()).setView(image);
				AlertDialog alert = builder.create();
				alert.show();
			}
		};

		OnClickListener bigFinish = new OnClickListener() {

			@Override
			public void onClick(View v) {
				ImageView image = new ImageView(getActivity());
				image.setImageResource(R.drawable.decline_bench_press_finish);
				AlertDialog.Builder builder = new AlertDialog.Builder(
				        getActivity()).setView(image);
				AlertDialog alert = builder.create();
				alert.show();
			}
		};

		start.setOnClickListener(bigStart);
		finish.setOnClickListener(bigFinish);

		return rootView;
	}
	// make the view scroll to the end of the layout
	private final void focusOnView() {
		// The scroll is posted instead of run at once, so information's position is read when the
		// runnable executes rather than during the click. x stays 0, and getBottom is in
		// information's parent coordinates.
		new Handler().post(new Runnable() {
			@Override
			public void run() {
				scrollvew1.smoothScrollTo(0, information.getBottom());
			}
		});
	}
}
