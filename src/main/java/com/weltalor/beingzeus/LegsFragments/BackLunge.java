/*
 * Presents a lunge exercise page: tapping a header row opens or closes an information panel and
 * swaps its arrow images, and tapping either pose image shows it larger in a dialog. All listeners
 * are set up in onCreateView; opening the panel calls focusOnView, which scrolls the page later
 * through the two stored fields.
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

public class BackLunge extends Fragment {

	/**
	 * Fields rather than locals because the deferred scroll in focusOnView uses them after
	 * onCreateView returns.
	 */
	TextView information;
	ScrollView scrollvew1;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflate the layout for this fragment 
		View rootView = inflater.inflate(
				R.layout.leg_back_lunge, container, false);
		// The arrow ids are generic, but since they are looked up inside rootView they resolve
		// within this page's layout.
		final LinearLayout InfoLayout = (LinearLayout) rootView
				.findViewById(R.id.back_lunge_info_layout);
		final LinearLayout Info = (LinearLayout) rootView
				.findViewById(R.id.back_lunge_info);
		final ImageView Collapsed = (ImageView) rootView
				.findViewById(R.id.collapsed);
		final ImageView Expanded = (ImageView) rootView
				.findViewById(R.id.expanded);
		scrollvew1 = (ScrollView) rootView.findViewById(R.id.scrollView1);
		information = (TextView) rootView.findViewById(R.id.textView3);

		InfoLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Only the GONE and VISIBLE states are handled, so an INVISIBLE panel does
				// nothing; opening also scrolls, closing does not.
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
				.findViewById(R.id.back_lunge_start);
		ImageView finish = (ImageView) rootView
				.findViewById(R.id.back_lunge_finish);

		// Each tap builds a new ImageView and dialog using the activity as context; the finish
		// listener does the same with the other drawable.
		View.OnClickListener bigStart = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ImageView image = new ImageView(getActivity());
				image.setImageResource(R.drawable.back_lunge_start);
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
				image.setImageResource(R.drawable.back_lunge_finish);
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
	 * The Runnable is posted to a Handler on the calling thread, so the scroll runs after the
	 * click; a text view bottom of 300 in its parent gives a target of y 300.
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
