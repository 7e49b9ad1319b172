/*
 * Builds the preacher curl screen from bicep_preacher_curl, with a tappable info header that
 * expands or collapses details and two thumbnails that open larger start and finish images in
 * dialogs. The views are looked up and listeners attached once in onCreateView. The scrollvew1 and
 * information fields it fills are what focusOnView scrolls with after an expand.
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

public class PreacherCurl extends Fragment {
	
	//Used to scroll the opened info into view
	ScrollView scrollvew1;
	/**
	 * Set from textView2; the bottom of this view is where the scroll view is moved to.
	 */
	TextView information;

	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	    View rootView = inflater.inflate(R.layout.bicep_preacher_curl, container, false);
	    LinearLayout InfoLayout =(LinearLayout) rootView.findViewById(R.id.preacher_curl_info_layout);
	    final LinearLayout Info =(LinearLayout) rootView.findViewById(R.id.preacher_curl_info);
	    final ImageView Collapsed = (ImageView) rootView.findViewById(R.id.collapsed);
	    final ImageView Expanded = (ImageView) rootView.findViewById(R.id.expanded);

	     scrollvew1=(ScrollView)rootView.findViewById(R.id.scrollView1);
	     information=(TextView)rootView.findViewById(R.id.textView2);
	    
	    
	    InfoLayout.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	            // Only the GONE and VISIBLE states are acted on; the arrow pair is switched in
	            // step so the icon matches whether the details are open.
	            if (Info.getVisibility() == View.GONE) {
	            	Info.setVisibility(View.VISIBLE); 
	            	Expanded.setVisibility(View.VISIBLE);          	
	            	Collapsed.setVisibility(View.GONE);
	            	// The scroll happens only on opening, bringing the revealed text down into
	            	// view.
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
	    final ImageView start = (ImageView) rootView.findViewById(R.id.preacher_curl_start);
	    final ImageView finish = (ImageView) rootView.findViewById(R.id.preacher_curl_finish);
	    
	    // Every tap allocates a new ImageView with the preacher_curl_start drawable and a new
	    // dialog around it.
	    View.OnClickListener bigStart = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	ImageView image = new ImageView(getActivity());
            	image.setImageResource(R.drawable.preacher_curl_start);
            	AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
            	.setView(image);
            	builder.create().show();
            }
        };
        
       View.OnClickListener bigFinish = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	ImageView image = new ImageView(getActivity());
            	image.setImageResource(R.drawable.preacher_curl_finish);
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
	 * The scroll is handed to a Handler so it runs after the click returns rather than inside it,
	 * and getBottom is read at that later point. A bottom of 800 pixels gives a smooth scroll to y
	 * 800, stopping at the scroll view's maximum if the content is shorter.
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
