/*
 * Builds the basic squat screen and wires its taps. Tapping the header row shows or hides the
 * instructions block and swaps the arrow icons accordingly. Tapping the start or finish thumbnail
 * opens a dialog holding that picture. When the block opens, focusOnView scrolls the page, using
 * the scroll view and text fields that onCreateView assigns, so it must follow view creation.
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

public class Squat extends Fragment{
	/**
	 * Filled in onCreateView; focusOnView scrolls to this view's bottom edge.
	 */
	TextView information;
	ScrollView scrollvew1;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.leg_squat, container, false);
		
		final LinearLayout InfoLayout = (LinearLayout) rootView.findViewById(R.id.squat_info_layout);
		final LinearLayout Info = (LinearLayout) rootView.findViewById(R.id.squat_info);
		
		final ImageView Collapsed = (ImageView) rootView.findViewById(R.id.collapsed);
		final ImageView Expanded = (ImageView) rootView.findViewById(R.id.expanded);
		
		scrollvew1 = (ScrollView)rootView.findViewById(R.id.scrollView1);
		information = (TextView)rootView.findViewById(R.id.textView2);
		
		InfoLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {				
				// 8 and 0 are View.GONE and View.VISIBLE; an INVISIBLE block would match neither
				// branch.
				if(Info.getVisibility() == 8){
				  Info.setVisibility(0);
				  Expanded.setVisibility(0);
				  Collapsed.setVisibility(8);
				  // Scrolls after the block is shown so the newly visible text is brought into
				  // view.
				  focusOnView();
				}
				else if(Info.getVisibility() == 0){
				   Info.setVisibility(8);
				   Expanded.setVisibility(8);
				   Collapsed.setVisibility(0);
				}
			}
		});
		
		
		
		ImageView start = (ImageView) rootView.findViewById(R.id.squat_start);
		ImageView finish = (ImageView) rootView.findViewById(R.id.squat_finish);

		
		final OnClickListener bigStart = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Each tap builds a new ImageView and dialog; nothing but the picture is set on
				// the dialog.
				ImageView image = new ImageView(getActivity());
				image.setImageResource(R.drawable.squat_start);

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
				image.setImageResource(R.drawable.squat_finish);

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
        // Posting defers the scroll until after the click handler finishes, so getBottom is read
        // on a later turn of the main thread's queue rather than mid-change.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                scrollvew1.smoothScrollTo(0, information.getBottom());
            }
        });
    }
}
