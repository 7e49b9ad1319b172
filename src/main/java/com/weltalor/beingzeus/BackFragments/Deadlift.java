/*
 * Renders the deadlift page. A header tap opens or closes an information block, swaps the arrow
 * icons to match, and on opening queues a scroll toward the text. Two thumbnails each open their
 * full picture in a dialog when tapped. focusOnView reads the scroll view and text view from
 * fields filled in onCreateView, so a header tap can only trigger the scroll once the view exists.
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

public class Deadlift extends Fragment {
	ScrollView scrollvew1;
	TextView information;
	
	/**
	 * Fragments are re-instantiated through this empty public constructor, so it must remain
	 * without arguments.
	 */
	public Deadlift() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate( R.layout.back_deadlift, container, false);
		
		final LinearLayout InfoLayout =  (LinearLayout) rootView.findViewById(R.id.deadlift_info_layout);
		final LinearLayout Info =  (LinearLayout) rootView.findViewById(R.id.deadlift_info);
		final ImageView Collapsed = (ImageView) rootView.findViewById(R.id.collapsed);
		final ImageView Expanded = (ImageView) rootView.findViewById(R.id.expanded);
		scrollvew1 = (ScrollView) rootView.findViewById(R.id.scrollView1);
		// The text whose bottom edge becomes the scroll target is textView1 in this layout.
		information = (TextView) rootView.findViewById(R.id.textView1);
        
        InfoLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The three views change together so the arrow always matches the section.
				// Visibility values other than GONE and VISIBLE fall through both branches, and
				// the click is ignored.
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
        
        ImageView start = (ImageView) rootView.findViewById(R.id.deadlift_start);
        ImageView finish = (ImageView) rootView.findViewById(R.id.deadlift_finish);
        
        View.OnClickListener bigStart = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Each tap makes a fresh ImageView with the full drawable and a new dialog around
				// it; repeated taps open separate dialogs.
				ImageView image = new ImageView(getActivity());
				image.setImageResource(R.drawable.deadlift_start);
				AlertDialog.Builder builder=new AlertDialog.Builder(getActivity()).setView(image);
				AlertDialog dialog = builder.create();
				dialog.show();
			}
		};
        
	    View.OnClickListener bigFinish = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ImageView image = new ImageView(getActivity());
				image.setImageResource(R.drawable.deadlift_finish);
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
    	// The Runnable goes onto this thread's message queue and runs after the click returns, so
    	// the newly shown section has taken effect before its position is read.
    	new Handler().post(new Runnable() {
            @Override
            public void run() {
            	// The scroll y is information's bottom in its parent's coordinates. A bottom of
            	// 300 px moves the viewport top to 300, limited by the content height, and the
            	// horizontal position is left at 0.
            	scrollvew1.smoothScrollTo(0, information.getBottom());
            }
        });
    }
}
