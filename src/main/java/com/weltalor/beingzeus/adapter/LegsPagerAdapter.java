/*
 * Builds the eleven pages of the legs pager. The checklist is at position 0 and an exercise sits
 * at each of positions 1 to 10. getItem creates a page's fragment on demand, and getCount bounds
 * the positions.
 */
package com.weltalor.beingzeus.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.weltalor.beingzeus.LegsFragments.BackLunge;
import com.weltalor.beingzeus.LegsFragments.BarbellLunge;
import com.weltalor.beingzeus.LegsFragments.CalfRaise;
import com.weltalor.beingzeus.LegsFragments.DumbbellLunge;
import com.weltalor.beingzeus.LegsFragments.DumbbellSquat;
import com.weltalor.beingzeus.LegsFragments.FullSquat;
import com.weltalor.beingzeus.LegsFragments.LegsChecklist;
import com.weltalor.beingzeus.LegsFragments.SmithCalfRaise;
import com.weltalor.beingzeus.LegsFragments.SmithSquat;
import com.weltalor.beingzeus.LegsFragments.Squat;
import com.weltalor.beingzeus.LegsFragments.StepUp;

public class LegsPagerAdapter extends FragmentPagerAdapter {

	public LegsPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int index) {
		Fragment f;
		
		// FragmentPagerAdapter reaches this only when no fragment for the position is held by the
		// manager yet, so every case returns a new object. Any new case must be matched by raising
		// getCount.
		switch (index) {
		case 0:
			f = new LegsChecklist();
			break;
		case 1:
			f = new Squat();
			break;	
		case 2:
			f = new FullSquat();
			break;
		case 3:
			f = new DumbbellSquat();
			break;
		case 4:
			f = new DumbbellLunge();
			break;
		case 5:
			f = new BarbellLunge();
			break;
		case 6:
			f = new CalfRaise();
			break;
		case 7:
			f = new StepUp();
			break;
		case 8:
			f = new BackLunge();
			break;
		case 9:
			f = new SmithCalfRaise();
			break;
		case 10:
			f = new SmithSquat();
			break;
		// With getCount at 11, the pager asks only for 0 to 10, so this null is returned only to a
		// direct caller with an index outside that range.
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
