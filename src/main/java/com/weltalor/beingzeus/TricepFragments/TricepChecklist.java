/*
 * Shows the triceps exercise list and turns a tap on any of the seven row layouts into a call on
 * the host activity, which switches to that exercise's fragment. All rows share one listener,
 * which picks the target from the tapped view's id.
 */
package com.weltalor.beingzeus.TricepFragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.weltalor.beingzeus.R;
import com.weltalor.beingzeus.Triceps;

public class TricepChecklist extends Fragment {

	/**
	 * Empty public no-argument constructor, which the framework needs when it recreates the
	 * fragment.
	 */
	public TricepChecklist() {

	}
	
	@Override
	public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.triceps, container, false);
		
		RelativeLayout dip = (RelativeLayout) rootView.findViewById(R.id.dip_layout);
		RelativeLayout benchDip = (RelativeLayout) rootView.findViewById(R.id.bench_dip_layout);
		RelativeLayout skullcrusher = (RelativeLayout) rootView.findViewById(R.id.skullcrusher_layout);
		RelativeLayout dumbbellSkullcrusher = (RelativeLayout) rootView.findViewById(R.id.dumbbell_skullcrusher_layout);
		RelativeLayout tricepPress = (RelativeLayout) rootView.findViewById(R.id.tricep_press_layout);
		RelativeLayout kickback = (RelativeLayout) rootView.findViewById(R.id.kickback_layout);
		RelativeLayout pushdown = (RelativeLayout) rootView.findViewById(R.id.pushdown_layout);
		
		View.OnClickListener onClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each row id maps to one numbered switch method, from dip to 1 through pushdown
				// to 7. A view whose id matches none of them falls to default and is ignored. The
				// cast requires the host activity to be a Triceps; under any other activity the
				// tap throws ClassCastException.
				switch(v.getId()) {
				case R.id.dip_layout:
					((Triceps) getActivity()).switchToFragment1();
					break;
				case R.id.bench_dip_layout:
					((Triceps) getActivity()).switchToFragment2();
					break;
				case R.id.skullcrusher_layout:
					((Triceps) getActivity()).switchToFragment3();
					break;
				case R.id.dumbbell_skullcrusher_layout:
					((Triceps) getActivity()).switchToFragment4();
					break;
				case R.id.tricep_press_layout:
					((Triceps) getActivity()).switchToFragment5();
					break;
				case R.id.kickback_layout:
					((Triceps) getActivity()).switchToFragment6();
					break;
				case R.id.pushdown_layout:
					((Triceps) getActivity()).switchToFragment7();
					break;
				default:
					break;
				}
			}
		};
		
		// A row must be registered here to respond; if it were left out, its case in the switch
		// would never run.
		dip.setOnClickListener(onClickListener);
		benchDip.setOnClickListener(onClickListener);
		skullcrusher.setOnClickListener(onClickListener);
		dumbbellSkullcrusher.setOnClickListener(onClickListener);
		tricepPress.setOnClickListener(onClickListener);
		kickback.setOnClickListener(onClickListener);
		pushdown.setOnClickListener(onClickListener);
		
		return rootView;
	}
}
