/*
 * Maps pager positions 0 to 2 to a new fragment each. getCount's 3 must match the cases and
 * MainActivity's three tabs.
 */
package com.weltalor.beingzeus.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.weltalor.beingzeus.ExerciseFragment;
import com.weltalor.beingzeus.HomeFragment;
import com.weltalor.beingzeus.RepMaxFragment;

/**
 * Main screen pages: the home page with the score, the workouts page, then the rep-max page.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {

	public MainPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int index) {
		Fragment f;
		
		switch (index) {
		case 0:
			f = new HomeFragment();
			break;
		case 1:
			f = new ExerciseFragment();
			break;
		case 2:
			f = new RepMaxFragment();
			break;
		default:
			// Not reached while getCount returns 3, since the pager asks only for positions below
			// the count.
			f = null;
			break;
		}
		
		return f;
	}

	@Override
	public int getCount() {
		return 3;
	}

}
