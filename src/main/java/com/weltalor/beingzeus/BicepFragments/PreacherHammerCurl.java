/*
 * Presents the preacher hammer curl screen from bicep_preacher_hammer_curl: the info header
 * expands or collapses a details section with matching arrow icons, and the two thumbnails open
 * large images in dialogs. onCreateView finds all views and sets the scrollvew1 and information
 * fields, with information taken from textView3. focusOnView depends on both fields and is called
 * only when the details open.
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

public class PreacherHammerCurl extends Fragment {
	
	//Used to scroll the opened info into view
		ScrollView scrollvew1;
		/**
		 * Bound to textView3 in onCreateView; focusOnView scrolls to its bottom edge.
		 */
		TextView information;

		
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	    View rootView = inflater.inflate(R.layout.bicep_preacher_hammer_curl, container, false);
	    LinearLayout InfoLayout =(LinearLayout) rootView.findViewById(R.id.preacher_hammer_curl_info_layout);
	    final LinearLayout Info =(LinearLayout) rootView.findViewById(R.id.preacher_hammer_curl_info);
	    final ImageView Collapsed = (ImageView) rootView.findViewById(R.id.collapsed);
	    final ImageView Expanded = (ImageView) rootView.findViewById(R.id.expanded);
	    
	     scrollvew1=(ScrollView)rootView.findViewById(R.id.scrollView1);
	     // Takes textView3 rather than textView2 as the scroll target, so this layout has to
	     // contain that id.
	     information=(TextView)rootView.findViewById(R.id.textView3);
	    
	    
	    InfoLayout.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	            // Visibility of the info section drives the toggle; only GONE and VISIBLE cause a
	            // change, and the two arrows are always set opposite.
	            if (Info.getVisibility() == View.GONE) {
	            	Info.setVisibility(View.VISIBLE); 
	            	Expanded.setVisibility(View.VISIBLE);          	
	            	Collapsed.setVisibility(View.GONE);
	            	// Scrolls only after opening, so the details just revealed are moved into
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
	    final ImageView start = (ImageView) rootView.findViewById(R.id.preacher_hammer_curl_start);
	    final ImageView finish = (ImageView) rootView.findViewById(R.id.preacher_hammer_curl_finish);
	    
	    // Shows the preacher_hammer_start drawable, whose name lacks the _curl part used in the
	    // view ids, in a new dialog on every tap.
	    View.OnClickListener bigStart = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	ImageView image = new ImageView(getActivity());
            	image.setImageResource(R.drawable.preacher_hammer_start);
            	AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
            	.setView(image);
            	builder.create().show();
            }
        };
        
       View.OnClickListener bigFinish = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	ImageView image = new ImageView(getActivity());
            	image.setImageResource(R.drawable.preacher_hammer_finish);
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
	 * The Handler defers the scroll until after the click finishes, so information's position is
	 * measured then. If its bottom is 1000 pixels the view scrolls to y 1000, stopping early if
	 * the content is shorter.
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
