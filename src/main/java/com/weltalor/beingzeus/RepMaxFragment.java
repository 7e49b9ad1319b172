/*
 * Reads every stored rep max as one string each time its view is built, shows it in a text view,
 * and lets the button open the manager screen. The store is opened and closed within onCreateView,
 * so no connection outlives the call.
 */
package com.weltalor.beingzeus;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

/**
 * Lists the stored rep maxes; the button opens DatabaseManagerActivity to add, update or delete one.
 */
public class RepMaxFragment extends Fragment {

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.rep_max, container, false);
		TextView repMaxList = (TextView) rootView.findViewById(R.id.rep_max_list);
		Button manage = (Button) rootView.findViewById(R.id.manage_rep_max);

		DatabaseControl dbControl = new DatabaseControl(getActivity());
		dbControl.open();
		// Read once per view creation. The text does not change while this view lives, only when
		// the view is built again.
		repMaxList.setText(dbControl.fetchAllItems());
		dbControl.close();

		manage.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(getActivity(), DatabaseManagerActivity.class));
			}
		});
		return rootView;
	}
}
