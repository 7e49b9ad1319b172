/*
 * Backs the flys exercise screen. A header tap reveals or hides the instruction panel, swaps the
 * arrow images, and on reveal scrolls down. Two photos open enlarged in dialogs. The header
 * listener, the two image listeners and focusOnView all work on views found once in onCreateView.
 * focusOnView gets them through the information and scrollvew1 fields.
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

public class Flys extends Fragment {

	/**
	 * Set during onCreateView. focusOnView's posted runnable dereferences both when it runs.
	 */
	TextView information;
	ScrollView scrollvew1;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	        Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.chest_flys, container, false);

		LinearLayout InfoLayout;
		InfoLayout = (LinearLayout) rootView
		        .findViewById(R.id.flys_info_layout);
		// Info, Collapsed and Expanded are final locals so the anonymous listener can capture
		// them. They need no fields because only that listener uses them.
		final LinearLayout Info = (LinearLayout) rootView
		        .findViewById(R.id.flys_info);
		// Expand and collapse elements made from images
		final ImageView Collapsed = (ImageView) rootView
		        .findViewById(R.id.flys_collapsed);
		final ImageView Expanded = (ImageView) rootView
		        .findViewById(R.id.flys_expanded);

		scrollvew1 = (ScrollView) rootView.findViewById(R.id.scrollView1);
		information = (TextView) rootView.findViewById(R.id.textView2);

		// Collapsed and Expanded are always set to opposite states, matched to the branch Info
		// takes.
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
		        .findViewById(R.id.flys_start);
		final ImageView finish = (ImageView) rootView
		        .findViewById(R.id.flys_finish);

		// bigStart and bigFinish build identical dialogs apart from the drawable, flys_start or
		// flys_finish.
		OnClickListener bigStart = new OnClickListener() {

			@Override
			public void onClick(View v) {
				ImageView image = new ImageView(getActivity());
				image.setImageResource(R.drawable.flys_start);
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
				image.setImageResource(R.drawable.flys_finish);
				AlertDialog.Builder builder = new AlertDialog.Builder(
				        getActivity()).setView(image);
				AlertDialog alert = builder.create();
				alert.show();
			}
		};

		// Each thumbnail gets its own listener, and a tap on either one opens a new dialog every
		// time.
		start.setOnClickListener(bigStart);
		finish.setOnClickListener(bigFinish);

		return rootView;
	}
	// make the view scroll to the end of the layout
	private final void focusOnView() {
		// The smooth scroll is posted to the UI thread's queue, so it runs after the click handler
		// returns instead of within it.
		new Handler().post(new Runnable() {
			@Override
			public void run() {
				scrollvew1.smoothScrollTo(0, information.getBottom());
			}
		});
	}
}
