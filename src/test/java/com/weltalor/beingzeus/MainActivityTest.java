/*
 * Tests MainActivity's stored rows: the seeded values on first start, values kept between starts,
 * the rep-max page, the reset menu item and a lookup on the score table. Two classes named
 * DatabaseControl are used. The one in this package holds rep maxes, and the one in scoredatabase
 * holds score rows.
 */
package com.weltalor.beingzeus;

import static com.weltalor.beingzeus.AppHelper.follow;
import static com.weltalor.beingzeus.AppHelper.showPage;
import static com.weltalor.beingzeus.AppHelper.startMain;
import static com.weltalor.beingzeus.AppHelper.startMainWith;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private static String text(MainActivity main, int id) {
		return ((TextView) main.findViewById(id)).getText().toString();
	}

	@Test
	public void firstStartShowsTheSeededRows() {
		MainActivity main = startMain();
		// A fresh store shows 10 points, Free Man and 90 to go, which puts the next level at 100.
		assertEquals(" 10", text(main, R.id.score));
		assertEquals("Free Man", text(main, R.id.level_name));
		assertEquals(" 90", text(main, R.id.nxtLevel));
		assertEquals("0", text(main, R.id.completed));
	}

	@Test
	public void reopeningKeepsTheStoredRows() {
		MainActivity main = startMainWith(150, 50);
		assertEquals(" 150", text(main, R.id.score));
		assertEquals("4", text(main, R.id.completed));
	}

	@Test
	public void repMaxPageListsSavedRowsAndOpensTheManager() {
		// The rows are written and the connection closed before the activity starts, so the page
		// finds them when it is built.
		DatabaseControl repMax = new DatabaseControl(RuntimeEnvironment.getApplication());
		repMax.open();
		repMax.addRepMax("bench press", 100);
		repMax.addRepMax("squat", 140);
		repMax.close();

		MainActivity main = startMain();
		View page = showPage(main, 2);
		// Each row is the name, three tabs, the weight and " kg", then a newline, in insertion
		// order.
		assertEquals("bench press\t\t\t100 kg\nsquat\t\t\t140 kg\n",
				((TextView) page.findViewById(R.id.rep_max_list)).getText().toString());

		page.findViewById(R.id.manage_rep_max).performClick();
		follow(main, DatabaseManagerActivity.class);
	}

	@Test
	public void resetMenuItemSetsBothRowsBack() {
		startMainWith(600, 70);
		// This second activity is built from nothing, so it proves that the 600 stored by
		// startMainWith was kept.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = controller.get();
		assertEquals(" 600", text(main, R.id.score));

		// The reset action is the first item in the options menu.
		shadowOf(main).clickMenuItem(shadowOf(main).getOptionsMenu().getItem(0).getItemId());
		// Runs work posted to the main looper, so the reset has finished before the views are
		// read.
		AppHelper.idle();

		MainActivity shown = controller.get();
		// After the reset the score is back to the seed of 10, as on a first start.
		assertEquals(" 10", text(shown, R.id.score));
		assertEquals("0", text(shown, R.id.completed));
		assertEquals("Free Man", text(shown, R.id.level_name));
	}

	@Test
	public void getItemIdByTypeOnEmptyAndFilledTable() {
		com.weltalor.beingzeus.scoredatabase.DatabaseControl control =
				new com.weltalor.beingzeus.scoredatabase.DatabaseControl(RuntimeEnvironment.getApplication());
		control.open();
		// -1 is returned when the table has no rows.
		assertEquals(-1, control.getItemIdByType());
		control.addItem(10);
		control.addItem(10);
		// With two rows it returns 1, not the row count of 2.
		assertEquals(1, control.getItemIdByType());
		control.close();
	}
}
