/*
 * Inflates the Smith squat page and sets up its tap handling. The header row expands or collapses
 * the instructions block, swapping the collapsed and expanded arrow icons in step. The start and
 * finish thumbnails each open a picture-only dialog. Expanding calls focusOnView, which scrolls
 * using the two fields assigned in onCreateView and so cannot be used before the view exists.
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

public class SmithSquat extends Fragment{
	/**
	 * Assigned in onCreateView; read only inside the runnable posted by focusOnView.
	 */
	TextView information;
	ScrollView scrollvew1;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.leg_smith_squat, container, false);
		
		final LinearLayout InfoLayout = (LinearLayout) rootView.findViewById(R.id.smith_squat_info_layout);
		final LinearLayout Info = (LinearLayout) rootView.findViewById(R.id.smith_squat_info);
		
		final ImageView Collapsed = (ImageView) rootView.findViewById(R.id.collapsed);
		final ImageView Expanded = (ImageView) rootView.findViewById(R.id.expanded);
		
		scrollvew1 = (ScrollView)rootView.findViewById(R.id.scrollView1);
		information = (TextView)rootView.findViewById(R.id.textView2);
		
		InfoLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {				
				// Raw visibility constants: 8 is GONE, 0 is VISIBLE. Both branches update the
				// panel and both arrows together so they never disagree.
				if(Info.getVisibility() == 8){
				  Info.setVisibility(0);
				  Expanded.setVisibility(0);
				  Collapsed.setVisibility(8);
				  // Only the expand branch scrolls; collapsing keeps the current position.
				  focusOnView();
				}
				else if(Info.getVisibility() == 0){
				   Info.setVisibility(8);
				   Expanded.setVisibility(8);
				   Collapsed.setVisibility(0);
				}
			}
		});
		
		
		
		ImageView start = (ImageView) rootView.findViewById(R.id.smith_squat_start);
		ImageView finish = (ImageView) rootView.findViewById(R.id.smith_squat_finish);

		
		final OnClickListener bigStart = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A new ImageView and dialog are created on every tap rather than reused.
				ImageView image = new ImageView(getActivity());
				image.setImageResource(R.drawable.smith_squat_start);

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
				image.setImageResource(R.drawable.smith_squat_finish);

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
        // The post runs the scroll later on the main thread, after this click returns, instead of
        // while the newly shown block has not yet been laid out.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                scrollvew1.smoothScrollTo(0, information.getBottom());
            }
        });
    }
}
