/*
 * Shows the preacher dumbbell curl screen from bicep_preacher_dumbbell_curl. The info header
 * toggles the detail section and its arrow icons, and the two thumbnails open enlarged pictures in
 * dialogs. onCreateView fills scrollvew1 and information, this time from textView3 instead of
 * textView2, and focusOnView uses them to scroll once the details are expanded.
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

public class PreacherDumbbellCurl extends Fragment {
	
	//Used to scroll the opened info into view
	ScrollView scrollvew1;
	/**
	 * Refers to textView3 here; its bottom is the y position the scroll view is sent to.
	 */
	TextView information;

	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	    View rootView = inflater.inflate(R.layout.bicep_preacher_dumbbell_curl, container, false);
	    LinearLayout InfoLayout =(LinearLayout) rootView.findViewById(R.id.preacher_dumbbell_curl_info_layout);
	    final LinearLayout Info =(LinearLayout) rootView.findViewById(R.id.preacher_dumbbell_curl_info);
	    final ImageView Collapsed = (ImageView) rootView.findViewById(R.id.collapsed);
	    final ImageView Expanded = (ImageView) rootView.findViewById(R.id.expanded);
	    
	     scrollvew1=(ScrollView)rootView.findViewById(R.id.scrollView1);
	     // Uses textView3 as the scroll target, unlike the textView2 lookup in the other plain
	     // curl screens, so the layout must define that id.
	     information=(TextView)rootView.findViewById(R.id.textView3);
	    
	    InfoLayout.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	            // Flips between GONE and VISIBLE only, and sets the Expanded and Collapsed arrows
	            // opposite to each other in both cases.
	            if (Info.getVisibility() == View.GONE) {
	            	Info.setVisibility(View.VISIBLE); 
	            	Expanded.setVisibility(View.VISIBLE);          	
	            	Collapsed.setVisibility(View.GONE);
	            	// Called after the section is shown so the deferred scroll runs against the
	            	// expanded content.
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
	    final ImageView start = (ImageView) rootView.findViewById(R.id.preacher_dumbbell_curl_start);
	    final ImageView finish = (ImageView) rootView.findViewById(R.id.preacher_dumbbell_curl_finish);
	    
	    // Creates a fresh ImageView and dialog per tap using the preacher_dumbbell_curl_start
	    // drawable.
	    View.OnClickListener bigStart = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	ImageView image = new ImageView(getActivity());
            	image.setImageResource(R.drawable.preacher_dumbbell_curl_start);
            	AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
            	.setView(image);
            	builder.create().show();
            }
        };
        
       View.OnClickListener bigFinish = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	ImageView image = new ImageView(getActivity());
            	image.setImageResource(R.drawable.preacher_dumbbell_curl_finish);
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
	 * Posts the scroll on a Handler from the calling thread so that information's bottom is taken
	 * after the click completes. For a bottom of 1300 pixels the view smoothly scrolls to y 1300,
	 * or stops at its maximum if the content is shorter.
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
