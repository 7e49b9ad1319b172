package com.weltalor.beingzeus.ChestFragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.weltalor.beingzeus.Chest;
import com.weltalor.beingzeus.R;

/**
 * Chest exercise list; each of nine rows opens its exercise through the host activity.
 */
public class ChestChecklist extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	        Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.chest, container, false);

		final RelativeLayout bench = (RelativeLayout) rootView
		        .findViewById(R.id.bench_layout);
		final RelativeLayout inclineBench = (RelativeLayout) rootView
		        .findViewById(R.id.incline_bench_layout);
		final RelativeLayout declineBench = (RelativeLayout) rootView
		        .findViewById(R.id.decline_bench_layout);
		final RelativeLayout dumbellPress = (RelativeLayout) rootView
		        .findViewById(R.id.dumbbell_chest_layout);
		final RelativeLayout inclineDumbellPress = (RelativeLayout) rootView
		        .findViewById(R.id.inc_dumbbell_chest_layout);
		final RelativeLayout declineDumbellPress = (RelativeLayout) rootView
		        .findViewById(R.id.dec_dumbbell_chest_layout);

		final RelativeLayout flys = (RelativeLayout) rootView
		        .findViewById(R.id.flys_layout);
		final RelativeLayout cableFlys = (RelativeLayout) rootView
		        .findViewById(R.id.cable_flys_layout);
		final RelativeLayout pushup = (RelativeLayout) rootView
		        .findViewById(R.id.pushup_layout);

		// One listener serves all rows and picks the target by view id; an id not listed here does
		// nothing.
		final OnClickListener onClickListener = new OnClickListener() {
			@Override
			public void onClick(View v) {
				// case labels need R.id values to be compile-time constants, which holds in an app
				// module but not in a library module.
				switch (v.getId()) {
				// The host must be a Chest activity, or the cast throws ClassCastException. Rows
				// map to switchToFragment1 to 9 in the order listed.
				case R.id.bench_layout:
					((Chest) getActivity()).switchToFragment1();
					break;

				case R.id.incline_bench_layout:
					((Chest) getActivity()).switchToFragment2();
					break;

				case R.id.decline_bench_layout:
					((Chest) getActivity()).switchToFragment3();
					break;

				case R.id.dumbbell_chest_layout:
					((Chest) getActivity()).switchToFragment4();
					break;

				case R.id.inc_dumbbell_chest_layout:
					((Chest) getActivity()).switchToFragment5();
					break;

				case R.id.dec_dumbbell_chest_layout:
					((Chest) getActivity()).switchToFragment6();
					break;

				case R.id.flys_layout:
					((Chest) getActivity()).switchToFragment7();
					break;

				case R.id.cable_flys_layout:
					((Chest) getActivity()).switchToFragment8();
					break;

				case R.id.pushup_layout:
					((Chest) getActivity()).switchToFragment9();
					break;
				}
			}
		};

		// A row added to the layout does nothing until it is registered here and given a case
		// above.
		bench.setOnClickListener(onClickListener);
		inclineBench.setOnClickListener(onClickListener);
		declineBench.setOnClickListener(onClickListener);
		dumbellPress.setOnClickListener(onClickListener);
		inclineDumbellPress.setOnClickListener(onClickListener);
		declineDumbellPress.setOnClickListener(onClickListener);
		flys.setOnClickListener(onClickListener);
		pushup.setOnClickListener(onClickListener);
		cableFlys.setOnClickListener(onClickListener);

		return rootView;
	}
}
