/*
 * Builds the triceps press exercise screen. Tapping the header toggles the information section and
 * swaps the arrow icons, and expanding also scrolls the page down to the text. The start and
 * finish thumbnails each open a dialog holding a larger copy of their image. The fields are shared
 * between onCreateView and focusOnView's posted task.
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

public class TricepPress extends Fragment {
	/**
	 * Both stay null until onCreateView runs, so focusOnView only works after the view exists.
	 */
	ScrollView scrollvew1;
	TextView information;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.tricep_press, container,
				false);

		LinearLayout InfoLayout = (LinearLayout) rootView
				.findViewById(R.id.tricep_press_info_layout);
		final LinearLayout Info = (LinearLayout) rootView
				.findViewById(R.id.tricep_press_info);
		final ImageView Collapsed = (ImageView) rootView
				.findViewById(R.id.collapsed);
		final ImageView Expanded = (ImageView) rootView
				.findViewById(R.id.expanded);
		scrollvew1 = (ScrollView) rootView.findViewById(R.id.scrollView1);
		// focusOnView scrolls until this view's bottom edge is in reach.
		information = (TextView) rootView.findViewById(R.id.textView1);

		InfoLayout.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// A tap flips between GONE and VISIBLE; if Info were INVISIBLE, neither branch
				// would match and the tap would do nothing.
				if (Info.getVisibility() == View.GONE) {
					Info.setVisibility(View.VISIBLE);
					Expanded.setVisibility(View.VISIBLE);
					Collapsed.setVisibility(View.GONE);
					// The scroll happens only on expand; collapsing keeps the current position.
					focusOnView();
				} else if (Info.getVisibility() == View.VISIBLE) {
					Info.setVisibility(View.GONE);
					Expanded.setVisibility(View.GONE);
					Collapsed.setVisibility(View.VISIBLE);
				}
			}
		});

		final ImageView start = (ImageView) rootView
				.findViewById(R.id.tricep_press_start);
		final ImageView finish = (ImageView) rootView
				.findViewById(R.id.tricep_press_finish);

		View.OnClickListener bigStart = new View.OnClickListener() {

			public void onClick(View v) {
				ImageView image = new ImageView(getActivity());
				// Every tap creates a new ImageView and dialog around this drawable rather than
				// reusing an earlier one.
				image.setImageResource(R.drawable.dumbbell_tricep_press_start);

				AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
						.setView(image);
				AlertDialog dialog = builder.create();
				dialog.show();

			}
		};

		View.OnClickListener bigFinish = new View.OnClickListener() {

			public void onClick(View v) {
				ImageView image = new ImageView(getActivity());
				image.setImageResource(R.drawable.dumbbell_tricep_press_finish);

				AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
						.setView(image);

				AlertDialog dialog = builder.create();
				dialog.show();

			}
		};

		start.setOnClickListener(bigStart);
		finish.setOnClickListener(bigFinish);

		return rootView;
	}

	private final void focusOnView() {
		// The scroll is queued rather than run at once, so it executes after this click has been
		// handled and the expanded section can be measured. Without the post, getBottom could
		// still reflect the collapsed layout.
		new Handler().post(new Runnable() {
			public void run() {
				scrollvew1.smoothScrollTo(0, information.getBottom());
			}
		});
	}

}
