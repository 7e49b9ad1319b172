/*
 * Drives the dumbbell row page: a collapsible details block opened from its header, and start and
 * finish images that enlarge in a dialog on tap. Opening the block shows the details and the
 * expanded arrow, hides the collapsed arrow, and posts a scroll toward the text. Closing reverses
 * the three visibilities. The scroll view and its target live in fields so focusOnView can reach
 * them, which requires onCreateView to have run first.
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

public class DumbbellRow extends Fragment {
	/**
	 * Both fields are assigned in onCreateView and read only inside the runnable posted by
	 * focusOnView.
	 */
	ScrollView scrollvew1;
	TextView information;
	
	public DumbbellRow() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(
				R.layout.back_dumbbell_row, container, false);
		
		final LinearLayout InfoLayout =  (LinearLayout) rootView.findViewById(R.id.dumbbell_row_info_layout);
		final LinearLayout Info =  (LinearLayout) rootView.findViewById(R.id.dumbbell_row_info);
		final ImageView Collapsed = (ImageView) rootView.findViewById(R.id.collapsed);
		final ImageView Expanded = (ImageView) rootView.findViewById(R.id.expanded);
		scrollvew1 = (ScrollView) rootView.findViewById(R.id.scrollView1);
		// In this layout textView2 is the view scrolled toward when the details open.
		information = (TextView) rootView.findViewById(R.id.textView2);
        
        InfoLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A tap on the header flips between the two states. If Info is INVISIBLE, neither
				// test matches and nothing happens.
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
        
        ImageView start = (ImageView) rootView.findViewById(R.id.dumbbell_row_start);
        ImageView finish = (ImageView) rootView.findViewById(R.id.dumbbell_row_finish);
        
        View.OnClickListener bigStart = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A new ImageView and dialog are built on every tap, showing only the picture with
				// no buttons; nothing is shared with the finish listener.
				ImageView image = new ImageView(getActivity());
				image.setImageResource(R.drawable.dumbbell_row_start);
				AlertDialog.Builder builder=new AlertDialog.Builder(getActivity()).setView(image);
				AlertDialog dialog = builder.create();
				dialog.show();
			}
		};
        
	    View.OnClickListener bigFinish = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ImageView image = new ImageView(getActivity());
				image.setImageResource(R.drawable.dumbbell_row_finish);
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
    	// Deferring the scroll through a Handler lets the visibility change finish first, so
    	// information.getBottom() does not come from the collapsed state.
    	new Handler().post(new Runnable() {
            @Override
            public void run() {
            	// The scroll is vertical only, to y equal to information's bottom edge. A bottom
            	// of 520 px puts 520 at the top of the view, or the furthest point if the content
            	// is shorter.
            	scrollvew1.smoothScrollTo(0, information.getBottom());
            }
        });
    }
}
