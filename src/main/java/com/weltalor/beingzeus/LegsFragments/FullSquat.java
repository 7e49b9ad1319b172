/*
 * Inflates the full squat page and makes three things respond to taps. The header row toggles the
 * instructions panel between hidden and shown and swaps the arrow icons to match. The start and
 * finish thumbnails each open a dialog with the matching full-size image. On expand, focusOnView
 * scrolls using the information and scrollvew1 fields, which exist only once onCreateView has run.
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

public class FullSquat extends Fragment{
	/**
	 * Assigned in onCreateView and read later by the posted scroll in focusOnView.
	 */
	TextView information;
	ScrollView scrollvew1;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.leg_full_squat, container, false);
		
		final LinearLayout InfoLayout = (LinearLayout) rootView.findViewById(R.id.full_squat_info_layout);
		final LinearLayout Info = (LinearLayout) rootView.findViewById(R.id.full_squat_info);
		
		final ImageView Collapsed = (ImageView) rootView.findViewById(R.id.collapsed);
		final ImageView Expanded = (ImageView) rootView.findViewById(R.id.expanded);
		
		scrollvew1 = (ScrollView)rootView.findViewById(R.id.scrollView1);
		information = (TextView)rootView.findViewById(R.id.textView2);
		
		InfoLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {				
				// Compares against the raw constants 8 (GONE) and 0 (VISIBLE); the panel and both
				// arrows always change together, so the icons track the panel state.
				if(Info.getVisibility() == 8){
				  Info.setVisibility(0);
				  Expanded.setVisibility(0);
				  Collapsed.setVisibility(8);
				  // Scrolls only when opening; collapsing leaves the scroll position alone.
				  focusOnView();
				}
				else if(Info.getVisibility() == 0){
				   Info.setVisibility(8);
				   Expanded.setVisibility(8);
				   Collapsed.setVisibility(0);
				}
			}
		});
		
		
		
		ImageView start = (ImageView) rootView.findViewById(R.id.full_squat_start);
		ImageView finish = (ImageView) rootView.findViewById(R.id.full_squat_finish);

		
		final OnClickListener bigStart = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Each tap creates a new ImageView and AlertDialog, so repeated taps can stack
				// dialogs.
				ImageView image = new ImageView(getActivity());
				image.setImageResource(R.drawable.full_squat_start);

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
				image.setImageResource(R.drawable.full_squat_finish);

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
        // The Handler posts to the main thread's queue, so smoothScrollTo runs after the click has
        // been handled and the layout has had a turn to update.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                scrollvew1.smoothScrollTo(0, information.getBottom());
            }
        });
    }
}
