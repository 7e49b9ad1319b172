/*
 * Builds the dumbbell squat screen from its layout and wires three touch behaviours. Tapping the
 * header row shows or hides the instructions block and swaps the collapsed and expanded arrow
 * icons. Tapping the start or finish thumbnail opens a dialog showing that picture. When the block
 * opens, focusOnView scrolls the page using the two fields filled in onCreateView, so it can only
 * run after the view has been created.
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

public class DumbbellSquat extends Fragment{
	/**
	 * Filled in onCreateView; focusOnView uses its bottom edge as the scroll target.
	 */
	TextView information;
	ScrollView scrollvew1;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to container
		// itself.
		View rootView = inflater.inflate(R.layout.leg_dumbbell_squat, container, false);
		
		final LinearLayout InfoLayout = (LinearLayout) rootView.findViewById(R.id.dumbbell_squat_info_layout);
		final LinearLayout Info = (LinearLayout) rootView.findViewById(R.id.dumbbell_squat_info);
		
		final ImageView Collapsed = (ImageView) rootView.findViewById(R.id.collapsed);
		final ImageView Expanded = (ImageView) rootView.findViewById(R.id.expanded);
		
		scrollvew1 = (ScrollView)rootView.findViewById(R.id.scrollView1);
		information = (TextView)rootView.findViewById(R.id.textView2);
		
		InfoLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {				
				// 8 is View.GONE and 0 is View.VISIBLE; if the block is ever INVISIBLE (4),
				// neither branch matches and the tap does nothing.
				if(Info.getVisibility() == 8){
				  Info.setVisibility(0);
				  Expanded.setVisibility(0);
				  Collapsed.setVisibility(8);
				  // Called only on expand, after the block is made visible, so the scroll can
				  // reach the newly shown text.
				  focusOnView();
				}
				else if(Info.getVisibility() == 0){
				   Info.setVisibility(8);
				   Expanded.setVisibility(8);
				   Collapsed.setVisibility(0);
				}
			}
		});
		
		
		
		ImageView start = (ImageView) rootView.findViewById(R.id.dumbbell_squat_start);
		ImageView finish = (ImageView) rootView.findViewById(R.id.dumbbell_squat_finish);

		
		final OnClickListener bigStart = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A fresh ImageView and dialog are built on each tap; no title or buttons are set,
				// so the dialog holds only the picture.
				ImageView image = new ImageView(getActivity());
				image.setImageResource(R.drawable.dumbbell_squat_start);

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
				image.setImageResource(R.drawable.dumbbell_squat_finish);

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
        // Posting defers the scroll until after this click handler returns, instead of reading
        // getBottom while the visibility change is still waiting for layout.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                scrollvew1.smoothScrollTo(0, information.getBottom());
            }
        });
    }
}
