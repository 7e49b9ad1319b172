/*
 * Builds one exercise page: it inflates the page layout, lets a header row fold and unfold a
 * details section, and opens the start and finish pictures full size in dialogs. onCreateView
 * wires every listener and stores the scroll view and a text view in fields. focusOnView reads
 * those fields later, so it only works after onCreateView has run.
 */
package com.weltalor.beingzeus.BackFragments;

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

public class InclineDumbbellRow extends Fragment
{

	/**
	 * Both fields are reassigned on each onCreateView call, so focusOnView always scrolls the most
	 * recently inflated view.
	 */
	ScrollView scrollvew1;
	TextView information;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View rootView = inflater.inflate(R.layout.back_incline_dumbbell_row, container, false);

		final LinearLayout InfoLayout = (LinearLayout) rootView.findViewById(R.id.incline_dumbbell_row_info_layout);
		final LinearLayout Info = (LinearLayout) rootView.findViewById(R.id.incline_dumbbell_row_info);
		final ImageView Collapsed = (ImageView) rootView.findViewById(R.id.collapsed);
		final ImageView Expanded = (ImageView) rootView.findViewById(R.id.expanded);
		scrollvew1 = (ScrollView) rootView.findViewById(R.id.scrollView1);
		information = (TextView) rootView.findViewById(R.id.textView4);

		InfoLayout.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// Only GONE and VISIBLE are handled, so a click while Info is INVISIBLE changes
				// nothing. The two icons are kept opposite each other, and Expanded shows while
				// the details are open.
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

		ImageView start = (ImageView) rootView.findViewById(R.id.incline_dumbbell_row_start);
		ImageView finish = (ImageView) rootView.findViewById(R.id.incline_dumbbell_row_finish);

		OnClickListener bigStart = new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Each tap builds a new ImageView and a new dialog from the host activity; nothing
				// is reused between taps.
				ImageView image = new ImageView(getActivity());
				image.setImageResource(R.drawable.incline_dumbbell_row_start);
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
				image.setImageResource(R.drawable.incline_dumbbell_row_finish);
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
		// Posting moves the scroll to a later message on the main thread's queue, so information's
		// bottom is read after this click handler returns, not right after the visibility change.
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
