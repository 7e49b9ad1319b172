/*
 * Drives the dumbbell curl screen from bicep_dumbbell_curl. A click on the info header shows or
 * hides the detail section and swaps the arrow icons, and clicks on the two thumbnails pop up
 * large start and finish pictures. onCreateView must fill the scrollvew1 and information fields
 * before focusOnView, triggered from the expand branch, can scroll to the text.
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

public class DumbbellCurl extends Fragment {
	

	//Used to scroll the opened info into view
	ScrollView scrollvew1;
	/**
	 * Taken from textView2; focusOnView reads its bottom at the moment the posted scroll runs, not
	 * when the click happens.
	 */
	TextView information;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	    View rootView = inflater.inflate(R.layout.bicep_dumbbell_curl, container, false);
	    LinearLayout InfoLayout =(LinearLayout) rootView.findViewById(R.id.dumbbell_curl_info_layout);
	    final LinearLayout Info =(LinearLayout) rootView.findViewById(R.id.dumbbell_curl_info);
	    final ImageView Collapsed = (ImageView) rootView.findViewById(R.id.collapsed);
	    final ImageView Expanded = (ImageView) rootView.findViewById(R.id.expanded);
	    
	     scrollvew1=(ScrollView)rootView.findViewById(R.id.scrollView1);
	     information=(TextView)rootView.findViewById(R.id.textView2);
	    
	    InfoLayout.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	            // Checks GONE first and VISIBLE second, so each tap flips between the two; any
	            // other visibility value leaves all three views unchanged.
	            if (Info.getVisibility() == View.GONE) {
	            	Info.setVisibility(View.VISIBLE); 
	            	Expanded.setVisibility(View.VISIBLE);          	
	            	Collapsed.setVisibility(View.GONE);
	            	// Scrolls only when opening, so the newly shown details are brought into view.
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
	    final ImageView start = (ImageView) rootView.findViewById(R.id.dumbbell_curl_start);
	    final ImageView finish = (ImageView) rootView.findViewById(R.id.dumbbell_curl_finish);
	    
	    // Each listener creates its own ImageView and dialog per tap; the two differ only in the
	    // drawable shown.
	    View.OnClickListener bigStart = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	ImageView image = new ImageView(getActivity());
            	image.setImageResource(R.drawable.dumbbell_curl_start);
            	AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
            	.setView(image);
            	builder.create().show();
            }
        };
        
       View.OnClickListener bigFinish = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	ImageView image = new ImageView(getActivity());
            	image.setImageResource(R.drawable.dumbbell_curl_finish);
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
	 * The Runnable is posted through a Handler on the calling thread, which delays reading
	 * getBottom until after the click returns. For example, a bottom at 700 pixels scrolls the
	 * view to y 700, with the ScrollView stopping at its maximum if the content is shorter.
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
