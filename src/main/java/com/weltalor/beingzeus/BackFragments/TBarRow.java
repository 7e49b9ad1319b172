/*
 * Drives the T-bar row page: inflating the layout, folding and unfolding its details section from
 * a header tap, and showing enlarged start and finish pictures in dialogs. The scroll view and
 * text view are kept in fields so the deferred scroll in focusOnView can reach them after the
 * click that opens the details.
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

public class TBarRow extends Fragment {

	/**
	 * Both are set in onCreateView and read by the runnable posted in focusOnView. Calling
	 * focusOnView before onCreateView would dereference null.
	 */
	ScrollView scrollvew1;
	TextView information;


    @Override
    public View onCreateView(
			LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.back_tbar_row, container, false);

        final LinearLayout InfoLayout = (LinearLayout) rootView.findViewById(R.id.tbar_row_info_layout);
		final LinearLayout Info = (LinearLayout) rootView.findViewById(R.id.tbar_row_info);
		final ImageView Collapsed = (ImageView) rootView.findViewById(R.id.collapsed);
		final ImageView Expanded = (ImageView) rootView.findViewById(R.id.expanded);
		scrollvew1 = (ScrollView) rootView.findViewById(R.id.scrollView1);
		// information is textView2 in this layout; its bottom edge is where the scroll stops when
		// the details open.
		information = (TextView) rootView.findViewById(R.id.textView2);

		InfoLayout.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// Example: if Info starts GONE, the first tap shows it with the Expanded icon and
				// scrolls, and the second tap hides it with the Collapsed icon. An INVISIBLE Info
				// matches neither branch.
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

		ImageView start = (ImageView) rootView.findViewById(R.id.tbar_row_start);
		ImageView finish = (ImageView) rootView.findViewById(R.id.tbar_row_finish);

		OnClickListener bigStart = new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				ImageView image = new ImageView(getActivity());
				// The two listeners differ only in the drawable: tbar_row_start here and
				// tbar_row_finish in bigFinish.
				image.setImageResource(R.drawable.tbar_row_start);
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
				image.setImageResource(R.drawable.tbar_row_finish);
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
		// new Handler() binds to the calling thread's Looper. focusOnView is only called from the
		// click handler, so that is the main thread, where view calls must run.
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
