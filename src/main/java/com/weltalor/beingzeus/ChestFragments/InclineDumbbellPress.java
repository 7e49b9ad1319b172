/*
 * Builds an exercise page in which tapping a header row toggles an information panel and its
 * expanded and collapsed arrow images, while tapping the start or finish thumbnail shows a larger
 * image in a dialog. Listeners are attached in onCreateView, and opening the panel asks
 * focusOnView to scroll the page later using the stored scroll view and text view.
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

public class InclineDumbbellPress extends Fragment {

	/**
	 * Held as fields so the deferred scroll in focusOnView can still reach them once onCreateView
	 * has finished.
	 */
	TextView information;
	ScrollView scrollvew1;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View rootView = inflater.inflate(
				R.layout.chest_incline_dumbbell_press, container,
				false);
		// Declared final because the info click listener captures these four views.
		final LinearLayout InfoLayout = (LinearLayout) rootView
				.findViewById(R.id.incline_dumbbell_press_info_layout);
		final LinearLayout Info = (LinearLayout) rootView
				.findViewById(R.id.incline_dumbbell_press_info);
		final ImageView Collapsed = (ImageView) rootView
				.findViewById(R.id.incline_dumbbell_press_collapsed);
		final ImageView Expanded = (ImageView) rootView
				.findViewById(R.id.incline_dumbbell_press_expanded);
		scrollvew1 = (ScrollView) rootView.findViewById(R.id.scrollView1);
		information = (TextView) rootView.findViewById(R.id.textView3);

		InfoLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The state is read from Info alone, and the two arrows are always set opposite to
				// each other; a panel that is INVISIBLE matches neither branch and stays as it is.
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
				.findViewById(R.id.incline_dumbbell_press_start);
		ImageView finish = (ImageView) rootView
				.findViewById(R.id.incline_dumbbell_press_finish);

		// The dialog's content is a new ImageView built per tap with the activity as context; the
		// finish listener repeats this with the other drawable.
		View.OnClickListener bigStart = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ImageView image = new ImageView(getActivity());
				image.setImageResource(R.drawable.incline_dumbbell_press_start);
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
				image.setImageResource(R.drawable.incline_dumbbell_press_finish);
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
	 * The scroll is posted rather than run at once, so it happens after the current click handling
	 * ends; with a text view bottom of 450 the page smoothly scrolls to y 450.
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
