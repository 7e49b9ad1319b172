/*
 * Creates the flat dumbbell press page. The header toggles a details section and its arrow icons,
 * and expanding also triggers a scroll. Two thumbnail images each open their full-size photo in a
 * dialog. All view lookups happen once in onCreateView. The listeners capture the final locals,
 * while focusOnView reaches the views through the two fields, so those fields must already be set
 * when it runs.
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

public class DumbbellPress extends Fragment {

	/**
	 * Instance state shared with focusOnView. information marks where to scroll, and scrollvew1 is
	 * the container that moves.
	 */
	TextView information;
	ScrollView scrollvew1;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	        Bundle savedInstanceState) {
		// The view is inflated with attachToRoot false and returned. The fragment framework then
		// adds it to container.
		View rootView = inflater.inflate(R.layout.chest_dumbbell_press,
		        container, false);

		LinearLayout InfoLayout;
		InfoLayout = (LinearLayout) rootView
		        .findViewById(R.id.dumbbell_press_info_layout);
		final LinearLayout Info = (LinearLayout) rootView
		        .findViewById(R.id.dumbbell_press_info);
		// Expand and collapse elements made from images
		final ImageView Collapsed = (ImageView) rootView
		        .findViewById(R.id.dumbbell_press_collapsed);
		final ImageView Expanded = (ImageView) rootView
		        .findViewById(R.id.dumbbell_press_expanded);

		scrollvew1 = (ScrollView) rootView.findViewById(R.id.scrollView1);
		information = (TextView) rootView.findViewById(R.id.textView2);

		// A tap on the header checks Info's current visibility. GONE expands and scrolls, VISIBLE
		// collapses, and any other value leaves things as they are.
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
		        .findViewById(R.id.dumbbell_press_start);
		final ImageView finish = (ImageView) rootView
		        .findViewById(R.id.dumbbell_press_finish);

		// The dialog carries only the image as its view, with no title or buttons. The default
		// cancelable behaviour lets back or an outside touch dismiss it.
		OnClickListener bigStart = new OnClickListener() {

			@Override
			public void onClick(View v) {
				ImageView image = new ImageView(getActivity());
				image.setImageResource(R.drawable.dumbbell_press_start);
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
				image.setImageResource(R.drawable.dumbbell_press_finish);
				AlertDialog.Builder builder = new AlertDialog.Builder(
				        getActivity()).setView(image);
				AlertDialog alert = builder.create();
				alert.show();
			}
		};

		// The listeners are attached after both are built. Until onCreateView returns, no tap can
		// reach them.
		start.setOnClickListener(bigStart);
		finish.setOnClickListener(bigFinish);

		return rootView;
	}
	// make the view scroll to the end of the layout
	private final void focusOnView() {
		// The scroll target is smoothScrollTo(0, information.getBottom()). For example, if
		// information's bottom edge is 1200 pixels down in its parent, the scroll view animates
		// toward y = 1200, clamped by its own scroll range.
		new Handler().post(new Runnable() {
			@Override
			public void run() {
				scrollvew1.smoothScrollTo(0, information.getBottom());
			}
		});
	}
}
