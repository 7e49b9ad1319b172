/*
 * Runs a barbell lunge page where a header tap toggles an information panel and its expanded and
 * collapsed arrows, and the start and finish images open enlarged copies in dialogs. onCreateView
 * binds the views and listeners; opening the panel calls focusOnView, which scrolls the page
 * afterwards using the two fields kept here.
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

public class BarbellLunge extends Fragment {

	/**
	 * Kept as fields because focusOnView's posted Runnable reads them after the view has been
	 * handed back.
	 */
	TextView information;
	ScrollView scrollvew1;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflate the layout for this fragment 
		View rootView = inflater.inflate(
				R.layout.leg_barbell_lunge, container, false);
		// These four are final so the toggle listener can capture them; the generic arrow ids are
		// resolved inside rootView.
		final LinearLayout InfoLayout = (LinearLayout) rootView
				.findViewById(R.id.barbell_lunge_info_layout);
		final LinearLayout Info = (LinearLayout) rootView
				.findViewById(R.id.barbell_lunge_info);
		final ImageView Collapsed = (ImageView) rootView
				.findViewById(R.id.collapsed);
		final ImageView Expanded = (ImageView) rootView
				.findViewById(R.id.expanded);
		scrollvew1 = (ScrollView) rootView.findViewById(R.id.scrollView1);
		information = (TextView) rootView.findViewById(R.id.textView2);

		InfoLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The branch depends on Info alone; an INVISIBLE panel matches neither case, and
				// only the opening path scrolls.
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
				.findViewById(R.id.barbell_lunge_start);
		ImageView finish = (ImageView) rootView
				.findViewById(R.id.barbell_lunge_finish);

		// The dialog shows a new ImageView made on every tap from the current activity; bigFinish
		// repeats this with the finish drawable.
		View.OnClickListener bigStart = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ImageView image = new ImageView(getActivity());
				image.setImageResource(R.drawable.barbell_lunge_start);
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
				image.setImageResource(R.drawable.barbell_lunge_finish);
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
	 * Deferring the scroll through a Handler runs it after the click has been handled; if the text
	 * view's bottom is 700, the page scrolls to y 700.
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
