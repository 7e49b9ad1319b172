/*
 * Presents the hammer curl screen from bicep_hammer_curl. Its header row opens and closes an info
 * section while two arrow images track that state, and its start and finish thumbnails each open a
 * dialog with a larger image. onCreateView sets the scrollvew1 and information fields used by
 * focusOnView, which the expand click calls to scroll the opened text into view.
 */
package com.weltalor.beingzeus.BicepFragments;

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

public class HammerCurl extends Fragment {

	//Used to scroll the opened info into view
	ScrollView scrollvew1;
	/**
	 * Filled from textView2; its bottom coordinate is the scroll target when the info section
	 * opens.
	 */
	TextView information;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	    View rootView = inflater.inflate(R.layout.bicep_hammer_curl, container, false);
	    LinearLayout InfoLayout =(LinearLayout) rootView.findViewById(R.id.hammer_curl_info_layout);
	    final LinearLayout Info =(LinearLayout) rootView.findViewById(R.id.hammer_curl_info);
	    final ImageView Collapsed = (ImageView) rootView.findViewById(R.id.collapsed);
	    final ImageView Expanded = (ImageView) rootView.findViewById(R.id.expanded);
	    
	     scrollvew1=(ScrollView)rootView.findViewById(R.id.scrollView1);
	     information=(TextView)rootView.findViewById(R.id.textView2);
	    
	    InfoLayout.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	            // The info section's visibility is the state being toggled; the Expanded and
	            // Collapsed images always take opposite values to each other in both branches.
	            if (Info.getVisibility() == View.GONE) {
	            	Info.setVisibility(View.VISIBLE); 
	            	Expanded.setVisibility(View.VISIBLE);          	
	            	Collapsed.setVisibility(View.GONE);
	            	// Triggered only when the section goes from GONE to VISIBLE.
	            	focusOnView();
	            }
	            else if (Info.getVisibility() == View.VISIBLE) {
	            	Info.setVisibility(View.GONE);
	            	Expanded.setVisibility(View.GONE);
	            	Collapsed.setVisibility(View.VISIBLE);
	            }
	        }
	    });
	    
	  //Initialise imageviews for bigPics
	    final ImageView start = (ImageView) rootView.findViewById(R.id.hammer_curl_start);
	    final ImageView finish = (ImageView) rootView.findViewById(R.id.hammer_curl_finish);
	    
	    // A new ImageView and AlertDialog are made on every tap, so the enlarged picture is never
	    // reused and each tap stacks another dialog.
	    View.OnClickListener bigStart = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	ImageView image = new ImageView(getActivity());
            	image.setImageResource(R.drawable.hammer_curl_start);
            	AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
            	.setView(image);
            	builder.create().show();
            }
        };
        
       View.OnClickListener bigFinish = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	ImageView image = new ImageView(getActivity());
            	image.setImageResource(R.drawable.hammer_curl_finish);
            	AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
            	.setView(image);
            	builder.create().show();
            }
        };
        
        start.setOnClickListener(bigStart);
        finish.setOnClickListener(bigFinish);
	    
	    
	    
	    return rootView;
	}
	
	/**
	 * Posting through a Handler created on the current thread defers the scroll until the click
	 * handler finishes, so information's bottom is read afterwards. If that bottom is 1100 pixels,
	 * smoothScrollTo animates to y 1100, or to the furthest reachable position if the content is
	 * shorter.
	 */
	private final void focusOnView(){
	    new Handler().post(new Runnable() {
	        @Override
	        public void run() {
	            scrollvew1.smoothScrollTo(0, information.getBottom());
	        }
	    });
	}
    
}
