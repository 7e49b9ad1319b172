/*
 * Builds a dumbbell lunge page in which a header tap opens or closes an information panel and
 * swaps its arrows, and the start and finish images each open an enlarged copy in a dialog.
 * onCreateView connects the views and listeners; opening the panel calls focusOnView, which
 * scrolls later through the two fields held here.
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

public class DumbbellLunge extends Fragment {

	/**
	 * Fields rather than locals because the deferred scroll reads them once onCreateView has
	 * already returned.
	 */
	TextView information;
	ScrollView scrollvew1;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View rootView = inflater.inflate(
				R.layout.leg_dumbbell_lunge, container, false);
		// Final so the toggle listener can capture them; the generic arrow ids are looked up
		// within rootView.
		final LinearLayout InfoLayout = (LinearLayout) rootView
				.findViewById(R.id.dumbbell_lunge_info_layout);
		final LinearLayout Info = (LinearLayout) rootView
				.findViewById(R.id.dumbbell_lunge_info);
		final ImageView Collapsed = (ImageView) rootView
				.findViewById(R.id.collapsed);
		final ImageView Expanded = (ImageView) rootView
				.findViewById(R.id.expanded);
		scrollvew1 = (ScrollView) rootView.findViewById(R.id.scrollView1);
		information = (TextView) rootView.findViewById(R.id.textView2);

		InfoLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Both arrows always end up in opposite states; a panel that is INVISIBLE matches
				// neither branch, and only opening calls focusOnView.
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
				.findViewById(R.id.dumbbell_lunge_start);
		ImageView finish = (ImageView) rootView
				.findViewById(R.id.dumbbell_lunge_finish);

		// Each tap makes a new ImageView and dialog from the current activity; bigFinish repeats
		// this with the finish drawable.
		View.OnClickListener bigStart = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ImageView image = new ImageView(getActivity());
				image.setImageResource(R.drawable.dumbbell_lunge_start);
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
				image.setImageResource(R.drawable.dumbbell_lunge_finish);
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
	 * Posting to a Handler on the calling thread runs the scroll after the click handling; a text
	 * view bottom of 380 makes the page scroll to y 380.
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
