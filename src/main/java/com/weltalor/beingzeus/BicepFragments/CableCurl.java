/*
 * Runs the cable curl page: the header taps fold or unfold the details, and the start and finish
 * images open enlarged in dialogs. Unfolding the details posts a scroll that uses the scroll view
 * and text view stored in fields by onCreateView.
 */
package com.weltalor.beingzeus.BicepFragments;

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

public class CableCurl extends Fragment {

	/**
	 * Both fields are assigned in onCreateView and read later by the runnable that focusOnView
	 * posts, so they must be set first.
	 */
	ScrollView scrollvew1;
	TextView information;
	
    @Override
    public View onCreateView(
			LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.bicep_cable_curl, container, false);

        // InfoLayout is the tap target, and this code never hides it, so the section can always be
        // reopened after it folds.
        final LinearLayout InfoLayout = (LinearLayout) rootView.findViewById(R.id.cable_curl_info_layout);
		final LinearLayout Info = (LinearLayout) rootView.findViewById(R.id.cable_curl_info);
		final ImageView Collapsed = (ImageView) rootView.findViewById(R.id.collapsed);
		final ImageView Expanded = (ImageView) rootView.findViewById(R.id.expanded);
		scrollvew1 = (ScrollView) rootView.findViewById(R.id.scrollView1);
		information = (TextView) rootView.findViewById(R.id.textView2);

		InfoLayout.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// Tapping while GONE opens the section, shows Expanded and scrolls. Tapping while
				// VISIBLE closes it and shows Collapsed. An INVISIBLE section is left as it is.
				if (Info.getVisibility() == View.GONE)
				{
					Info.setVisibility(View.VISIBLE);
					Expanded.setVisibility(View.VISIBLE);
					Collapsed.setVisibility(View.GONE);
					focusOnView();
				}
				else if (Info.getVisibility() == View.VISIBLE)
				{
					Info.setVisibility(View.GONE);
					Expanded.setVisibility(View.GONE);
					Collapsed.setVisibility(View.VISIBLE);
				}

			}

		});

		ImageView start = (ImageView) rootView.findViewById(R.id.cable_curl_start);
		ImageView finish = (ImageView) rootView.findViewById(R.id.cable_curl_finish);

		OnClickListener bigStart = new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Each tap builds a new ImageView and dialog with the host activity as context, so
				// repeated taps open separate dialogs.
				ImageView image = new ImageView(getActivity());
				image.setImageResource(R.drawable.cable_curl_start);
				AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setView(image);
				AlertDialog dialog = builder.create();
				dialog.show();
			}
		};

		OnClickListener bigFinish = new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				ImageView image = new ImageView(getActivity());
				image.setImageResource(R.drawable.cable_curl_finish);
				AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setView(image);
				AlertDialog dialog = builder.create();
				dialog.show();
			}

		};
		start.setOnClickListener(bigStart);
		finish.setOnClickListener(bigFinish);

		return rootView;
	}

	private final void focusOnView()
	{
		// Posting delays the scroll until after the click handler returns, so getBottom is read on
		// a later pass of the main thread's queue.
		new Handler().post(new Runnable()
		{
			@Override
			public void run()
			{
				scrollvew1.smoothScrollTo(0, information.getBottom());
			}
		});
	}

}
