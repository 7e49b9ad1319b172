/*
 * Runs a triceps-exercise screen whose action-bar tabs and swipeable pager pages mirror each
 * other, and that changes the stored score when an exercise checkbox is toggled. Tab taps call
 * setCurrentItem and page swipes call setSelectedNavigationItem with the same index. A check
 * raises the score through DatabaseControl and may post a level notification, and an uncheck
 * lowers it only after the user confirms. Back returns to the checklist page first, and
 * onStart/onStop report the screen to EasyTracker.
 */
package com.weltalor.beingzeus;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.ActionBar.Tab;
import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.weltalor.beingzeus.adapter.TricepPagerAdapter;
import com.weltalor.beingzeus.scoredatabase.DatabaseControl;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Triceps extends FragmentActivity implements ActionBar.TabListener {

	/**
	 * Initialised with this activity as context; each handler below opens it, changes the score
	 * and closes it again.
	 */
	final DatabaseControl control = new DatabaseControl(this);
	private ViewPager viewPager;
	private TricepPagerAdapter mAdapter;
	private ActionBar actionBar;
	// Tab titles
	private String[] tabs = { "Checklist", "Tricep Dip", "Bench Dip",
			"Skullcrusher", "Dumbbell SkullCrusher", "Tricep Press",
			"Dumbbell Kickback", "Tricep Pushdown" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Initilization
		viewPager = (ViewPager) findViewById(R.id.pager);
		// getActionBar is the framework bar, so the theme must provide one for the tab setup below
		// to work.
		actionBar = getActionBar();
		mAdapter = new TricepPagerAdapter(getSupportFragmentManager());

		viewPager.setAdapter(mAdapter);
		actionBar.setHomeButtonEnabled(false);
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

		// Adding Tabs
		for (String tab_name : tabs) {
			// Tab order fixes the pager position each title maps to, so it must match the
			// adapter's page order; the adapter is attached before the loop because adding the
			// first tab selects it.
			actionBar.addTab(actionBar.newTab().setText(tab_name)
					.setTabListener(this));
		}

		/**
		 * on swiping the viewpager make respective tab selected
		 * */
		viewPager
				.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

					// Selecting the tab here triggers onTabSelected, which asks for the current
					// item again and leaves the page where it is.
					@Override
					public void onPageSelected(int position) {
						// on changing the page
						// make respected tab selected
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
	public void onTabReselected(Tab arg0, FragmentTransaction arg1) {
	}

	@Override
	public void onTabSelected(Tab tab, FragmentTransaction ft) {
		// on tab selected
		// show respected fragment view
		viewPager.setCurrentItem(tab.getPosition());
	}

	/**
	 * switchToFragment0 to switchToFragment7 cover the eight tab positions; each jump also selects
	 * the matching tab through the page listener.
	 */
	public void switchToFragment0() {
		viewPager.setCurrentItem(0);
	}

	public void switchToFragment1() {
		viewPager.setCurrentItem(1);
	}

	public void switchToFragment2() {
		viewPager.setCurrentItem(2);
	}

	public void switchToFragment3() {
		viewPager.setCurrentItem(3);
	}

	public void switchToFragment4() {
		viewPager.setCurrentItem(4);
	}

	public void switchToFragment5() {
		viewPager.setCurrentItem(5);
	}

	public void switchToFragment6() {
		viewPager.setCurrentItem(6);
	}

	public void switchToFragment7() {
		viewPager.setCurrentItem(7);
	}

	@Override
	public void onTabUnselected(Tab arg0, FragmentTransaction arg1) {

	}

	/**
	 * Called after the checkbox has toggled, so isChecked gives the state the user just chose.
	 */
	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public void itemClicked(final View v) {
		if (((CheckBox) v).isChecked()) {

			// Sets up database Control and increase it by 10
			try {
				this.control.open();
				// The score is turned into text and re-read with the digit pattern. Example: a
				// score of 1000 becomes "\n 1000", the match "1000" parses to 1000 and equals a
				// threshold.
				String result = "\n";
				this.control.increase();

				// Will send a message to the user when the earn 100, 5000, 1000
				// or 10000 points/or subsequent levels
				result = result + " " + this.control.getScore();
				Pattern intsOnly = Pattern.compile("\\d+");
				Matcher makeMatch = intsOnly.matcher(result);
				// Runs once per digit run, building both notifications each time although at most
				// one is posted.
				while (makeMatch.find()) {
					Notification.Builder mBuilder = new Notification.Builder(
							this);
					mBuilder.setSmallIcon(R.drawable.being_zeus_icon);
					mBuilder.setContentTitle("Level Up!");
					mBuilder.setAutoCancel(true);
					mBuilder.setDefaults(Notification.DEFAULT_ALL);
					mBuilder.setStyle(new Notification.BigTextStyle()
							.bigText("You have advanced to the next level, Go check out your "
									+ "score to share your achievement"));

					Notification.Builder zeusBuilder = new Notification.Builder(
							this);
					zeusBuilder.setSmallIcon(R.drawable.being_zeus_icon);
					zeusBuilder.setContentTitle("You Are Zeus!");
					zeusBuilder.setAutoCancel(true);
					zeusBuilder.setDefaults(Notification.DEFAULT_ALL);
					zeusBuilder
							.setStyle(new Notification.BigTextStyle()
									.bigText("You have reached the highest level and earned the "
											+ "title of Zeus. Make sure to share this prestigious achievement "
											+ "with your friends"));
					// Creates an explicit intent for an Activity in your app
					Intent resultIntent = new Intent(this, MainActivity.class);

					// The task stack puts MainActivity's parents under it, so opening it from a
					// notification gives a normal Back path.
					TaskStackBuilder stackBuilder = TaskStackBuilder
							.create(this);
					// Adds the back stack for the Intent (but not the Intent
					// itself)
					stackBuilder.addParentStack(MainActivity.class);
					// Adds the Intent that starts the Activity to the top of
					// the stack
					stackBuilder.addNextIntent(resultIntent);
					// FLAG_UPDATE_CURRENT with request code 0 keeps a single reusable
					// PendingIntent for these notifications.
					PendingIntent resultPendingIntent = stackBuilder
							.getPendingIntent(0,
									PendingIntent.FLAG_UPDATE_CURRENT);
					mBuilder.setContentIntent(resultPendingIntent);
					zeusBuilder.setContentIntent(resultPendingIntent);
					NotificationManager mNotificationManager = (NotificationManager) getSystemService(
							Context.NOTIFICATION_SERVICE);

					// Level-up is posted for exactly 100, 250, 500, 1000, 2500, 5000 or 10000, the
					// Zeus notice for exactly 20000, and nothing for any other value such as 1010.
					// Id 1 is shared, so each post replaces the previous one.
					if (Integer.parseInt(makeMatch.group()) == 10000
							|| Integer.parseInt(makeMatch.group()) == 5000
							|| Integer.parseInt(makeMatch.group()) == 2500
							|| Integer.parseInt(makeMatch.group()) == 1000
							|| Integer.parseInt(makeMatch.group()) == 500
							|| Integer.parseInt(makeMatch.group()) == 250
							|| Integer.parseInt(makeMatch.group()) == 100) {
						mNotificationManager.notify(1, mBuilder.build());
					} else if (Integer.parseInt(makeMatch.group()) == 20000) {
						mNotificationManager.notify(1, zeusBuilder.build());
					}

					// Closed after the threshold check, once per matched score.
					this.control.close();

				}

			} catch (Exception e) {
				// Errors are only logged; the points toast is shown either way.
				e.printStackTrace();
			}
			Toast.makeText(getApplicationContext(), "You Earned 10 Points",
					Toast.LENGTH_SHORT).show();

		} else if (!((CheckBox) v).isChecked()) {
			// dialog box will appear warning the user that they are going
			// to lose 10 points if they uncheck the box
			// if the user presses no the checkbox will be checked
			// if the user presses yes the checkbox will be unchecked and
			// 10 points will be taken away
			new AlertDialog.Builder(this)
					.setTitle("Exercise Unchecked")
					.setCancelable(false)
					.setMessage(
							"Are you sure you want to uncheck this exercise"
									+ "\n" + "You will lose the points you earned for it")
					.setPositiveButton("Yes",
							new DialogInterface.OnClickListener() {
								// Yes keeps the box unchecked and lowers the score in its own
								// open, decrease, close sequence before confirming with a toast.
								public void onClick(DialogInterface dialog,
										int which) {
									control.open();
									control.decrease();
									control.close();
									Toast.makeText(
											getApplicationContext(),
											"Exercise unchecked 10 Points deducted",
											Toast.LENGTH_SHORT).show();
								}
							}

					)
					.setNegativeButton("No",
							new DialogInterface.OnClickListener() {
								// No restores the check so the box matches the score; setChecked
								// does not click the box, so itemClicked is not run again.
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									((CheckBox) v).setChecked(true);

								}
							}).show();
		}
	}

	/**
	 * On the checklist page, MainActivity is brought forward with CLEAR_TOP, which closes any
	 * activities above it in the same task; this method does not finish the activity itself. On
	 * other pages Back jumps to the checklist.
	 */
	@Override
	public void onBackPressed() {
		if (viewPager.getCurrentItem() == 0) {
			Intent intent = new Intent(this, MainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);

		} else {
			this.switchToFragment0();
		}

	}

	/**
	 * activityStart and activityStop are paired in onStart and onStop so analytics covers the time
	 * this screen is visible.
	 */
	public void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}

	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
}
