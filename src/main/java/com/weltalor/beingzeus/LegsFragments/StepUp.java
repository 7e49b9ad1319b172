/*
 * Inflates the step-up page and wires three tap actions. The header row toggles the instructions
 * block between hidden and shown and swaps the collapsed and expanded icons. The start and finish
 * thumbnails open dialogs with the step_up_start and step_up_finish drawables. Opening the block
 * calls focusOnView, which scrolls using the fields set in onCreateView and so only works once the
 * view exists.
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

public class StepUp extends Fragment{
	/**
	 * Set during onCreateView; the posted scroll in focusOnView targets its bottom edge.
	 */
	TextView information;
	ScrollView scrollvew1;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.leg_stepup, container, false);
		
		final LinearLayout InfoLayout = (LinearLayout) rootView.findViewById(R.id.stepup_info_layout);
		final LinearLayout Info = (LinearLayout) rootView.findViewById(R.id.stepup_info);
		
		final ImageView Collapsed = (ImageView) rootView.findViewById(R.id.collapsed);
		final ImageView Expanded = (ImageView) rootView.findViewById(R.id.expanded);
		
		scrollvew1 = (ScrollView)rootView.findViewById(R.id.scrollView1);
		information = (TextView)rootView.findViewById(R.id.textView2);
		
		InfoLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {				
				// Visibility is compared with 8 (GONE) and 0 (VISIBLE); the block and both arrows
				// are flipped together on each tap.
				if(Info.getVisibility() == 8){
				  Info.setVisibility(0);
				  Expanded.setVisibility(0);
				  Collapsed.setVisibility(8);
				  // Only expansion scrolls; closing the block leaves the scroll position as it is.
				  focusOnView();
				}
				else if(Info.getVisibility() == 0){
				   Info.setVisibility(8);
				   Expanded.setVisibility(8);
				   Collapsed.setVisibility(0);
				}
			}
		});
		
		
		
		ImageView start = (ImageView) rootView.findViewById(R.id.stepup_start);
		ImageView finish = (ImageView) rootView.findViewById(R.id.stepup_finish);

		
		final OnClickListener bigStart = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A new dialog with only this image is built per tap, with no title or buttons.
				ImageView image = new ImageView(getActivity());
				image.setImageResource(R.drawable.step_up_start);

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
				image.setImageResource(R.drawable.step_up_finish);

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
        // Posting moves the scroll to a later main-thread message, after the click has been
        // handled, so the opened block has a chance to be laid out first.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                scrollvew1.smoothScrollTo(0, information.getBottom());
            }
        });
    }
}
