/*
 * Tests the six workout sections opened from the workouts page. A section's first page is a
 * checklist. Tapping a row moves its ViewPager to the exercise page and selects the matching
 * action bar tab, and back returns to the checklist and then home. Ticking a box adds 10 points
 * and shows a toast. Unticking asks in a dialog first and takes the points back only on yes. A
 * notification is posted only when a tick lands exactly on a level threshold. Stored scores carry
 * over between the startMain and openSection calls within a test, so the expected numbers add up
 * across steps.
 */
package com.weltalor.beingzeus;

import static com.weltalor.beingzeus.AppHelper.SECTIONS;
import static com.weltalor.beingzeus.AppHelper.SECTION_IMAGES;
import static com.weltalor.beingzeus.AppHelper.currentPage;
import static com.weltalor.beingzeus.AppHelper.openSection;
import static com.weltalor.beingzeus.AppHelper.notification;
import static com.weltalor.beingzeus.AppHelper.score;
import static com.weltalor.beingzeus.AppHelper.showPage;
import static com.weltalor.beingzeus.AppHelper.startMain;
import static com.weltalor.beingzeus.AppHelper.startMainWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.weltalor.beingzeus.LegsFragments.SmithSquat;
import com.weltalor.beingzeus.ShoulderFragments.BarbellShrugs;
import com.weltalor.beingzeus.ShoulderFragments.BehindTheNeckPress;
import com.weltalor.beingzeus.ShoulderFragments.DumbbellShrugs;
import com.weltalor.beingzeus.ShoulderFragments.FrontRaise;
import com.weltalor.beingzeus.ShoulderFragments.MilitaryPress;
import com.weltalor.beingzeus.ShoulderFragments.ShoulderChecklist;
import com.weltalor.beingzeus.ShoulderFragments.ShoulderPress;
import com.weltalor.beingzeus.ShoulderFragments.SideRaise;
import com.weltalor.beingzeus.ShoulderFragments.UprightRows;
import com.weltalor.beingzeus.TricepFragments.BenchDip;
import com.weltalor.beingzeus.TricepFragments.Dip;
import com.weltalor.beingzeus.TricepFragments.DumbbellKickback;
import com.weltalor.beingzeus.TricepFragments.DumbbellSkullcrusher;
import com.weltalor.beingzeus.TricepFragments.Pushdown;
import com.weltalor.beingzeus.TricepFragments.Skullcrusher;
import com.weltalor.beingzeus.TricepFragments.TricepChecklist;
import com.weltalor.beingzeus.TricepFragments.TricepPress;

@RunWith(RobolectricTestRunner.class)
public class SectionsTest {

	/**
	 * Clears earlier notifications so that the next notification(...) check sees only what the
	 * following tap posts.
	 */
	private static void clearNotifications(Context context) {
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
	}

	private static CheckBox checkBox(FragmentActivity section, int id) {
		// Page 0 of every section is its checklist, which holds the boxes.
		return (CheckBox) showPage(section, 0).findViewById(id);
	}

	/** Ticks or unticks a checklist box as a tap does. */
	private static void tap(CheckBox box) {
		box.performClick();
		// Lets the dialogs, toasts and score updates posted by the click run before the test
		// asserts.
		AppHelper.idle();
	}

