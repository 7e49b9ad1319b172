/*
 * Shows the bent-over row page: an expandable information section, plus start and finish pictures
 * that open enlarged in a dialog. Tapping the header swaps the section and the expanded and
 * collapsed arrow images between shown and hidden. When the section opens, the page also schedules
 * a scroll toward the information text. The scroll view and its target are fields because
 * focusOnView, a separate method, reads them, so they must be set in onCreateView before any tap
 * can reach it.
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

public class BentOverRow extends Fragment {
	ScrollView scrollvew1;
	TextView information;
	
	public BentOverRow() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(
				R.layout.back_bent_over_row, container, false);
		
		final LinearLayout InfoLayout =  (LinearLayout) rootView.findViewById(R.id.bent_over_row_info_layout);
		final LinearLayout Info =  (LinearLayout) rootView.findViewById(R.id.bent_over_row_info);
		final ImageView Collapsed = (ImageView) rootView.findViewById(R.id.collapsed);
		final ImageView Expanded = (ImageView) rootView.findViewById(R.id.expanded);
		scrollvew1 = (ScrollView) rootView.findViewById(R.id.scrollView1);
		// In this layout the scroll target is textView2, and its bottom edge becomes the scroll
		// position.
		information = (TextView) rootView.findViewById(R.id.textView2);
        
        InfoLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Only GONE and VISIBLE are handled, so an INVISIBLE section matches neither
				// branch and the tap changes nothing.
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
        
        ImageView start = (ImageView) rootView.findViewById(R.id.bent_over_row_start);
        ImageView finish = (ImageView) rootView.findViewById(R.id.bent_over_row_finish);
        
        View.OnClickListener bigStart = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Each tap builds a new ImageView and dialog, and nothing is reused between taps;
				// the dialog holds only the picture, with no title or buttons.
				ImageView image = new ImageView(getActivity());
				image.setImageResource(R.drawable.bent_over_row_start);
				AlertDialog.Builder builder=new AlertDialog.Builder(getActivity()).setView(image);
				AlertDialog dialog = builder.create();
				dialog.show();
			}
		};
        
	    View.OnClickListener bigFinish = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ImageView image = new ImageView(getActivity());
				image.setImageResource(R.drawable.bent_over_row_finish);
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
    	// Posting runs the scroll after the click handler returns, so getBottom is read after the
    	// section has been made visible rather than during the click.
    	new Handler().post(new Runnable() {
            @Override
            public void run() {
            	// This scroll is vertical only. If information's bottom is 480 px in its parent,
            	// the view scrolls so y 480 sits at the top, limited by how far the content can
            	// scroll.
            	scrollvew1.smoothScrollTo(0, information.getBottom());
            }
        });
    }
}
