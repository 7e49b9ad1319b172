/*
 * Drives the app as a user would under Robolectric and reads the results back from the score store
 * and the notification manager. Most steps end by running the main looper idle, so posted work
 * such as fragment transactions finishes before a test looks. startMainWith starts once to create
 * the rows, overwrites them, then starts again so the pages read the new values.
 */
package com.weltalor.beingzeus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.weltalor.beingzeus.scoredatabase.DatabaseControl;

/** Steps a user takes through the app, and reads of the score store, shared by the tests. */
final class AppHelper {

	/** The workouts page's six images, and the section each one opens, in the same order. */
	static final int[] SECTION_IMAGES = { R.id.imageView1, R.id.imageView2, R.id.imageView3, R.id.imageView4,
			R.id.imageView5, R.id.imageView6 };
	/**
	 * Tests pair these two lists by index, so an entry added to one needs an entry at the same
	 * place in the other.
	 */
	static final List<Class<? extends FragmentActivity>> SECTIONS = Arrays.asList(Chest.class, Shoulders.class,
			Biceps.class, Triceps.class, Back.class, Legs.class);

	private AppHelper() {
	}

	static void idle() {
		// Runs every task queued on the main looper, such as fragment commits and page changes.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Starts the app as the launcher does. */
	static MainActivity startMain() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		idle();
		return main;
	}

	/** Stores a score (row 1) and workouts count (row 2), then starts the app afresh. */
	static MainActivity startMainWith(int score, int workouts) {
		// This first start runs MainActivity.onCreate, which creates the two rows if they are
		// missing. Only then can the resets below overwrite them.
		startMain();
		DatabaseControl control = new DatabaseControl(RuntimeEnvironment.getApplication());
		control.open();
		control.resetScore(score);
		control.resetWorkouts(workouts);
		control.close();
		return startMain();
	}

	static int score() {
		DatabaseControl control = new DatabaseControl(RuntimeEnvironment.getApplication());
		control.open();
		// getScore returns text. parseInt turns it into a number and throws if it is not all
		// digits.
		int score = Integer.parseInt(control.getScore());
		control.close();
		return score;
	}

	/** The level notification the app posted, or null. */
	static Notification notification(Context context) {
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Legs posts both level notifications under id 1, so this returns whichever was posted
		// last.
		return shadowOf(manager).getNotification(1);
	}

	/** Shows page {@code position} of the activity's pager and returns that page's view. */
	static View showPage(FragmentActivity activity, int position) {
		ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
		pager.setCurrentItem(position);
		idle();
		Fragment page = activity.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
		return page.getView();
	}

	static int currentPage(Activity activity) {
		return ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem();
	}

	/** Builds the activity that {@code from} started last, with the intent it was started with. */
	static <T extends Activity> T follow(Activity from, Class<T> expected) {
		// Takes the intent off the queue of started activities, so each start can be followed only
		// once.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		// Building with the captured intent gives the new activity the same flags and extras it
		// was started with.
		T next = Robolectric.buildActivity(expected, intent).setup().get();
		idle();
		return next;
	}

	/** Opens a muscle section from the workouts page, as the user does. */
	static <T extends Activity> T openSection(int imageId, Class<T> section) {
		MainActivity main = startMain();
		showPage(main, 1).findViewById(imageId).performClick();
		return follow(main, section);
	}
}
