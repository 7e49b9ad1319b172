/*
 * Builds the back-exercise list screen and turns taps on its nine exercise rows into navigation.
 * Each row is looked up by id and given one shared click listener. The listener reads the tapped
 * view's id and calls the matching numbered switch method on the host activity, with rows one to
 * nine running from deadlift to pull-up. The host activity must be a Back, or the cast inside the
 * listener throws ClassCastException on the first tap.
 */
package com.weltalor.beingzeus.BackFragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.weltalor.beingzeus.Back;
import com.weltalor.beingzeus.R;

public class BackChecklist extends Fragment{
	/**
	 * The framework recreates fragments through a public no-argument constructor, so this one must
	 * stay and take no parameters.
	 */
	public BackChecklist() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself; here the container only supplies layout parameters.
		View rootView = inflater.inflate(
				R.layout.back, container, false);
		
		RelativeLayout deadlift = (RelativeLayout) rootView.findViewById(R.id.deadlift_layout);
		RelativeLayout dumbbellRow =(RelativeLayout) rootView.findViewById(R.id.dumbbell_row_layout);
		RelativeLayout bentOverRow =(RelativeLayout) rootView.findViewById(R.id.bent_over_row_layout);
		RelativeLayout inclineDumbbellRow =(RelativeLayout) rootView.findViewById(R.id.incline_dumbbell_row_layout);
		RelativeLayout inclineBarbellRow =(RelativeLayout) rootView.findViewById(R.id.incline_barbell_row_layout);
		RelativeLayout tBarRow =(RelativeLayout) rootView.findViewById(R.id.tbar_row_layout);
		RelativeLayout hyperextension =(RelativeLayout) rootView.findViewById(R.id.hyperextension_layout);
		RelativeLayout goodMorning =(RelativeLayout) rootView.findViewById(R.id.good_morning_layout);
		RelativeLayout pullup =(RelativeLayout) rootView.findViewById(R.id.pullup_layout);
		
		// One listener serves all nine rows and tells them apart only by view id, so a view whose
		// id has no case falls through the switch and the tap does nothing.
		View.OnClickListener onClickListener = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				switch (v.getId()) {
					case R.id.deadlift_layout:
						((Back) getActivity()).switchToFragment1();
						break;
						
					case R.id.dumbbell_row_layout:
						((Back) getActivity()).switchToFragment2();
						break;
					
					case R.id.bent_over_row_layout:
						((Back) getActivity()).switchToFragment3();
						break;
						
					case R.id.incline_dumbbell_row_layout:
						((Back) getActivity()).switchToFragment4();
						break;
					
					case R.id.incline_barbell_row_layout:
						((Back) getActivity()).switchToFragment5();
						break;
						
					case R.id.tbar_row_layout:
						((Back) getActivity()).switchToFragment6();
						break;	
					
					case R.id.hyperextension_layout:
						((Back) getActivity()).switchToFragment7();
						break;
						
					case R.id.good_morning_layout:
						((Back) getActivity()).switchToFragment8();
						break;
					
					case R.id.pullup_layout:
						((Back) getActivity()).switchToFragment9();
						break;
				}
				
			}
		};
			
		// A case in the switch has no effect unless its row is registered here; a row left out of
		// this list stays unclickable.
		deadlift.setOnClickListener(onClickListener);
		dumbbellRow.setOnClickListener(onClickListener);
		bentOverRow.setOnClickListener(onClickListener);
		inclineDumbbellRow.setOnClickListener(onClickListener);
		inclineBarbellRow.setOnClickListener(onClickListener);
		tBarRow.setOnClickListener(onClickListener);
		hyperextension.setOnClickListener(onClickListener);
       	goodMorning.setOnClickListener(onClickListener);
        pullup.setOnClickListener(onClickListener);
		
		return rootView;
	}
}
