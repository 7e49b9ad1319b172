/*
 * Builds the fragment for a pager position when the FragmentPagerAdapter asks for it. The adapter
 * asks once per position while the fragment manager keeps that fragment. Position 0 is the
 * checklist and 1 to 8 are exercise pages. getCount must equal the number of cases, or the pager
 * would ask for a position that returns null.
 */
package com.weltalor.beingzeus.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.weltalor.beingzeus.ShoulderFragments.BarbellShrugs;
import com.weltalor.beingzeus.ShoulderFragments.BehindTheNeckPress;
import com.weltalor.beingzeus.ShoulderFragments.DumbbellShrugs;
import com.weltalor.beingzeus.ShoulderFragments.FrontRaise;
import com.weltalor.beingzeus.ShoulderFragments.MilitaryPress;
import com.weltalor.beingzeus.ShoulderFragments.ShoulderChecklist;
import com.weltalor.beingzeus.ShoulderFragments.ShoulderPress;
import com.weltalor.beingzeus.ShoulderFragments.SideRaise;
import com.weltalor.beingzeus.ShoulderFragments.UprightRows;

/**
 * Shoulder section pages: the checklist at 0, then the eight exercise pages in the order of the tabs.
 */
public class ShouldersPagerAdapter extends FragmentPagerAdapter {

	public ShouldersPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int index) {
		Fragment f;
		
		switch (index) {
		case 0:
			f = new ShoulderChecklist();
			break;
		case 1:
			f = new FrontRaise();
			break;
		case 2:
			f = new SideRaise();
			break;
		case 3:
			f = new ShoulderPress();
			break;
		case 4:
			f = new UprightRows();
			break;
		case 5:
			f = new DumbbellShrugs();
			break;
		case 6:
			f = new BarbellShrugs();
			break;
		case 7:
			f = new MilitaryPress();
			break;
		case 8:
			f = new BehindTheNeckPress();
			break;
		default:
			f = null;
			break;
		}
		
		return f;
	}

	@Override
	public int getCount() {
		// The checklist plus eight exercise pages. The shoulder screen's tab list must have the
		// same length for tab and page positions to line up.
		return 9;
	}

}
