/*
 * Builds the cable hammer curl page: it inflates the layout, lets the header fold and unfold the
 * details, and shows the start and finish images full size in dialogs. Opening the details calls
 * focusOnView, which posts a scroll using the scroll view and text view that onCreateView saved in
 * fields.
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

public class CableHammerCurl extends Fragment {

	ScrollView scrollvew1;
	TextView information;

    @Override
    public View onCreateView(
			LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager attaches the returned view; container
        // only supplies layout parameters.
        View rootView = inflater.inflate(R.layout.bicep_cable_hammer_curl, container, false);

        final LinearLayout InfoLayout = (LinearLayout) rootView.findViewById(R.id.cable_hammer_curl_info_layout);
		final LinearLayout Info = (LinearLayout) rootView.findViewById(R.id.cable_hammer_curl_info);
		final ImageView Collapsed = (ImageView) rootView.findViewById(R.id.collapsed);
		final ImageView Expanded = (ImageView) rootView.findViewById(R.id.expanded);
		scrollvew1 = (ScrollView) rootView.findViewById(R.id.scrollView1);
		// information is textView3 in this layout, and its bottom is the scroll target when the
		// details open.
		information = (TextView) rootView.findViewById(R.id.textView3);

		InfoLayout.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// Only GONE and VISIBLE are handled. The Expanded and Collapsed icons are always
				// set opposite each other and follow Info.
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

		ImageView start = (ImageView) rootView.findViewById(R.id.cable_hammer_curl_start);
		ImageView finish = (ImageView) rootView.findViewById(R.id.cable_hammer_curl_finish);

		OnClickListener bigStart = new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// A new ImageView and AlertDialog are created on every tap, using the host
				// activity as context.
				ImageView image = new ImageView(getActivity());
				image.setImageResource(R.drawable.cable_hammer_curl_start);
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
				image.setImageResource(R.drawable.cable_hammer_curl_finish);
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
				// getBottom is measured in information's parent's coordinates; the scroll animates
				// to that y offset with x fixed at 0.
				scrollvew1.smoothScrollTo(0, information.getBottom());
			}
		});
	}

}
