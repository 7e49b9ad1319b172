/*
 * Seeds the score store on first run, then shows three tabbed pages kept in step with the pager in
 * both directions. The options menu's single item resets both rows to the start value and rebuilds
 * the activity, so every page reads the new values.
 */
package com.weltalor.beingzeus;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import com.weltalor.beingzeus.adapter.MainPagerAdapter;
import com.weltalor.beingzeus.scoredatabase.DatabaseControl;

/**
 * The start screen: tabs for the home page, the workouts and the rep maxes. The score store gets
 * its two rows (score, workouts completed) here before any page reads them.
 */
public class MainActivity extends FragmentActivity implements
ActionBar.TabListener {

	private ViewPager viewPager;
	private MainPagerAdapter mAdapter;
	private ActionBar actionBar;
	/**
	 * Built with this activity as context. onCreate and onOptionsItemSelected each open it, use it
	 * and close it.
	 */
	final DatabaseControl control = new DatabaseControl(MainActivity.this);

	// Both rows start at 10: increase() raises only rows whose number exceeds their _id
	private static final int START_VALUE = 10;

	// Tab titles
	private String[] tabs = { "Home", "Workouts", "Rep Max" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		control.open();
		// -1 means the store has no rows yet. Once the two rows exist this test fails, so a
		// relaunch never adds duplicates.
		if (control.getItemIdByType() == -1) {
			control.addItem(START_VALUE);
			control.addItem(START_VALUE);
		}
		// Closed before the layout is set, so the rows exist before any page opens its own
		// DatabaseControl to read them.
		control.close();

		setContentView(R.layout.activity_main);

		viewPager = (ViewPager) findViewById(R.id.pager);
		actionBar = getActionBar();
		mAdapter = new MainPagerAdapter(getSupportFragmentManager());

		viewPager.setAdapter(mAdapter);
		actionBar.setHomeButtonEnabled(false);
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

		for (String tab_name : tabs) {
			actionBar.addTab(actionBar.newTab().setText(tab_name)
					.setTabListener(this));
		}

		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				actionBar.setSelectedNavigationItem(position);
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
		});
	}

	@Override
	public void onTabReselected(ActionBar.Tab arg0, FragmentTransaction arg1) {
	}

	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
		viewPager.setCurrentItem(tab.getPosition());
	}

	@Override
	public void onTabUnselected(ActionBar.Tab arg0, FragmentTransaction arg1) {
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The only item added, which is why onOptionsItemSelected does not check which item was
		// chosen.
		menu.add("Reset Score");
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		control.open();
		control.resetScore(START_VALUE);
		control.resetWorkouts(START_VALUE);
		control.close();
		// Builds the pages again, so the home page reads the reset rows
		recreate();
		return true;
	}
}
