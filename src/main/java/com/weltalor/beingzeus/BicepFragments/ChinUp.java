/*
 * Shows the chin-up screen inflated from bicep_chinup: tapping the header row expands or collapses
 * an info section, and tapping either thumbnail opens a larger picture in a dialog. onCreateView
 * looks up the views and wires every listener. It also stores the scroll view and the target text
 * view in fields that focusOnView reads later, so those lookups must happen before any expand
 * click.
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

public class ChinUp extends Fragment {
	
	//Used to scroll the opened info into view
	ScrollView scrollvew1;
	/**
	 * Looked up from textView2; its bottom edge, read only when the posted scroll runs, is the
	 * position focusOnView scrolls to.
	 */
	TextView information;

	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	    View rootView = inflater.inflate(R.layout.bicep_chinup, container, false);
	    LinearLayout InfoLayout =(LinearLayout) rootView.findViewById(R.id.chinup_info_layout);
	    final LinearLayout Info =(LinearLayout) rootView.findViewById(R.id.chinup_info);
	    final ImageView Collapsed = (ImageView) rootView.findViewById(R.id.collapsed);
	    final ImageView Expanded = (ImageView) rootView.findViewById(R.id.expanded);

	    
	    
	     scrollvew1=(ScrollView)rootView.findViewById(R.id.scrollView1);
	     information=(TextView)rootView.findViewById(R.id.textView2);
	    
	    
	    InfoLayout.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	            // Only GONE and VISIBLE are matched, so a section left INVISIBLE would ignore
	            // clicks. In both branches the two arrow images are set opposite to each other, so
	            // exactly one shows.
	            if (Info.getVisibility() == View.GONE) {
	            	Info.setVisibility(View.VISIBLE); 
	            	Expanded.setVisibility(View.VISIBLE);          	
	            	Collapsed.setVisibility(View.GONE);
	            	// Runs only on the expanding branch; collapsing leaves the scroll position
	            	// where it is.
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
	    final ImageView start = (ImageView) rootView.findViewById(R.id.chinup_start);
	    final ImageView finish = (ImageView) rootView.findViewById(R.id.chinup_finish);
	    
	    // Each tap creates a fresh ImageView and dialog, so nothing is kept between taps and
	    // repeated taps open separate dialogs.
	    View.OnClickListener bigStart = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	ImageView image = new ImageView(getActivity());
            	image.setImageResource(R.drawable.chinup_start);
            	AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
            	.setView(image);
            	builder.create().show();
            }
        };
        
       View.OnClickListener bigFinish = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	ImageView image = new ImageView(getActivity());
            	image.setImageResource(R.drawable.chinup_finish);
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
	     * A Handler built on the click's thread posts the scroll to run after the current click
	     * handling returns, rather than reading getBottom in the middle of the click. If
	     * information's bottom is 900 pixels into the content, the view scrolls to y 900, or as
	     * far as it can go if the content ends sooner.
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
