/*
 * Builds the fragment for a pager position on demand, one fresh instance per case, kept afterwards
 * by the fragment manager. Position 0 is the checklist and 1 to 7 are exercise pages. getCount
 * must stay equal to the number of cases.
 */
package com.weltalor.beingzeus.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.weltalor.beingzeus.TricepFragments.BenchDip;
import com.weltalor.beingzeus.TricepFragments.Dip;
import com.weltalor.beingzeus.TricepFragments.DumbbellKickback;
import com.weltalor.beingzeus.TricepFragments.DumbbellSkullcrusher;
import com.weltalor.beingzeus.TricepFragments.Pushdown;
import com.weltalor.beingzeus.TricepFragments.Skullcrusher;
import com.weltalor.beingzeus.TricepFragments.TricepChecklist;
import com.weltalor.beingzeus.TricepFragments.TricepPress;

/**
 * Tricep section pages: the checklist at 0, then the seven exercise pages in the order of the tabs.
 */
public class TricepPagerAdapter extends FragmentPagerAdapter {

	public TricepPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int index) {
		Fragment f;
		
		switch (index) {
		case 0:
			f = new TricepChecklist();
			break;
		case 1:
			f = new Dip();
			break;
		case 2:
			f = new BenchDip();
			break;
		case 3:
			f = new Skullcrusher();
			break;
		case 4:
			f = new DumbbellSkullcrusher();
			break;
		case 5:
			f = new TricepPress();
			break;
		case 6:
			f = new DumbbellKickback();
			break;
		case 7:
			f = new Pushdown();
			break;
		default:
			f = null;
			break;
		}
		
		return f;
	}

	@Override
	public int getCount() {
		// The checklist plus seven exercise pages. Any count above the last case would hand the
		// pager null.
		return 8;
	}

}
