/*
 * Presents the barbell curl page: it inflates the layout, lets the header fold or unfold the
 * details, and turns taps on the start and finish thumbnails into dialogs that show the full
 * pictures. onCreateView saves the scroll view and text view into fields, and the posted scroll in
 * focusOnView uses them.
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

public class BarbellCurl extends Fragment {

	ScrollView scrollvew1;
	TextView information;

    @Override
    public View onCreateView(
			LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false; the returned view is attached by the fragment manager, and
        // container only provides layout parameters.
        View rootView = inflater.inflate(R.layout.biceps_barbell_curl, container, false);

        final LinearLayout InfoLayout = (LinearLayout) rootView.findViewById(R.id.barbell_curl_info_layout);
        final LinearLayout Info = (LinearLayout) rootView.findViewById(R.id.barbell_curl_info);
		final ImageView Collapsed = (ImageView) rootView.findViewById(R.id.collapsed);
		final ImageView Expanded = (ImageView) rootView.findViewById(R.id.expanded);
		scrollvew1 = (ScrollView) rootView.findViewById(R.id.scrollView1);
		// information is textView2 in this layout; its bottom is the scroll target when the
		// details open.
		information = (TextView) rootView.findViewById(R.id.textView2);

		InfoLayout.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// Info, Expanded and Collapsed change together so the icon always matches the
				// section state. If Info is INVISIBLE, neither branch runs.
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

		ImageView start = (ImageView) rootView.findViewById(R.id.barbell_curl_start);
		ImageView finish = (ImageView) rootView.findViewById(R.id.barbell_curl_finish);

		OnClickListener bigStart = new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Each tap creates a new ImageView and AlertDialog using the host activity as
				// context; earlier dialogs are not reused.
				ImageView image = new ImageView(getActivity());
				image.setImageResource(R.drawable.barbell_curl_start);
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
				image.setImageResource(R.drawable.barbell_curl_finish);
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
		// The scroll runs as a later message on the main thread, after this click returns, so it
		// reads information's position at that point rather than at the moment of the visibility
		// change.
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