	@Test
	public void eachWorkoutImageOpensItsSection() {
		MainActivity main = startMain();
		View workouts = showPage(main, 1);
		// The progress bar is hidden at first and shows once an image has been tapped, as checked
		// after the loop.
		assertEquals(View.GONE, workouts.findViewById(R.id.progressBar1).getVisibility());
		for (int i = 0; i < SECTION_IMAGES.length; i++) {
			workouts.findViewById(SECTION_IMAGES[i]).performClick();
			// SECTION_IMAGES and SECTIONS must keep the same order: image i is expected to launch
			// SECTIONS.get(i).
			assertEquals(SECTIONS.get(i).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
		assertEquals(View.VISIBLE, workouts.findViewById(R.id.progressBar1).getVisibility());
	}

	@Test
	public void checklistRowOpensItsPageAndBackReturns() {
		Chest chest = openSection(R.id.imageView1, Chest.class);
		showPage(chest, 0).findViewById(R.id.cable_flys_layout).performClick();
		// Cable flys is page 8, and the selected tab follows the page.
		assertEquals(8, currentPage(chest));
		assertEquals("Cable Flys", chest.getActionBar().getSelectedTab().getText());

		// The first back returns from the exercise page to the checklist instead of leaving the
		// section.
		chest.onBackPressed();
		assertEquals(0, currentPage(chest));
		chest.onBackPressed();
		Intent home = shadowOf(chest).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
		// From the checklist, back starts MainActivity with FLAG_ACTIVITY_CLEAR_TOP rather than
		// only finishing.
		assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}

	@Test
	public void tickingAnExerciseEarnsTenPoints() {
		Back back = openSection(R.id.imageView5, Back.class);
		tap(checkBox(back, R.id.deadlift_checkbox));
		// The seed of 10 plus 10 gives 20, which is no threshold, so no notification follows.
		assertEquals(20, score());
		assertEquals("You Earned 10 Points", ShadowToast.getTextOfLatestToast());
		assertNull(notification(back));
		// A newly started home page counts one completed exercise.
		assertEquals("1", ((TextView) startMain().findViewById(R.id.completed)).getText().toString());
	}

	@Test
	public void onlyAnExactThresholdPostsANotification() {
		// 90 plus 10 lands exactly on 100, the Metic threshold, which posts "Level Up!".
		startMainWith(90, 10);
		Biceps biceps = openSection(R.id.imageView3, Biceps.class);
		tap(checkBox(biceps, R.id.chinups_checkbox));
		assertEquals(100, score());
		assertEquals("Level Up!", notification(biceps).extras.getString(Notification.EXTRA_TITLE));

		clearNotifications(biceps);
		// 95 plus 10 gives 105, which passes 100 without landing on it, so nothing is posted: only
		// an exact hit counts.
		startMainWith(95, 10);
		tap(checkBox(biceps, R.id.hammer_curl_checkbox));
		assertEquals(105, score());
		assertNull(notification(biceps));

		// 19990 plus 10 lands on 20000, the top level, which gets its own title.
		startMainWith(19990, 10);
		tap(checkBox(biceps, R.id.barbell_curl_checkbox));
		assertEquals("You Are Zeus!", notification(biceps).extras.getString(Notification.EXTRA_TITLE));
	}

	@Test
	public void untickingAsksBeforeTakingThePointsBack() {
		Triceps triceps = openSection(R.id.imageView4, Triceps.class);
		CheckBox dip = checkBox(triceps, R.id.dip_checkbox);
		tap(dip);
		assertEquals(20, score());

		// A second tap on a ticked box asks first instead of taking points at once.
		tap(dip);
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Exercise Unchecked", shadowOf(ask).getTitle().toString());
		// No keeps the box ticked and the score at 20.
		ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		AppHelper.idle();
		assertTrue(dip.isChecked());
		assertEquals(20, score());

		tap(dip);
		// Yes unticks the box and takes 10 points back, so 20 becomes 10.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppHelper.idle();
		assertFalse(dip.isChecked());
		assertEquals(10, score());
		assertEquals("Exercise unchecked 10 Points deducted", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backLeavesTheUntickQuestionOpenInEverySection() {
		// One box per section, in the same order as SECTION_IMAGES.
		int[] boxes = { R.id.bench_checkbox, R.id.front_raise_checkbox, R.id.dumbbell_curl_checkbox,
				R.id.dip_checkbox, R.id.deadlift_checkbox, R.id.squat_checkbox };
		for (int i = 0; i < SECTION_IMAGES.length; i++) {
			CheckBox box = checkBox(openSection(SECTION_IMAGES[i], SECTIONS.get(i)), boxes[i]);
			tap(box);
			tap(box);
			AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
			// In every section back must not dismiss the question, so the dialog is still showing.
			ask.onBackPressed();
			assertTrue(SECTIONS.get(i).getSimpleName(), ask.isShowing());
			ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
			AppHelper.idle();
			assertTrue(box.isChecked());
		}
		// Each of the six sections adds 10 once and keeps it, so 10 plus 60 gives 70.
		assertEquals(70, score());
	}

	@Test
	public void legsOpensItsPagesAndAwardsPoints() {
		Legs legs = openSection(R.id.imageView6, Legs.class);
		// Legs has 11 tabs: the checklist and ten exercise pages.
		assertEquals(11, legs.getActionBar().getTabCount());
		showPage(legs, 0).findViewById(R.id.smith_squat_layout).performClick();
		assertEquals(10, currentPage(legs));
		assertEquals("Smith Machine Squat", legs.getActionBar().getSelectedTab().getText());
		// Position 10 of the adapter gives a SmithSquat page, matching the selected tab.
		assertTrue(pageAdapter(legs).getItem(10) instanceof SmithSquat);

		legs.onBackPressed();
		tap(checkBox(legs, R.id.squat_checkbox));
		assertEquals(20, score());
		// The first back went from page 10 to the checklist, so this second one goes home.
		legs.onBackPressed();
		assertEquals(MainActivity.class.getName(),
				shadowOf(legs).getNextStartedActivity().getComponent().getClassName());
	}

	private static FragmentPagerAdapter pageAdapter(Activity section) {
		return (FragmentPagerAdapter) ((ViewPager) section.findViewById(R.id.pager)).getAdapter();
	}

	/**
	 * Checks that the page count, the tab count and each page's class agree, so that tab i shows
	 * fragment i. getItem is called only to read the class.
	 */
	private static void assertPageOrder(Activity section, Class<?>... pages) {
		FragmentPagerAdapter adapter = pageAdapter(section);
		assertEquals(pages.length, adapter.getCount());
		assertEquals(pages.length, section.getActionBar().getTabCount());
		for (int i = 0; i < pages.length; i++) {
			assertEquals(pages[i], adapter.getItem(i).getClass());
		}
	}

	@Test
	public void shoulderAndTricepPagesFollowTheirTabs() {
		Shoulders shoulders = openSection(R.id.imageView2, Shoulders.class);
		assertPageOrder(shoulders, ShoulderChecklist.class, FrontRaise.class, SideRaise.class, ShoulderPress.class,
				UprightRows.class, DumbbellShrugs.class, BarbellShrugs.class, MilitaryPress.class,
				BehindTheNeckPress.class);
		showPage(shoulders, 0).findViewById(R.id.behind_neck_layout).performClick();
		// Behind-the-neck press is the last of nine pages.
		assertEquals(8, currentPage(shoulders));

		Triceps triceps = openSection(R.id.imageView4, Triceps.class);
		assertPageOrder(triceps, TricepChecklist.class, Dip.class, BenchDip.class, Skullcrusher.class,
				DumbbellSkullcrusher.class, TricepPress.class, DumbbellKickback.class, Pushdown.class);
		showPage(triceps, 0).findViewById(R.id.pushdown_layout).performClick();
		// Pushdown is the last of eight pages.
		assertEquals(7, currentPage(triceps));
	}
}
