/*
 * Builds the Smith machine calf raise page and wires its taps. A tap on the header row flips the
 * instructions block between GONE and VISIBLE and switches which arrow icon is shown. A tap on the
 * start or finish thumbnail pops up a dialog with that picture. Opening the block also triggers
 * focusOnView, which depends on the scroll view and text fields set during onCreateView.
 */
package com.weltalor.beingzeus.LegsFragments;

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

public class SmithCalfRaise extends Fragment{
	/**
	 * Set when the view is created; its getBottom value, measured in its parent's coordinates, is
	 * where focusOnView scrolls to.
	 */
	TextView information;
	ScrollView scrollvew1;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.leg_smith_calf_raise, container, false);
		
		final LinearLayout InfoLayout = (LinearLayout) rootView.findViewById(R.id.smith_calf_raise_info_layout);
		final LinearLayout Info = (LinearLayout) rootView.findViewById(R.id.smith_calf_raise_info);
		
		final ImageView Collapsed = (ImageView) rootView.findViewById(R.id.collapsed);
		final ImageView Expanded = (ImageView) rootView.findViewById(R.id.expanded);
		
		scrollvew1 = (ScrollView)rootView.findViewById(R.id.scrollView1);
		information = (TextView)rootView.findViewById(R.id.textView2);
		
		InfoLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {				
				// 8 means View.GONE and 0 means View.VISIBLE; any other state matches neither
				// branch and the tap is ignored.
				if(Info.getVisibility() == 8){
				  Info.setVisibility(0);
				  Expanded.setVisibility(0);
				  Collapsed.setVisibility(8);
				  // Runs after the visibility change so that the scroll target includes the text
				  // that has just appeared.
				  focusOnView();
				}
				else if(Info.getVisibility() == 0){
				   Info.setVisibility(8);
				   Expanded.setVisibility(8);
				   Collapsed.setVisibility(0);
				}
			}
		});
		
		
		
		ImageView start = (ImageView) rootView.findViewById(R.id.smith_calf_raise_start);
		ImageView finish = (ImageView) rootView.findViewById(R.id.smith_calf_raise_finish);

		
		final OnClickListener bigStart = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// No buttons or title are added, so the dialog shows only the picture.
				ImageView image = new ImageView(getActivity());
				image.setImageResource(R.drawable.smith_calf_raise_start);

				AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
				.setView(image);

				AlertDialog dialog = builder.create();
				dialog.show();			
			}
		};
		
		final OnClickListener bigFinish = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ImageView image = new ImageView(getActivity());
				image.setImageResource(R.drawable.smith_calf_raise_finish);

				AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
				.setView(image);

				AlertDialog dialog = builder.create();
				dialog.show();			
			}
		};
		
		start.setOnClickListener(bigStart);
		finish.setOnClickListener(bigFinish);
		
		return rootView;
	}
	private final void focusOnView(){
        // Posting to the queue delays the scroll until the current click handling is done, giving
        // layout a chance to place the opened block before getBottom is read.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                scrollvew1.smoothScrollTo(0, information.getBottom());
            }
        });
    }
}
