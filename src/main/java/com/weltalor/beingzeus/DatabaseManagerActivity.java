/*
 * Saves or removes a weight record for an exercise, taking the name from an autocomplete field and
 * the weight from a text field. onClick branches on the pressed button. Add overwrites the row
 * when the lowercased name already exists and inserts it otherwise. Delete removes the matching
 * row. A successful update also adds points through the score database, reads the total back, and
 * posts a notification when that total equals a level value. After an add, or after a successful
 * delete, it returns to MainActivity. onStart and onStop report when the screen is visible to the
 * analytics tracker.
 */
package com.weltalor.beingzeus;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class DatabaseManagerActivity extends Activity {

	/**
	 * Opened and closed within each click rather than held open for the activity's lifetime.
	 */
	private DatabaseControl dbControl;
	private EditText weightInput;
	AutoCompleteTextView exerciseInput;
	/**
	 * Suggestions only: the field accepts any text, and the value is lowercased before use, so a
	 * chosen "Bench Press" is stored as "bench press".
	 */
	private static final String[]WORKOUTS = new String[] {
		"Bench Press", "Incline Bench Press", "Decline Bench Press", 
		"Dumbbell Press", "Incline Dumbbell Press", "Decline Dumbbell Press", 
		"Flys", "Cable Flys",
		"Shoulder Press", "Military Press", "Behind the neck Press", "Shrugs", "Barbell Shrugs", "Side Raises", "Front Raises","Upright Rows",
		"Dumbbell Curl", "EZ Bar Curl", "Hammer Curl", "Preacher Curl", "Preacher Dumbbell Curl", "Preacher Hammer Curl", "Cable Curl", "Cable Hammer Curl", "Chin Ups", "Concentration Curl",
		"Deadlift","Dumbbell Row", "Bent Over Row", "Incline Dumbbell Row", "Incline Bar Row", "T-Bar Row", "Hyperextension", "Stiff Leg Good Morning", "Pull Ups",
		"Squat", "Full Squat", "Dumbbell Squat", "Dumbbell Lunge", "Barbell Lunge", "Dumbbell Calf Raise", "Dumbbell Step Ups", "Elevated Back Lunge", "Smith Machine Calf Raise", "Smith Machine Squat",
		"Tricep Dip", "Bench Dip", "Skullcrusher", "Dumbbell SkullCrusher", "Tricep Press", "Dumbbell Kickback", "Tricep Pushdown"};

	/**
	 * Score store from the scoredatabase package, separate from the record store above; built with
	 * the activity but opened only after a successful update.
	 */
	final com.weltalor.beingzeus.scoredatabase.DatabaseControl control = new com.weltalor.beingzeus.scoredatabase.DatabaseControl(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.database_main);

		// Construction does not open the database; onClick opens it for each action.
		dbControl = new DatabaseControl(this);
		weightInput = (EditText)findViewById(R.id.weight_edittext);		
		exerciseInput = (AutoCompleteTextView)findViewById(R.id.autoCompleteTextView1);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_dropdown_item_1line, WORKOUTS);
		exerciseInput.setAdapter(adapter);	

	}

	/**
	 * Shared handler for the add and delete buttons, dispatched on the id of the clicked view.
	 */
	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public void onClick(View view){

		// Lowercasing makes "Squat" and "squat" resolve to the same row, since the lookup compares
		// exactly.
		String exerciseData = exerciseInput.getText().toString().toLowerCase();
		String weightData = weightInput.getText().toString();
		// One dialog is built per click and shown only on the failure paths.
		Dialog notice = new Dialog(DatabaseManagerActivity.this);
		TextView msgBody = new TextView(DatabaseManagerActivity.this);
		msgBody.setTextSize(20);
		notice.setContentView(msgBody);
		long tempVal;

		switch(view.getId()){

		case R.id.addItem:

			// Both fields must be non-empty; text made only of spaces still passes this check.
			if(!exerciseData.isEmpty()&&!weightData.isEmpty()){

				try{
					// Parsed before open(), so a weight such as "12.5", "abc" or one beyond int
					// range goes straight to the NumberFormatException handler without opening the
					// database.
					int weightAsNum = Integer.parseInt(weightData);

					dbControl.open();

					// -1 means there is no row for this name; otherwise the existing row is
					// overwritten, which keeps one row per exercise.
					tempVal = dbControl.fetchItemIdByType(exerciseData);


					if(tempVal != -1){

						if(!dbControl.updateRepMax(tempVal, exerciseData, weightAsNum)){

							notice.setTitle("update failed");
							msgBody.setText("Item already exists, update failed");
							notice.show();
						}
						else{
								
								try{
									
									control.open();
							
									String result = "\n";
									
									// Points are added before the score is read, so the check
									// below sees the new total.
									control.increase30();
									// The score is turned into text after a separator, e.g. "\n
									// 250", and the regex below pulls each run of digits out of
									// it, here 250.
									result += " " + control.getScore();
									
									Pattern intsOnly = Pattern.compile("\\d+");
									Matcher matcher = intsOnly.matcher(result);
									
									// For each digit run, both notifications are built but one is
									// posted only when the number equals a level value.
									while (matcher.find())
									{
									
									 
									 Notification.Builder mBuilder =
												 new Notification.Builder(this);

										mBuilder.setSmallIcon(R.drawable.being_zeus_icon);
										mBuilder.setContentTitle("Level Up!");
										mBuilder.setAutoCancel(true);
										mBuilder.setDefaults(Notification.DEFAULT_ALL);
										mBuilder.setStyle(new Notification.BigTextStyle().bigText("You have advanced to the next level, Go check out your score to share your achievement"));
										
										
										 Notification.Builder zeusBuilder =
												 new Notification.Builder(this);

										zeusBuilder.setSmallIcon(R.drawable.being_zeus_icon);
										zeusBuilder.setContentTitle("You Are Zeus!");
										zeusBuilder.setAutoCancel(true);
										zeusBuilder.setDefaults(Notification.DEFAULT_ALL);
										zeusBuilder.setStyle(new Notification.BigTextStyle().bigText("You have reached the highest level and earned the title of Zeus. Make sure to share this prestigious achievement with your friends"));
										
										Intent resultIntent = new Intent(this, MainActivity.class);

										TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);

										stackBuilder.addParentStack(MainActivity.class);

										stackBuilder.addNextIntent(resultIntent);
										// The parent stack of MainActivity is built under the
										// opened screen, so Back follows it; request code 0 with
										// FLAG_UPDATE_CURRENT reuses one PendingIntent and
										// refreshes its extras.
										PendingIntent resultPendingIntent =
										    stackBuilder.getPendingIntent(
										        0,
										        PendingIntent.FLAG_UPDATE_CURRENT
										    );
										mBuilder.setContentIntent(resultPendingIntent);
										zeusBuilder.setContentIntent(resultPendingIntent);
										NotificationManager mNotificationManager =
										    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
										
										// Notify when the new score lands exactly on a level threshold
										if(Integer.parseInt(matcher.group()) == 10000||Integer.parseInt(matcher.group()) == 5000||Integer.parseInt(matcher.group()) == 2500||Integer.parseInt(matcher.group()) == 1000||Integer.parseInt(matcher.group()) == 500||Integer.parseInt(matcher.group()) == 250||Integer.parseInt(matcher.group()) == 100){
										// Both notifications use id 1, so a later one replaces one
										// that is still shown.
										mNotificationManager.notify(1, mBuilder.build());
										}
										else if(Integer.parseInt(matcher.group()) == 20000 ){

											// Only 20000 gets the separate top-level message.
											mNotificationManager.notify(1, zeusBuilder.build());
										}
										
										control.close();
										
									}
									
								}
								catch(Exception e){
									// A score failure is only printed; the points toast below is
									// still shown.
									e.printStackTrace();
								}
							Toast.makeText(getApplicationContext(),"You Earned 30 Points", Toast.LENGTH_LONG).show();	

						}


					}
					else{

						// A new exercise is inserted without earning points.
						dbControl.addRepMax(exerciseData, weightAsNum);
						Toast.makeText(getApplicationContext(),exerciseData + " added",  Toast.LENGTH_LONG).show();					
						Log.e("Item added", exerciseData,null);
					}


					// Reached after either an insert or an update; CLEAR_TOP returns to an
					// existing MainActivity instead of stacking a new one.
					Intent mainIntent = new Intent(this,MainActivity.class);
					mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(mainIntent);

					dbControl.close();

					Log.e("Item updated", exerciseData,null);
				}
				catch(SQLiteException e){

					// Covers failures from open() and from any query or write above.
					Log.e("Item Not Added", "" + e.getMessage());
					e.printStackTrace();

					notice.setTitle("input failed");
					msgBody.setText("SQL Error");
					notice.show();

				}
				catch(NumberFormatException e){

					e.printStackTrace();

					notice.setTitle("input failed");
					msgBody.setText("Quantity must be an int value");
					notice.show();
				}
			}
			else{
				Toast.makeText(getApplicationContext(),"Please fill in all fields",  Toast.LENGTH_LONG).show();
			}
			break;

		case R.id.deleteItem:

			// Delete needs only the name; the weight field is ignored.
			if(exerciseData.isEmpty()){

				Toast.makeText(getApplicationContext(),"Insert exercise you want to delete",  Toast.LENGTH_LONG).show();
				break;
			}

			try{

				dbControl.open();

				tempVal = dbControl.fetchItemIdByType(exerciseData);

				// -1 means no row matches the lowercased name.
				if(tempVal != -1){

					if(dbControl.deleteItem(tempVal)){
						Toast.makeText(getApplicationContext(),"Exercise deleted", Toast.LENGTH_LONG).show();
						Intent mainIntent = new Intent(this,MainActivity.class);
						mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(mainIntent);

						Log.e("Item deleted", exerciseData,null);
					}
					else{
						Toast.makeText(getApplicationContext(),"delete failed... no record found",  Toast.LENGTH_LONG).show();
					}

				}
				else if(dbControl.fetchItemIdByType(exerciseData) == -1){
					Toast.makeText(getApplicationContext(), "Exercise not found, please try again", Toast.LENGTH_LONG).show();
				}

				dbControl.close();
			}
			catch (SQLiteException e){

				Log.e("Item Not Deleted", "" + e.getMessage());
				e.printStackTrace();
				notice.setTitle("delete failed");
				msgBody.setText("SQL Error");
				notice.show();

			}


			break;
		}


	}


	@Override
	public void onStart() {
		super.onStart();
		// Paired with activityStop in onStop, so the tracker sees each period this screen is
		// visible.
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
}
