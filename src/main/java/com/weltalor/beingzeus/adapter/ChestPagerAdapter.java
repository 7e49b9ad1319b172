/*
 * Provides the ten chest pages for a ViewPager. getItem maps a position to a new fragment, with
 * the checklist at 0 and exercises at 1 to 9. getCount limits the positions the pager will
 * request.
 */
package com.weltalor.beingzeus.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.weltalor.beingzeus.ChestFragments.BenchPress;
import com.weltalor.beingzeus.ChestFragments.CableFlys;
import com.weltalor.beingzeus.ChestFragments.ChestChecklist;
import com.weltalor.beingzeus.ChestFragments.DeclineBenchPress;
import com.weltalor.beingzeus.ChestFragments.DeclineDumbbellPress;
import com.weltalor.beingzeus.ChestFragments.DumbbellPress;
import com.weltalor.beingzeus.ChestFragments.Flys;
import com.weltalor.beingzeus.ChestFragments.InclineBenchPress;
import com.weltalor.beingzeus.ChestFragments.InclineDumbbellPress;
import com.weltalor.beingzeus.ChestFragments.Pushups;

public class ChestPagerAdapter extends FragmentPagerAdapter {

	public ChestPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int index) {
		Fragment f;
		
		// FragmentPagerAdapter invokes this only for a position whose fragment the manager does
		// not hold yet, so each call creates a new instance. Reordering these cases changes which
		// page each swipe position shows.
		switch (index) {
		case 0:
			f = new ChestChecklist();
			break;
		case 1:
			f = new BenchPress();
			break;
		case 2:
			f = new InclineBenchPress();
			break;
		case 3:
			f = new DeclineBenchPress();
			break;
		case 4:
			f = new DumbbellPress();
			break;
		case 5:
			f = new InclineDumbbellPress();
			break;
		case 6:
			f = new DeclineDumbbellPress();
			break;
		case 7:
			f = new Flys();
			break;
		case 8:
			f = new CableFlys();
			break;
		case 9:
			f = new Pushups();
			break;
		// While getCount returns 10, the pager requests only 0 to 9, so null arises only from a
		// direct call outside that range.
		default:
			f = null;
			break;
		}
		
		return f;
	}

	@Override
	public int getCount() {
		return 10;
	}

}
