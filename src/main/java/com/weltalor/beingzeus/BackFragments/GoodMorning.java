/*
 * Presents the good-morning exercise page. The header toggles a details section and its arrow
 * icons. Opening the section also schedules a scroll so the text is brought into view. The start
 * and finish thumbnails each open their full image in a plain dialog. focusOnView works from
 * fields that onCreateView assigns, so it depends on the view having been inflated.
 */
package com.weltalor.beingzeus.BackFragments;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.weltalor.beingzeus.R;

public class GoodMorning extends Fragment {
	ScrollView scrollvew1;
	TextView information;
	
	/**
	 * Kept public and empty because the framework uses the no-argument constructor when it
	 * restores fragments.
	 */
	public GoodMorning() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(
				R.layout.back_good_morning, container, false);
		
		final LinearLayout InfoLayout =  (LinearLayout) rootView.findViewById(R.id.good_morning_info_layout);
		final LinearLayout Info =  (LinearLayout) rootView.findViewById(R.id.good_morning_info);
		final ImageView Collapsed = (ImageView) rootView.findViewById(R.id.collapsed);
		final ImageView Expanded = (ImageView) rootView.findViewById(R.id.expanded);
		scrollvew1 = (ScrollView) rootView.findViewById(R.id.scrollView1);
		// For this page the scroll target is textView3, and its bottom edge is where the view
		// scrolls.
		information = (TextView) rootView.findViewById(R.id.textView3);
        
        InfoLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Only the GONE and VISIBLE states are recognised, so the header does nothing
				// while Info is INVISIBLE. Opening also triggers the scroll, but closing does not.
				if(Info.getVisibility() == View.GONE) {
					Info.setVisibility(View.VISIBLE);
					Expanded.setVisibility(View.VISIBLE);
					Collapsed.setVisibility(View.GONE);
					focusOnView();
		    	} else if (Info.getVisibility() == View.VISIBLE) {
		    		Info.setVisibility(View.GONE);
		    		Expanded.setVisibility(View.GONE);
			    	Collapsed.setVisibility(View.VISIBLE);
			    }
			}
		});
        
        ImageView start = (ImageView) rootView.findViewById(R.id.good_morning_start);
        ImageView finish = (ImageView) rootView.findViewById(R.id.good_morning_finish);
        
        View.OnClickListener bigStart = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Every tap creates its own ImageView and dialog around the full start image, and
				// nothing is cached between taps.
				ImageView image = new ImageView(getActivity());
				image.setImageResource(R.drawable.good_morning_start);
				AlertDialog.Builder builder=new AlertDialog.Builder(getActivity()).setView(image);
				AlertDialog dialog = builder.create();
				dialog.show();
			}
		};
        
	    View.OnClickListener bigFinish = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ImageView image = new ImageView(getActivity());
				image.setImageResource(R.drawable.good_morning_finish);
				AlertDialog.Builder builder=new AlertDialog.Builder(getActivity()).setView(image);
				AlertDialog dialog = builder.create();
				dialog.show();
			}

        };
        
        start.setOnClickListener(bigStart);
        finish.setOnClickListener(bigFinish);
        
        return rootView;
	}
	
	private final void focusOnView() {
    	// The scroll is posted rather than run inline, so the position is read after the click
    	// handler finishes and the section has been made visible.
    	new Handler().post(new Runnable() {
            @Override
            public void run() {
            	// The y target is information's bottom relative to its parent. At 400 px, the
            	// content scrolls so y 400 sits at the viewport's top, as far as the content
            	// allows, and x stays 0.
            	scrollvew1.smoothScrollTo(0, information.getBottom());
            }
        });
    }
}
