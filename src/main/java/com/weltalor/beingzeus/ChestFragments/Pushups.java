/*
 * Drives a push-up page: a header tap opens or closes an information panel and flips its arrow
 * images, and the start and finish images open enlarged copies in dialogs. onCreateView finds the
 * views and attaches the listeners, and opening the panel calls focusOnView, which scrolls using
 * the two fields stored here.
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

public class Pushups extends Fragment {

	/**
	 * Stored as fields because the Runnable in focusOnView reads them after the view has been
	 * returned.
	 */
	TextView information;
	ScrollView scrollvew1;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View rootView = inflater.inflate(
				R.layout.chest_pushups, container, false);
		// Final so the toggle listener can capture them; the lookups search only rootView's
		// hierarchy.
		final LinearLayout InfoLayout = (LinearLayout) rootView
				.findViewById(R.id.pushup_info_layout);
		final LinearLayout Info = (LinearLayout) rootView
				.findViewById(R.id.pushup_info);
		final ImageView Collapsed = (ImageView) rootView
				.findViewById(R.id.pushup_collapsed);
		final ImageView Expanded = (ImageView) rootView
				.findViewById(R.id.pushup_expanded);
		scrollvew1 = (ScrollView) rootView.findViewById(R.id.scrollView1);
		information = (TextView) rootView.findViewById(R.id.textView4);

		InfoLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opening sets the panel and the expanded arrow VISIBLE, then scrolls; closing
				// reverses the arrows without scrolling, and an INVISIBLE panel is left unchanged.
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
				.findViewById(R.id.pushup_start);
		ImageView finish = (ImageView) rootView
				.findViewById(R.id.pushup_finish);

		// A fresh ImageView and dialog are created per tap from the activity, and bigFinish
		// differs only in the drawable it shows.
		View.OnClickListener bigStart = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ImageView image = new ImageView(getActivity());
				image.setImageResource(R.drawable.pushup_start);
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
				image.setImageResource(R.drawable.pushup_finish);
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
	 * The scroll target is read when the posted Runnable runs, not at click time; if the text
	 * view's bottom is 520 in its parent, the page scrolls to y 520.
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
