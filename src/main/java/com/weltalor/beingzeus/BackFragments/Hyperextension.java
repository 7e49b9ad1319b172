/*
 * Builds the hyperextension page around an expandable information panel and two enlargeable
 * photos. Tapping the header shows or hides the panel, swaps the expanded and collapsed arrows to
 * match, and scrolls toward the text only when the panel opens. Tapping either photo shows its
 * full drawable in a new dialog. The scroll view and target text are held in fields assigned in
 * onCreateView, because focusOnView runs later from a posted runnable.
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

public class Hyperextension extends Fragment {
	ScrollView scrollvew1;
	TextView information;
	
	/**
	 * An empty public constructor is needed so the system can recreate this fragment without
	 * arguments.
	 */
	public Hyperextension() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(
				R.layout.back_hyperextension, container, false);
		
		final LinearLayout InfoLayout =  (LinearLayout) rootView.findViewById(R.id.hyperextension_info_layout);
		final LinearLayout Info =  (LinearLayout) rootView.findViewById(R.id.hyperextension_info);
		final ImageView Collapsed = (ImageView) rootView.findViewById(R.id.collapsed);
		final ImageView Expanded = (ImageView) rootView.findViewById(R.id.expanded);
		scrollvew1 = (ScrollView) rootView.findViewById(R.id.scrollView1);
		// textView3 is this layout's scroll target, and its bottom edge sets the scroll position.
		information = (TextView) rootView.findViewById(R.id.textView3);
        
        InfoLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Checking the current visibility makes one tap open and the next close. A panel
				// set to INVISIBLE fits neither branch, so the tap is ignored.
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
        
        ImageView start = (ImageView) rootView.findViewById(R.id.hyperextension_start);
        ImageView finish = (ImageView) rootView.findViewById(R.id.hyperextension_finish);
        
        View.OnClickListener bigStart = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The enlarged view is created on each tap and set as the dialog's only content,
				// so two quick taps open two dialogs.
				ImageView image = new ImageView(getActivity());
				image.setImageResource(R.drawable.hyperextension_start);
				AlertDialog.Builder builder=new AlertDialog.Builder(getActivity()).setView(image);
				AlertDialog dialog = builder.create();
				dialog.show();
			}
		};
        
	    View.OnClickListener bigFinish = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ImageView image = new ImageView(getActivity());
				image.setImageResource(R.drawable.hyperextension_finish);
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
    	// Posting places the scroll behind the current click on the main thread's queue, so the
    	// panel is visible before its text position is read.
    	new Handler().post(new Runnable() {
            @Override
            public void run() {
            	// Only the vertical position changes. With information's bottom at 350 px in its
            	// parent, the view scrolls to 350, stopping early if the content ends first.
            	scrollvew1.smoothScrollTo(0, information.getBottom());
            }
        });
    }
}
