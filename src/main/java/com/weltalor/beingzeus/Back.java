/*
 * Runs the back-workout screen: a ViewPager of exercise pages kept in step with a row of
 * action-bar tabs, plus checkbox handling that changes a stored score. Tapping a tab moves the
 * pager, and swiping the pager selects the matching tab, so the two stay on the same index.
 * Checking a box opens the shared DatabaseControl, raises the score, reads it back and posts a
 * notification when the new value hits a milestone. Unchecking asks for confirmation before
 * lowering the score. Back steps to the checklist page before leaving for MainActivity, and
 * analytics tracking spans onStart to onStop.
 */
package com.weltalor.beingzeus;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActionBar;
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
import com.weltalor.beingzeus.adapter.BackPagerAdapter;
import com.weltalor.beingzeus.scoredatabase.DatabaseControl;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Back extends FragmentActivity implements
ActionBar.TabListener {

	private ViewPager viewPager;
	private BackPagerAdapter mAdapter;
	private ActionBar actionBar;
	/**
	 * One score store per activity instance, built with this activity as its context; the score
	 * changes below call open() on it before touching the score.
	 */
	final DatabaseControl control = new DatabaseControl(Back.this);


	// Tab titles
	private String[] tabs = { "Checklist","Deadlift", "Dumbbell Row", "Bent Over Row", "Incline Dumbbell Row", "Incline Bar Row", "T-Bar Row",
	"Hyperextension", "Stiff Leg Good Morning", "Pull Ups"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must hold the view with id pager that is looked up next, or the setAdapter
		// call below fails.
		setContentView(R.layout.activity_main);

		// Initilization
		viewPager = (ViewPager) findViewById(R.id.pager);
		// getActionBar() is null when the theme has no action bar, so the tab setup below needs a
		// theme that shows one.
		actionBar = getActionBar();
		mAdapter = new BackPagerAdapter(getSupportFragmentManager());

		viewPager.setAdapter(mAdapter);
		actionBar.setHomeButtonEnabled(false);
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

		// Adding Tabs
		for (String tab_name : tabs) {
			// Tabs are added in array order, so a title's index is the page index onTabSelected
			// passes to the pager; the titles must keep the adapter's page order, with Checklist
			// at 0.
			actionBar.addTab(actionBar.newTab().setText(tab_name)
					.setTabListener(this));
		}

		/**
		 * on swiping the viewpager make respective tab selected
		 * */
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			// The reverse of onTabSelected: a swipe reports the new page index, and it is used
			// directly as the tab index.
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
	public void onTabReselected(ActionBar.Tab arg0, FragmentTransaction arg1) {
	}

	/**
	 * A tab's position is used as the page index, whether the tab was tapped or selected from
	 * onPageSelected.
	 */
	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
		// on tab selected
		// show respected fragment view
		viewPager.setCurrentItem(tab.getPosition());
	}

    /**
     * Fixed-index jumps; for example, switchToFragment3 shows page 3, titled Bent Over Row.
     * onBackPressed uses switchToFragment0 to return to the checklist.
     */
    public void switchToFragment0()
    {
    	viewPager.setCurrentItem(0);
    }
    public void switchToFragment1()
    {
    	viewPager.setCurrentItem(1);
    }public void switchToFragment2()
    {
    	viewPager.setCurrentItem(2);
    }
    public void switchToFragment3()
    {
    	viewPager.setCurrentItem(3);
    }
    public void switchToFragment4()
    {
    	viewPager.setCurrentItem(4);
    }
    public void switchToFragment5()
    {
    	viewPager.setCurrentItem(5);
    }
    public void switchToFragment6()
    {
    	viewPager.setCurrentItem(6);
    }
    public void switchToFragment7()
    {
    	viewPager.setCurrentItem(7);
    }
    public void switchToFragment8()
    {
    	viewPager.setCurrentItem(8);
    }
    public void switchToFragment9()
    {
    	viewPager.setCurrentItem(9);
    }
    
    

	@Override
	public void onTabUnselected(ActionBar.Tab arg0, FragmentTransaction arg1) {
	}
	/**
	 * Casts the view to CheckBox, so any other view type throws here, and branches on its new
	 * checked state. The annotations cover Notification.Builder.build() and BigTextStyle, which
	 * need API 16.
	 */
	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)   
	public void itemClicked(View v)
	{
		if(((CheckBox)v).isChecked())
		{
			try{
				control.open();
				// The leading newline and space only separate text; the digit regex below skips
				// them. For a score of 250, result becomes "\n 250" and yields the single match
				// 250.
				String result = "\n";
				// increase() runs before getScore(), so the milestone check sees the score after
				// this change.
				control.increase();
				{
			    	/* Find all the numbers in the string */
			        result = result +" "+ control.getScore();
			      Pattern intsOnly = Pattern.compile("\\d+");
			      Matcher makeMatch = intsOnly.matcher(result);
			      // Runs once per run of digits in result; each pass rebuilds both notifications
			      // and tests that run against the milestones.
			      while(makeMatch.find()) {
			          // DEFAULT_ALL uses the device's default sound, vibration and lights;
			          // autoCancel dismisses the notice when it is tapped, and BigTextStyle shows
			          // the full text when expanded.
			          Notification.Builder mBuilder =
			          	   new Notification.Builder(this)
			          	   .setSmallIcon(R.drawable.being_zeus_icon)
			          	   .setContentTitle("Level Up!")
			          	   .setAutoCancel(true);
			          	  mBuilder.setDefaults(Notification.DEFAULT_ALL);
			          			  mBuilder.setStyle(new Notification.BigTextStyle()
			          		         .bigText("You have advanced to the next level, Go check out your score to share your achievement"));
			          		    Notification.Builder zeusBuilder = 
				          		    	 new Notification.Builder(this)
				          		    	   .setSmallIcon(R.drawable.being_zeus_icon)
				          		    	   .setContentTitle("You Are Zeus!")
				          		    	   .setAutoCancel(true);
				          		      		zeusBuilder.setDefaults(Notification.DEFAULT_ALL);
				          		      				zeusBuilder.setStyle(new Notification.BigTextStyle()
				          		      			         .bigText("You have reached the highest level and earned the title of Zeus. Make sure to share this prestigious achievement with your friends"));
				          		      		 // TaskStackBuilder puts MainActivity's declared
				          		      		 // parents in front of it, so a tap on either notice
				          		      		 // opens MainActivity with a back stack. Request code
				          		      		 // 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent
				          		      		 // and refreshes its extras.
				          		      		 Intent resultIntent = new Intent(this, MainActivity.class);
				          		      		 TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
				          		      		   stackBuilder.addParentStack(MainActivity.class);
				          		      		   stackBuilder.addNextIntent(resultIntent);
				          		      		   PendingIntent resultPendingIntent =
				          		      		     stackBuilder.getPendingIntent(
			          		      		         0,
			          		      		         PendingIntent.FLAG_UPDATE_CURRENT
			          		      		     );
			          		      		mBuilder.setContentIntent(resultPendingIntent);
			          		      	zeusBuilder.setContentIntent(resultPendingIntent);
			          		       // gets an instance of the NotificationManager service
			          		       NotificationManager mNotificationManager =
			          		         (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			          		       // builds the notification and issues it.
			          		       if(Integer.parseInt(makeMatch.group()) == 10000 || Integer.parseInt(makeMatch.group()) == 5000 || Integer.parseInt(makeMatch.group()) == 2500 || Integer.parseInt(makeMatch.group()) == 1000 || Integer.parseInt(makeMatch.group()) == 500 || Integer.parseInt(makeMatch.group()) == 250 || Integer.parseInt(makeMatch.group()) == 100){
			          		    	   // A match of 100, 250, 500, 1000, 2500, 5000 or 10000 posts
			          		    	   // the level-up notice. For example, 500 posts it here,
			          		    	   // while 510 matches neither branch and nothing is posted.
			          		    	   mNotificationManager.notify(1, mBuilder.build());  
			          		       } else if(Integer.parseInt(makeMatch.group()) == 20000 ) {
			          		    	   // Only 20000 posts the Zeus notice. Both notices use id 1,
			          		    	   // so a newer one replaces an older one still on screen.
			          		    	   mNotificationManager.notify(1, zeusBuilder.build());   
			          		       }
			                                 
					control.close();
			          }
				}

			}
			catch(Exception e){
				// A failure while opening, updating, reading or notifying ends here and is only
				// printed. The toast still shows because it sits outside the try.
				e.printStackTrace();
			}
			Toast.makeText(getApplicationContext(), "You Earned 10 Points", Toast.LENGTH_SHORT).show();
		}
		else if(!((CheckBox)v).isChecked())
		{
			// The dialog cannot be cancelled, so the user must pick Yes or No; the box stays
			// unchecked until then.
			new AlertDialog.Builder(this)
			.setTitle("Exercise Unchecked")
			.setCancelable(false)
			.setMessage("Are you sure you want to uncheck this exercise\nYou will lose the points you earned for it")
			.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			    // Yes lowers the stored score within its own open/close pair and leaves the box
			    // unchecked.
			    public void onClick(DialogInterface dialog, int which) { 
			        control.open();
			        control.decrease();
			        control.close();
			        Toast.makeText(getApplicationContext(), "Exercise unchecked 10 Points deducted", Toast.LENGTH_SHORT).show();
			    }
			 })
			 .setNegativeButton("No", new DialogInterface.OnClickListener() {
			    // No restores the check mark, so the box again matches the score, which was not
			    // changed.
			    public void onClick(DialogInterface dialog, int which) { 
			        ((CheckBox)v).setChecked(true);
			    }
			 })
			 .show();
		}
	}
	
	@Override
	public void onBackPressed()
	{
		// On the checklist page, back opens MainActivity; FLAG_ACTIVITY_CLEAR_TOP removes the
		// activities above an existing MainActivity in the task, this one included.
		if(viewPager.getCurrentItem() == 0){
			Intent intent = new Intent(this, MainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		}else {
			// From an exercise page, back goes to page 0 instead of leaving, so leaving from there
			// takes two presses.
			switchToFragment0();
		}
	}
	
	@Override
	public void onStart() {
	  super.onStart();
	  // EasyTracker's activityStart here and activityStop in onStop must stay paired, so analytics
	  // records when this screen is visible.
	  EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
	  super.onStop();
	  EasyTracker.getInstance(this).activityStop(this);
	}

}
