/*
 * Implements the incline barbell row page: a header that expands or collapses an information area,
 * and start and finish thumbnails that each open a dialog with the full image. Expanding sets
 * three visibilities at once, showing the details and expanded arrow and hiding the collapsed
 * arrow, then posts a scroll toward the information text. Collapsing restores the other arrow
 * without scrolling. Because focusOnView is its own method, the scroll view and target are kept in
 * fields that onCreateView fills.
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

public class InclineBarbellRow extends Fragment {
	ScrollView scrollvew1;
	TextView information;
	
	/**
	 * The framework instantiates fragments reflectively through this no-argument constructor, so
	 * it must remain public and parameterless.
	 */
	public InclineBarbellRow() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(
				R.layout.back_incline_barbell_row, container, false);
		
		final LinearLayout InfoLayout =  (LinearLayout) rootView.findViewById(R.id.incline_barbell_row_info_layout);
		final LinearLayout Info =  (LinearLayout) rootView.findViewById(R.id.incline_barbell_row_info);
		final ImageView Collapsed = (ImageView) rootView.findViewById(R.id.collapsed);
		final ImageView Expanded = (ImageView) rootView.findViewById(R.id.expanded);
		scrollvew1 = (ScrollView) rootView.findViewById(R.id.scrollView1);
		// Here the target is textView3, whose bottom edge is used as the scroll y.
		information = (TextView) rootView.findViewById(R.id.textView3);
        
        InfoLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Two states are handled, GONE opening and VISIBLE closing. Any other visibility
				// leaves the layout untouched on tap.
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
        
        ImageView start = (ImageView) rootView.findViewById(R.id.incline_barbell_row_start);
        ImageView finish = (ImageView) rootView.findViewById(R.id.incline_barbell_row_finish);
        
        View.OnClickListener bigStart = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A fresh ImageView and dialog are made per tap, and the dialog contains only the
				// image, with no title or buttons.
				ImageView image = new ImageView(getActivity());
				image.setImageResource(R.drawable.incline_barbell_row_start);
				AlertDialog.Builder builder=new AlertDialog.Builder(getActivity()).setView(image);
				AlertDialog dialog = builder.create();
				dialog.show();
			}
		};
        
	    View.OnClickListener bigFinish = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ImageView image = new ImageView(getActivity());
				image.setImageResource(R.drawable.incline_barbell_row_finish);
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
    	// The Handler runs the scroll after onClick returns, so information's position is measured
    	// with the area already visible instead of during the tap.
    	new Handler().post(new Runnable() {
            @Override
            public void run() {
            	// The scroll moves vertically to information.getBottom(). For a bottom of 450 px
            	// the viewport top moves to 450, limited by how far the content can scroll, and
            	// the x position stays 0.
            	scrollvew1.smoothScrollTo(0, information.getBottom());
            }
        });
    }
}
