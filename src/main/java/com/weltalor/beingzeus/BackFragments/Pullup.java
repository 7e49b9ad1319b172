/*
 * Shows the pull-up page: it toggles a folding details section when the header is tapped and
 * enlarges the start and finish images in dialogs. Opening the details calls focusOnView, which
 * uses the scroll view and text view that onCreateView saved into fields.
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

public class Pullup extends Fragment
{

	ScrollView scrollvew1;
	TextView information;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// attachToRoot is false because the fragment manager adds the returned view itself;
		// container only supplies layout parameters.
		View rootView = inflater.inflate(R.layout.back_pullup, container, false);

		final LinearLayout InfoLayout = (LinearLayout) rootView.findViewById(R.id.pullup_info_layout);
		final LinearLayout Info = (LinearLayout) rootView.findViewById(R.id.pullup_info);
		// R.id.collapsed and R.id.expanded are looked up inside rootView, so they resolve to this
		// layout's icons even if other layouts reuse the same ids.
		final ImageView Collapsed = (ImageView) rootView.findViewById(R.id.collapsed);
		final ImageView Expanded = (ImageView) rootView.findViewById(R.id.expanded);
		scrollvew1 = (ScrollView) rootView.findViewById(R.id.scrollView1);
		information = (TextView) rootView.findViewById(R.id.textView1);

		InfoLayout.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// A tap on a hidden section shows it, swaps the icons and scrolls. A tap on a
				// shown section hides it and swaps the icons back.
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

		ImageView start = (ImageView) rootView.findViewById(R.id.pullup_start);
		ImageView finish = (ImageView) rootView.findViewById(R.id.pullup_finish);

		OnClickListener bigStart = new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Tapping start again opens a second, separate dialog rather than reusing the
				// first.
				ImageView image = new ImageView(getActivity());
				image.setImageResource(R.drawable.pullup_start);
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
				image.setImageResource(R.drawable.pullup_finish);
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
		new Handler().post(new Runnable()
		{
			@Override
			public void run()
			{
				// getBottom gives information's lower edge in its parent's coordinates.
				// smoothScrollTo animates the vertical scroll to that offset and keeps x at 0.
				scrollvew1.smoothScrollTo(0, information.getBottom());
			}
		});
	}

}
