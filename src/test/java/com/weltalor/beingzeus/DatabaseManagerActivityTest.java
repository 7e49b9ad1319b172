/*
 * Tests the rep-max manager screen end to end. The manager is opened from the third main page,
 * fields are filled and a button is pressed. Then the stored list, the score, toasts, the
 * notification and the intent back to MainActivity are checked. fetchAllItems returns the list as
 * one string, one line per exercise: the lowercased name, three tabs, then the weight with " kg".
 * Each test starts from a chosen score.
 */
package com.weltalor.beingzeus;

import static com.weltalor.beingzeus.AppHelper.follow;
import static com.weltalor.beingzeus.AppHelper.notification;
import static com.weltalor.beingzeus.AppHelper.score;
import static com.weltalor.beingzeus.AppHelper.showPage;
import static com.weltalor.beingzeus.AppHelper.startMainWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerActivityTest {

	/** Opens the manager from the rep-max page, as the user does. */
	private static DatabaseManagerActivity openManager(int score) {
		// The workouts row is set to 10, the start value, so only the score differs between tests.
		MainActivity main = startMainWith(score, 10);
		// Page 2 is RepMaxFragment, whose button opens the manager.
		showPage(main, 2).findViewById(R.id.manage_rep_max).performClick();
		return follow(main, DatabaseManagerActivity.class);
	}

	private static void enter(DatabaseManagerActivity manager, String exercise, String weight, int button) {
		((TextView) manager.findViewById(R.id.autoCompleteTextView1)).setText(exercise);
		((TextView) manager.findViewById(R.id.weight_edittext)).setText(weight);
		// button is addItem or deleteItem. Idling lets the toast, dialog or started intent appear
		// before the checks.
		manager.findViewById(button).performClick();
		AppHelper.idle();
	}

	private static String storedRepMaxes(Context context) {
		DatabaseControl control = new DatabaseControl(context);
		control.open();
		String all = control.fetchAllItems();
		control.close();
		return all;
	}

	@Test
	public void addsANewExerciseUnderItsLowercasedName() {
		DatabaseManagerActivity manager = openManager(10);
		enter(manager, "Bench Press", "100", R.id.addItem);
		// A first save of a name only stores it. The score check below shows no points are given
		// for it.
		assertEquals("bench press\t\t\t100 kg\n", storedRepMaxes(manager));
		assertEquals("bench press added", ShadowToast.getTextOfLatestToast());
		Intent back = shadowOf(manager).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
		assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertEquals(10, score());
	}

	@Test
	public void savingAgainUpdatesTheRowAndEarns30Points() {
		DatabaseManagerActivity manager = openManager(10);
		enter(manager, "Squat", "100", R.id.addItem);
		// "squat" and "Squat" reach the same row because names are lowercased. The second save
		// replaces 100 with 120 and earns 30, so 10 becomes 40.
		enter(manager, "squat", "120", R.id.addItem);
		assertEquals("squat\t\t\t120 kg\n", storedRepMaxes(manager));
		assertEquals(40, score());
		assertEquals("You Earned 30 Points", ShadowToast.getTextOfLatestToast());
		// 40 is no milestone, so nothing is posted under id 1.
		assertNull(notification(manager));
	}

	@Test
	public void reachingAThresholdExactlyPostsLevelUp() {
		// The first save adds nothing and the second adds 30, so 70 becomes exactly 100, a Level
		// Up milestone.
		DatabaseManagerActivity manager = openManager(70);
		enter(manager, "Deadlift", "150", R.id.addItem);
		enter(manager, "Deadlift", "160", R.id.addItem);
		assertEquals(100, score());
		assertEquals("Level Up!", notification(manager).extras.getString(Notification.EXTRA_TITLE));
	}

	@Test
	public void deletesAStoredExercise() {
		DatabaseManagerActivity manager = openManager(10);
		enter(manager, "Flys", "20", R.id.addItem);
		enter(manager, "Flys", "", R.id.deleteItem);
		// Removing the only exercise leaves an empty list string.
		assertEquals("", storedRepMaxes(manager));
		assertEquals("Exercise deleted", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void upgradeRebuildsTheRepMaxTable() {
		DatabaseManagerActivity manager = openManager(10);
		enter(manager, "Flys", "20", R.id.addItem);
		DatabaseHandler handler = new DatabaseHandler(manager);
		// Upgrading from version 1 to 2 empties the rep-max table. The add afterwards shows the
		// rebuilt table accepts rows again.
		handler.onUpgrade(handler.getWritableDatabase(), 1, 2);
		handler.close();
		assertEquals("", storedRepMaxes(manager));
		enter(manager, "Flys", "25", R.id.addItem);
		assertEquals("flys\t\t\t25 kg\n", storedRepMaxes(manager));
	}

	@Test
	public void harmlessMistakesAreReported() {
		DatabaseManagerActivity manager = openManager(10);
		// Three input mistakes, each answered by a toast: a missing weight, a delete with no name,
		// and a delete of a name never stored.
		enter(manager, "Flys", "", R.id.addItem);
		assertEquals("Please fill in all fields", ShadowToast.getTextOfLatestToast());
		enter(manager, "", "", R.id.deleteItem);
		assertEquals("Insert exercise you want to delete", ShadowToast.getTextOfLatestToast());
		enter(manager, "Curl", "", R.id.deleteItem);
		assertEquals("Exercise not found, please try again", ShadowToast.getTextOfLatestToast());

		// A weight that is not a number is reported in a dialog, not a toast, and nothing is
		// stored.
		enter(manager, "Flys", "heavy", R.id.addItem);
		Dialog notice = ShadowDialog.getLatestDialog();
		assertTrue(notice.isShowing());
		assertEquals("input failed", shadowOf(notice).getTitle().toString());
		ArrayList<View> shown = new ArrayList<View>();
		notice.getWindow().getDecorView().findViewsWithText(shown, "Quantity must be an int value",
				View.FIND_VIEWS_WITH_TEXT);
		assertEquals(1, shown.size());
		assertEquals("", storedRepMaxes(manager));
	}
}
