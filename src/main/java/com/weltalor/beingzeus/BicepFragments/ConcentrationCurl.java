/*
 * Shows the concentration curl screen from bicep_concentration_curl, where the header row toggles
 * an info section and the start and finish thumbnails each open an enlarged copy in a dialog. All
 * views are found and all listeners attached inside onCreateView. The two fields filled there are
 * shared with focusOnView, which scrolls the page down after the section opens.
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

public class ConcentrationCurl extends Fragment {
	
	//Used to scroll the opened info into view
			ScrollView scrollvew1;
			/**
			 * Assigned from textView2 in onCreateView; focusOnView uses its bottom as the vertical
			 * scroll target.
			 */
			TextView information;

			

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	    View rootView = inflater.inflate(R.layout.bicep_concentration_curl, container, false);
	    LinearLayout InfoLayout =(LinearLayout) rootView.findViewById(R.id.concentration_curl_info_layout);
	    final LinearLayout Info =(LinearLayout) rootView.findViewById(R.id.concentration_curl_info);
	    final ImageView Collapsed = (ImageView) rootView.findViewById(R.id.collapsed);
	    final ImageView Expanded = (ImageView) rootView.findViewById(R.id.expanded);

	     scrollvew1=(ScrollView)rootView.findViewById(R.id.scrollView1);
	     information=(TextView)rootView.findViewById(R.id.textView2);
	    
	    
	    InfoLayout.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	            // The section's own visibility is the only toggle state; the Expanded and
	            // Collapsed arrows just mirror it, shown and hidden in opposite pairs.
	            if (Info.getVisibility() == View.GONE) {
	            	Info.setVisibility(View.VISIBLE); 
	            	Expanded.setVisibility(View.VISIBLE);          	
	            	Collapsed.setVisibility(View.GONE);
	            	// Called after the section becomes visible, so the deferred scroll sees the
	            	// opened content.
	            	focusOnView();
	            }
	            else if (Info.getVisibility() == View.VISIBLE) {
	            	Info.setVisibility(View.GONE);
	            	Expanded.setVisibility(View.GONE);
	            	Collapsed.setVisibility(View.VISIBLE);
	            }
	        }
	    });
	    
	    final ImageView start = (ImageView) rootView.findViewById(R.id.concentration_curl_start);
	    final ImageView finish = (ImageView) rootView.findViewById(R.id.concentration_curl_finish);
	    
	
	// Builds a new ImageView holding the full start drawable and shows it as the dialog's only
	// content, on every tap.
	View.OnClickListener bigStart = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        	ImageView image = new ImageView(getActivity());
        	image.setImageResource(R.drawable.concentration_curl_start);
        	AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
        	.setView(image);
        	builder.create().show();
        	
        	
        }
    };
    
   View.OnClickListener bigFinish = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        	ImageView image = new ImageView(getActivity());
        	image.setImageResource(R.drawable.concentration_curl_finish);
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
	 * Queues the scroll on a Handler instead of doing it at once, so the bottom of information is
	 * measured later than the click itself. With a bottom of 1500 pixels the ScrollView animates
	 * to y 1500, stopping at its maximum if the content is shorter.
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
