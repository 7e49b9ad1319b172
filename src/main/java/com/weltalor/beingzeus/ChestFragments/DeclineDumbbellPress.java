/*
 * Drives the decline dumbbell press page. It inflates the layout, attaches a header listener that
 * opens or closes an information panel, and gives two photos listeners that show each one enlarged
 * in a dialog. Opening the panel also swaps the collapsed and expanded arrows, then calls
 * focusOnView. That call scrolls scrollvew1 to the bottom of information, both looked up once in
 * onCreateView.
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

public class DeclineDumbbellPress extends Fragment {

	/**
	 * Written by onCreateView and read only inside focusOnView's runnable.
	 */
	TextView information;
	ScrollView scrollvew1;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	        Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.chest_decline_dumbbell_press,
		        container, false);

		LinearLayout InfoLayout;
		InfoLayout = (LinearLayout) rootView
		        .findViewById(R.id.decline_dumbbell_press_info_layout);
		final LinearLayout Info = (LinearLayout) rootView
		        .findViewById(R.id.decline_dumbbell_press_info);

		// Expand and collapse elements made from images
		final ImageView Collapsed = (ImageView) rootView
		        .findViewById(R.id.decline_dumbbell_press_collapsed);
		final ImageView Expanded = (ImageView) rootView
		        .findViewById(R.id.decline_dumbbell_press_expanded);

		scrollvew1 = (ScrollView) rootView.findViewById(R.id.scrollView1);
		// Unlike the other chest pages shown here, the scroll target is textView3, not textView2.
		// The distance scrolled on expand depends on where that view sits.
		information = (TextView) rootView.findViewById(R.id.textView3);

		// Worked case: the panel starts GONE. The first tap makes it VISIBLE, shows Expanded,
		// hides Collapsed and posts a scroll. The second tap reverses all three and posts nothing.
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
		        .findViewById(R.id.decline_dumbbell_press_start);
		final ImageView finish = (ImageView) rootView
		        .findViewById(R.id.decline_dumbbell_press_finish);

		// Each tap makes a fresh ImageView and AlertDialog with getActivity() as context. Nothing
		// is cached, so repeated taps open independent dialogs.
		OnClickListener bigStart = new OnClickListener() {

			@Override
			public void onClick(View v) {
				ImageView image = new ImageView(getActivity());
				image.setImageResource(R.drawable.decline_dumbbell_press_start);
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
				image.setImageResource(R.drawable.decline_dumbbell_press_finish);
				AlertDialog.Builder builder = new AlertDialog.Builder(
				        getActivity()).setView(image);
				AlertDialog alert = builder.create();
				alert.show();
			}
		};

		// The start and finish thumbnails each keep their own listener, so a tap on either shows
		// only its matching drawable.
		start.setOnClickListener(bigStart);
		finish.setOnClickListener(bigFinish);

		return rootView;
	}
	// make the view scroll to the end of the layout
	private final void focusOnView() {
		// The runnable is queued on the looper of the thread that calls focusOnView. Here that is
		// the UI thread, because the call comes from onClick.
		new Handler().post(new Runnable() {
			@Override
			public void run() {
				scrollvew1.smoothScrollTo(0, information.getBottom());
			}
		});
	}
}
