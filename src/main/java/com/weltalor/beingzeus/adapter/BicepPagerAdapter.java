/*
 * Feeds the biceps pager eleven pages. Position 0 is the checklist and positions 1 to 10 are
 * single exercises, each created on demand by getItem. getCount fixes the page total the pager
 * iterates over.
 */
package com.weltalor.beingzeus.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.weltalor.beingzeus.BicepFragments.BarbellCurl;
import com.weltalor.beingzeus.BicepFragments.BicepChecklist;
import com.weltalor.beingzeus.BicepFragments.CableCurl;
import com.weltalor.beingzeus.BicepFragments.CableHammerCurl;
import com.weltalor.beingzeus.BicepFragments.ChinUp;
import com.weltalor.beingzeus.BicepFragments.ConcentrationCurl;
import com.weltalor.beingzeus.BicepFragments.DumbbellCurl;
import com.weltalor.beingzeus.BicepFragments.HammerCurl;
import com.weltalor.beingzeus.BicepFragments.PreacherCurl;
import com.weltalor.beingzeus.BicepFragments.PreacherDumbbellCurl;
import com.weltalor.beingzeus.BicepFragments.PreacherHammerCurl;

public class BicepPagerAdapter extends FragmentPagerAdapter {

	public BicepPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int index) {
		Fragment f;

		// Called by FragmentPagerAdapter when a position's fragment is missing from the manager,
		// so a fresh fragment is built each time. Adding a page needs a new case and a matching
		// increase in getCount.
		switch (index) {
		
		case 0:
			f = new BicepChecklist();
			break;
		case 1:
			f = new DumbbellCurl();
			break;
		case 2:
			f = new BarbellCurl();
			break;
		case 3:
			f = new HammerCurl();
			break;
		case 4:
			f = new PreacherCurl();
			break;
		case 5:
			f = new PreacherDumbbellCurl();
			break;
		case 6:
			f = new PreacherHammerCurl();
			break;
		case 7:
			f = new CableCurl();
			break;
		case 8:
			f = new CableHammerCurl();
			break;
		case 9:
			f = new ChinUp();
			break;
		case 10:
			f = new ConcentrationCurl();
			break;
		// The pager never requests positions at or above getCount, which is 11, so this branch is
		// hit only by a direct call with an out-of-range index.
		default:
			f = null;
			break;
		}
		
		return f;
	}

	@Override
	public int getCount() {
		return 11;
	}
}
