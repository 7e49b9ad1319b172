/*
 * Supplies the ten pages of the back-exercise pager. getItem builds the fragment for a position,
 * with the checklist at 0 and one exercise at each position from 1 to 9. getCount tells the pager
 * how many positions exist.
 */
package com.weltalor.beingzeus.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.weltalor.beingzeus.BackFragments.BackChecklist;
import com.weltalor.beingzeus.BackFragments.BentOverRow;
import com.weltalor.beingzeus.BackFragments.Deadlift;
import com.weltalor.beingzeus.BackFragments.DumbbellRow;
import com.weltalor.beingzeus.BackFragments.GoodMorning;
import com.weltalor.beingzeus.BackFragments.Hyperextension;
import com.weltalor.beingzeus.BackFragments.InclineBarbellRow;
import com.weltalor.beingzeus.BackFragments.InclineDumbbellRow;
import com.weltalor.beingzeus.BackFragments.Pullup;
import com.weltalor.beingzeus.BackFragments.TBarRow;

public class BackPagerAdapter extends FragmentPagerAdapter {

	public BackPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int index) {
		Fragment f;
		
		// FragmentPagerAdapter calls this only when the manager does not already hold the page's
		// fragment, so each case creates a new instance. The cases must stay in step with
		// getCount.
		switch (index) {
		case 0:
			f = new BackChecklist();
			break;
		case 1:
			f = new Deadlift();
			break;
		case 2:
			f = new DumbbellRow();
			break;
		case 3:
			f = new BentOverRow();
			break;
		case 4:
			f = new InclineDumbbellRow();
			break;
		case 5:
			f = new InclineBarbellRow();
			break;
		case 6:
			f = new TBarRow();
			break;
		case 7:
			f = new Hyperextension();
			break;
		case 8:
			f = new GoodMorning();
			break;
		case 9:
			f = new Pullup();
			break;
		// The pager asks only for positions below getCount, so null comes back only from a direct
		// call with an index outside 0 to 9.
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
