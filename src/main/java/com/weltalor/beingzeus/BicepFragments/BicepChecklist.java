/*
 * Lists ten biceps exercises as tappable rows and passes each tap to the host activity, which must
 * be a Biceps, to open that exercise's page. One listener serves all rows and picks the target by
 * the clicked view's id, so the row ids in the layout must match the case labels one for one.
 */
package com.weltalor.beingzeus.BicepFragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.weltalor.beingzeus.Biceps;
import com.weltalor.beingzeus.R;

public class BicepChecklist extends Fragment {
  
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      
		View rootView = inflater.inflate(R.layout.biceps, container, false);

		// Each row is looked up in rootView; a missing id returns null, and the matching
		// setOnClickListener call below would throw.
		RelativeLayout dumbbellCurl = (RelativeLayout) rootView.findViewById(R.id.dumbbell_curl_layout);
		RelativeLayout barbellCurl = (RelativeLayout) rootView.findViewById(R.id.barbell_curl_layout);
		RelativeLayout hammerCurl = (RelativeLayout) rootView.findViewById(R.id.hammer_curl_layout);
		RelativeLayout preacherCurl = (RelativeLayout) rootView.findViewById(R.id.preacher_curl_layout);
		RelativeLayout dumbbellPreacherCurl = (RelativeLayout) rootView.findViewById(R.id.dumbbell_preacher_curl_layout);
		RelativeLayout hammerPreacherCurl = (RelativeLayout) rootView.findViewById(R.id.hammer_preacher_curl_layout);
		RelativeLayout cableCurls = (RelativeLayout) rootView.findViewById(R.id.cable_curls_layout);
		RelativeLayout cableHammerCurls = (RelativeLayout) rootView.findViewById(R.id.cable_hammer_curls_layout);
		RelativeLayout chinup = (RelativeLayout) rootView.findViewById(R.id.chinups_layout);
		RelativeLayout conCurls = (RelativeLayout) rootView.findViewById(R.id.concentration_curls_layout);
		
		OnClickListener onClickListener = new OnClickListener(){
			@Override
			public void onClick(View v) {
				
				// Example: tapping the row with id chinups_layout matches the ninth case and calls
				// switchToFragment9. The numbers follow the order of the rows found above, from
				// dumbbell curl at 1 to concentration curls at 10.
				switch(v.getId()) {
				// The cast in each case throws ClassCastException if this fragment is hosted by
				// any other activity.
				case R.id.dumbbell_curl_layout:
					((Biceps)getActivity()).switchToFragment1();
					break;
				case R.id.barbell_curl_layout:
					((Biceps)getActivity()).switchToFragment2();
					break;
				case R.id.hammer_curl_layout:
					((Biceps)getActivity()).switchToFragment3();
					break;
				case R.id.preacher_curl_layout:
					((Biceps)getActivity()).switchToFragment4();
					break;
				case R.id.dumbbell_preacher_curl_layout:
					((Biceps)getActivity()).switchToFragment5();
					break;
				case R.id.hammer_preacher_curl_layout:
					((Biceps)getActivity()).switchToFragment6();
					break;
				case R.id.cable_curls_layout:
					((Biceps)getActivity()).switchToFragment7();
					break;
				case R.id.cable_hammer_curls_layout:
					((Biceps)getActivity()).switchToFragment8();
					break;
				case R.id.chinups_layout:
					((Biceps)getActivity()).switchToFragment9();
					break;
				case R.id.concentration_curls_layout:
					((Biceps)getActivity()).switchToFragment10();
					break;
				// Ids outside the ten rows fall through to here and do nothing. The listener is
				// only attached to those rows, so this fragment never reaches this branch.
				default:
					break;
				}
			}		
		};

		// Because the listener is shared, a new row needs both a setOnClickListener line here and
		// a case above.
		dumbbellCurl.setOnClickListener(onClickListener);
		barbellCurl.setOnClickListener(onClickListener);
		hammerCurl.setOnClickListener(onClickListener);
		preacherCurl.setOnClickListener(onClickListener);
		dumbbellPreacherCurl.setOnClickListener(onClickListener);
		hammerPreacherCurl.setOnClickListener(onClickListener);
		cableCurls.setOnClickListener(onClickListener);
		cableHammerCurls.setOnClickListener(onClickListener);
		chinup.setOnClickListener(onClickListener);
		conCurls.setOnClickListener(onClickListener);

		return rootView;
	}
}
