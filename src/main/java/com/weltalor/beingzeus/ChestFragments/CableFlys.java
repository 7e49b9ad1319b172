/*
 * Shows the cable flys exercise page as a fragment. A tappable header reveals or hides a details
 * block, and a pair of arrow images follows its state. Start and finish photos each open an
 * enlarged copy in a dialog. focusOnView depends on information and scrollvew1, which onCreateView
 * fills in, and it runs only after a tap that expands the block.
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

public class CableFlys extends Fragment {

	TextView information;
	ScrollView scrollvew1;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	        Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.chest_cable_flys, container,
		        false);

		LinearLayout InfoLayout;
		InfoLayout = (LinearLayout) rootView
		        .findViewById(R.id.cable_flys_info_layout);
		// Info is the block being shown or hidden. The handler below always sets Collapsed and
		// Expanded to opposite states.
		final LinearLayout Info = (LinearLayout) rootView
		        .findViewById(R.id.cable_flys_info);
		// Expand and collapse elements made from images
		final ImageView Collapsed = (ImageView) rootView
		        .findViewById(R.id.cable_flys_collapsed);
		final ImageView Expanded = (ImageView) rootView
		        .findViewById(R.id.cable_flys_expanded);

		scrollvew1 = (ScrollView) rootView.findViewById(R.id.scrollView1);
		information = (TextView) rootView.findViewById(R.id.textView2);

		// The toggle reads only Info's visibility. Each handled tap flips it, so two taps from
		// GONE bring the screen back to how it started.
		InfoLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (Info.getVisibility() == View.GONE) {
					Info.setVisibility(View.VISIBLE);
					Expanded.setVisibility(View.VISIBLE);
					Collapsed.setVisibility(View.GONE);
					// The scroll is requested after the visibility changes, so the page moves
					// toward the bottom of information. Collapsing leaves the scroll position
					// alone.
					focusOnView();
				} else if (Info.getVisibility() == View.VISIBLE) {
					Info.setVisibility(View.GONE);
					Expanded.setVisibility(View.GONE);
					Collapsed.setVisibility(View.VISIBLE);
				}
			}
		});

		final ImageView start = (ImageView) rootView
		        .findViewById(R.id.cable_flys_start);
		final ImageView finish = (ImageView) rootView
		        .findViewById(R.id.cable_flys_finish);

		// The two listeners differ only in which drawable they load. Each one uses getActivity()
		// as the context for both the ImageView and the dialog.
		OnClickListener bigStart = new OnClickListener() {

			@Override
			public void onClick(View v) {
				ImageView image = new ImageView(getActivity());
				image.setImageResource(R.drawable.cable_flys_start);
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
				image.setImageResource(R.drawable.cable_flys_finish);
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
		// Handler() with no arguments binds to the calling thread's looper. Because focusOnView is
		// called from a click handler, the runnable runs later on the UI thread, after the current
		// click has been handled.
		new Handler().post(new Runnable() {
			@Override
			public void run() {
				scrollvew1.smoothScrollTo(0, information.getBottom());
			}
		});
	}
}
