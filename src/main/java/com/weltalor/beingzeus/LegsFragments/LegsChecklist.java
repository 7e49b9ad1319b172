/*
 * Shows the legs exercise list and forwards a tap on any of its ten rows to the host activity. A
 * single listener serves every row and chooses the destination from the tapped view's id, calling
 * the matching numbered switchToFragment method on Legs. The fragment must therefore be hosted by
 * a Legs activity, or the cast throws ClassCastException. Numbering follows the cases: squat is 1,
 * full squat 2, through Smith squat at 10.
 */
package com.weltalor.beingzeus.LegsFragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.weltalor.beingzeus.Legs;
import com.weltalor.beingzeus.R;

public class LegsChecklist extends Fragment{
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager attaches the returned view to
		// container.
		View rootView = inflater.inflate(R.layout.legs, container, false);

		RelativeLayout squat = (RelativeLayout) rootView.findViewById(R.id.squat_layout);
		RelativeLayout full_squat = (RelativeLayout) rootView.findViewById(R.id.full_squat_layout);
		RelativeLayout dumbbell_squat = (RelativeLayout) rootView.findViewById(R.id.dumbbell_squat_layout);
		RelativeLayout dumbbell_lunge = (RelativeLayout) rootView.findViewById(R.id.dumbbell_lunge_layout);
		RelativeLayout barbell_lunge = (RelativeLayout) rootView.findViewById(R.id.barbell_lunge_layout);
		RelativeLayout calf_raise = (RelativeLayout) rootView.findViewById(R.id.calf_raise_layout);
		RelativeLayout stepup = (RelativeLayout) rootView.findViewById(R.id.stepup_layout);
		RelativeLayout back_lunge = (RelativeLayout) rootView.findViewById(R.id.back_lunge_layout);
		RelativeLayout smith_calf_raise = (RelativeLayout) rootView.findViewById(R.id.smith_calf_raise_layout);
		RelativeLayout smith_squat = (RelativeLayout) rootView.findViewById(R.id.smith_squat_layout);
		
		// Dispatching on getId lets one instance handle all rows; an id not listed in a case falls
		// through and nothing happens.
		OnClickListener onClickListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Each case casts getActivity() to Legs at click time, so the activity that is
				// attached when the tap arrives is the one used.
				switch(v.getId()) {
				case R.id.squat_layout:
					((Legs)getActivity()).switchToFragment1();
					break;
				case R.id.full_squat_layout:
					((Legs)getActivity()).switchToFragment2();
					break;
				case R.id.dumbbell_squat_layout:
					((Legs)getActivity()).switchToFragment3();
					break;
				case R.id.dumbbell_lunge_layout:
					((Legs)getActivity()).switchToFragment4();
					break;
				case R.id.barbell_lunge_layout:
					((Legs)getActivity()).switchToFragment5();
					break;
				case R.id.calf_raise_layout:
					((Legs)getActivity()).switchToFragment6();
					break;
				case R.id.stepup_layout:
					((Legs)getActivity()).switchToFragment7();
					break;
				case R.id.back_lunge_layout:
					((Legs)getActivity()).switchToFragment8();
					break;
				case R.id.smith_calf_raise_layout:
					((Legs)getActivity()).switchToFragment9();
					break;
				case R.id.smith_squat_layout:
					((Legs)getActivity()).switchToFragment10();
					break;
				}
			}
		};
		
		// A row needs both a registration here and a case above; a row missing from either stays
		// inert.
		squat.setOnClickListener(onClickListener);
		full_squat.setOnClickListener(onClickListener);
		dumbbell_squat.setOnClickListener(onClickListener);
		dumbbell_lunge.setOnClickListener(onClickListener);
		barbell_lunge.setOnClickListener(onClickListener);
		calf_raise.setOnClickListener(onClickListener);
		stepup.setOnClickListener(onClickListener);
		back_lunge.setOnClickListener(onClickListener);
		smith_calf_raise.setOnClickListener(onClickListener);
		smith_squat.setOnClickListener(onClickListener);
		
		return rootView;
	}
}
