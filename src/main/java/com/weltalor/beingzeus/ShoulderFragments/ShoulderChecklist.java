/*
 * Lists the shoulder exercises from the shoulders layout and turns a tap on any of the eight rows
 * into a call on the hosting Shoulders activity, which changes the shown screen. All eight rows
 * share a single listener that chooses the call by the tapped view's id. Each row therefore needs
 * both a setOnClickListener registration and a matching case for a tap to do anything.
 */
package com.weltalor.beingzeus.ShoulderFragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.weltalor.beingzeus.R;
import com.weltalor.beingzeus.Shoulders;

public class ShoulderChecklist extends Fragment {
    
    public ShoulderChecklist() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	
        // Inflated without attaching, because the fragment manager adds the returned view to
        // container.
        View rootView = inflater.inflate(R.layout.shoulders, container, false);
        
        RelativeLayout frontRaise = (RelativeLayout) rootView.findViewById(R.id.front_raise_layout);
		RelativeLayout sideRaise = (RelativeLayout) rootView.findViewById(R.id.side_raise_layout);
		RelativeLayout shoulderPress = (RelativeLayout) rootView.findViewById(R.id.shoulder_press_layout);
		RelativeLayout uprightRows = (RelativeLayout) rootView.findViewById(R.id.upright_rows_layout);
		RelativeLayout dumbbellShrugs = (RelativeLayout) rootView.findViewById(R.id.dumbbell_shrugs_layout);
		RelativeLayout barbellShrugs = (RelativeLayout) rootView.findViewById(R.id.barbell_shrugs_layout);
		RelativeLayout militaryPress = (RelativeLayout) rootView.findViewById(R.id.military_press_layout);
		RelativeLayout behindTheNeckPress = (RelativeLayout) rootView.findViewById(R.id.behind_neck_layout);
        
        // One listener serves every row. It tells rows apart only by getId(), so each row's id
        // must be distinct.
        View.OnClickListener onClickListener = new View.OnClickListener() {

			public void onClick(View v) {
				// Rows map to calls in order: front raise to 1, side raise to 2, shoulder press to
				// 3, upright rows to 4, dumbbell shrugs to 5, barbell shrugs to 6, military press
				// to 7, behind-the-neck press to 8. An id with no case matches nothing, and the
				// tap is ignored.
				switch (v.getId()){
				// The cast to Shoulders in each case requires the fragment to be hosted by that
				// activity. Under any other activity, the first tap throws ClassCastException.
				case R.id.front_raise_layout:
					((Shoulders)getActivity()).switchToFragment1();
					// Each break is needed. Without it, one tap would fall through and call every
					// following switch method as well.
					break;
				case R.id.side_raise_layout:
					((Shoulders)getActivity()).switchToFragment2();
					break;
				case R.id.shoulder_press_layout:
					((Shoulders)getActivity()).switchToFragment3();
					break;
				case R.id.upright_rows_layout:
					((Shoulders)getActivity()).switchToFragment4();
					break;
				case R.id.dumbbell_shrugs_layout:
					((Shoulders)getActivity()).switchToFragment5();
					break;
				case R.id.barbell_shrugs_layout:
					((Shoulders)getActivity()).switchToFragment6();
					break;
				case R.id.military_press_layout:
					((Shoulders)getActivity()).switchToFragment7();
					break;
				case R.id.behind_neck_layout:
					((Shoulders)getActivity()).switchToFragment8();
					break;
				}
				
			}
		};
		
		// A row missing from these registrations never reaches the switch, even if it has a case
		// there.
		frontRaise.setOnClickListener(onClickListener);
		sideRaise.setOnClickListener(onClickListener);
		shoulderPress.setOnClickListener(onClickListener);
		uprightRows.setOnClickListener(onClickListener);
		dumbbellShrugs.setOnClickListener(onClickListener);
		barbellShrugs.setOnClickListener(onClickListener);
		militaryPress.setOnClickListener(onClickListener);
		behindTheNeckPress.setOnClickListener(onClickListener);
        
        return rootView;
    }
}
