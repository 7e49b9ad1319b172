/*
 * Builds the bench press detail screen: it inflates the layout, lets a header tap show or hide an
 * information panel, and makes two photo thumbnails open a larger copy in a dialog. Expanding the
 * panel swaps the arrow images and then calls focusOnView. focusOnView reads the two fields that
 * onCreateView fills in, so those fields are set before any tap can reach it. Each tap builds its
 * own views and dialog, and nothing else is kept between taps.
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

public class BenchPress extends Fragment {

	/**
	 * Assigned in onCreateView and read later by the runnable that focusOnView posts. information
	 * gives the target scroll position and scrollvew1 does the scrolling.
	 */
	TextView information;
	ScrollView scrollvew1;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	        Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to container
		// itself. Passing container still lets the layout's root get its layout params.
		View rootView = inflater.inflate(R.layout.chest_bench_press, container,
		        false);

		LinearLayout InfoLayout;
		InfoLayout = (LinearLayout) rootView
		        .findViewById(R.id.bench_press_info_layout);
		final LinearLayout Info = (LinearLayout) rootView
		        .findViewById(R.id.bench_press_info);
		// Expand and collapse elements made from images
		final ImageView Collapsed = (ImageView) rootView
		        .findViewById(R.id.bench_press_collapsed);
		final ImageView Expanded = (ImageView) rootView
		        .findViewById(R.id.bench_press_expanded);

		scrollvew1 = (ScrollView) rootView.findViewById(R.id.scrollView1);
		information = (TextView) rootView.findViewById(R.id.textView2);

		InfoLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Only GONE and VISIBLE are handled. A panel that is INVISIBLE matches neither
				// branch, so the tap changes nothing. A scroll is requested only when the panel
				// expands.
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

		final ImageView bench_press_start = (ImageView) rootView
		        .findViewById(R.id.bench_press_start);
		final ImageView bench_press_finish = (ImageView) rootView
		        .findViewById(R.id.bench_press_finish);

		OnClickListener bigStart = new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Every tap creates a new ImageView and a new dialog. The dialog has no buttons,
				// but AlertDialog is cancelable by default, so back or a touch outside closes it.
				ImageView image = new ImageView(getActivity());
				image.setImageResource(R.drawable.bench_press_start);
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
				image.setImageResource(R.drawable.bench_press_finish);
				AlertDialog.Builder builder = new AlertDialog.Builder(
				        getActivity()).setView(image);
				AlertDialog alert = builder.create();
				alert.show();
			}
		};

		bench_press_start.setOnClickListener(bigStart);
		bench_press_finish.setOnClickListener(bigFinish);

		return rootView;
	}
	// make the view scroll to the end of the layout
	private final void focusOnView() {
		new Handler().post(new Runnable() {
			@Override
			public void run() {
				scrollvew1.smoothScrollTo(0, information.getBottom());
			}
		});
	}
}
