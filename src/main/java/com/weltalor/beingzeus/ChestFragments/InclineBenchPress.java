/*
 * Shows an exercise page whose header row expands or collapses an information panel, swapping two
 * arrow images, and whose start and finish thumbnails each open an enlarged image in a dialog.
 * onCreateView wires all listeners; opening the panel calls focusOnView, which later scrolls using
 * the two fields set there.
 */
package com.weltalor.beingzeus.ChestFragments;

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

public class InclineBenchPress extends Fragment {

	/**
	 * These two are fields, not locals, because the Runnable posted by focusOnView reads them
	 * after onCreateView has returned.
	 */
	TextView information;
	ScrollView scrollvew1;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View rootView = inflater.inflate(
				R.layout.chest_incline_bench_press, container,
				false);
		// The panel views are final locals so the anonymous listener below can capture them.
		final LinearLayout InfoLayout = (LinearLayout) rootView
				.findViewById(R.id.inc_bench_press_info_layout);
		final LinearLayout Info = (LinearLayout) rootView
				.findViewById(R.id.inc_bench_press_info);
		final ImageView Collapsed = (ImageView) rootView
				.findViewById(R.id.inc_bench_press_collapsed);
		final ImageView Expanded = (ImageView) rootView
				.findViewById(R.id.inc_bench_press_expanded);
		scrollvew1 = (ScrollView) rootView.findViewById(R.id.scrollView1);
		information = (TextView) rootView.findViewById(R.id.textView2);

		InfoLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Only GONE and VISIBLE are handled, so a panel in the INVISIBLE state ignores
				// taps; only opening triggers a scroll.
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
				.findViewById(R.id.incline_bench_press_start);
		ImageView finish = (ImageView) rootView
				.findViewById(R.id.incline_bench_press_finish);

		// Each tap builds a new ImageView and dialog from the current activity, so nothing is
		// shared between taps; bigFinish differs only in its drawable.
		View.OnClickListener bigStart = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ImageView image = new ImageView(getActivity());
				image.setImageResource(R.drawable.incline_bench_press_start);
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
				image.setImageResource(R.drawable.incline_bench_press_finish);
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
	 * Posting to a Handler on the calling thread runs the scroll after the click has been handled;
	 * getBottom is in the text view's parent coordinates, so a value of 600 targets scroll y 600.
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
