/*
 * Keeps a score and a workouts-completed count in the SQLite "score" table, through a writable
 * handle opened by DatabaseHandler. open() must run before any other method, because it creates
 * both the helper and the database handle, and close() releases them through the helper. Writes
 * aim at fixed _id values 1 and 2, while reads take the first and last rows by cursor position.
 */
package com.weltalor.beingzeus.scoredatabase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

public class DatabaseControl {
	private DatabaseHandler dbHelper;
	private Context context;
	private SQLiteDatabase database;
	
	private static final String DATABASE_TABLE= "score";
	private static final String KEY_SCORE = "number";
	private static String KEY_ROWID = "_id";
	
	public DatabaseControl(Context context){
		this.context = context;
	}
	
	public DatabaseControl open() throws SQLiteException{
		dbHelper = new DatabaseHandler(context);
		database = dbHelper.getWritableDatabase();
		return this;
	}
	public void close(){
		dbHelper.close();
	}
	
	
	
	public long addItem(int score){
		ContentValues setUpVals = createContentValues(score);
		// Returns the new row's _id, or -1 if the insert fails. The first two inserts become _id 1
		// and 2, the rows the reset methods update.
		return database.insert(DATABASE_TABLE, null, setUpVals);
	}
	
	//reset score
	public boolean resetScore(int score){
		ContentValues updateVals = createContentValues(score);
		// Returns false when no row has _id 1, for instance before any addItem call.
		return database.update(DATABASE_TABLE, updateVals, KEY_ROWID + "= 1", null) >0;
	}
	
	//reset the workouts completed item
	public boolean resetWorkouts(int score){
		ContentValues updateVals = createContentValues(score);
		return database.update(DATABASE_TABLE, updateVals, KEY_ROWID + "= 2", null) >0;
	}
	
	//add 10 to every row whose number is greater than its id
	public void increase(){
		// The WHERE clause compares each row's number with its own _id. A row with _id 2 and
		// number 5 becomes 15, while _id 1 with number 1 stays unchanged.
		database.execSQL("UPDATE score SET number = number +10 WHERE " + "number >" + KEY_ROWID.toString());
	}
	
	
	//subtract 10 from every row whose number is greater than its id
	public void decrease(){
		database.execSQL("UPDATE score SET number = number -10 WHERE " + "number >" + KEY_ROWID.toString());
	}
		
	//add 30 to the first row
	public void increase30(){
		database.execSQL("UPDATE score SET number = number +30 WHERE " + KEY_ROWID + "= 1");
	}
	
	
	//get score (first row)
	public String getScore(){
		String score = "";
		// The query has no ORDER BY, so "first" is whichever row SQLite returns first.
		Cursor dbCursor = database.query(DATABASE_TABLE, new String[] {KEY_SCORE},null,null,null,null,null);
		int inScore = dbCursor.getColumnIndex(KEY_SCORE);
		dbCursor.moveToFirst();
		score+= dbCursor.getString(inScore);
		dbCursor.close();
		return score;
	}

	//get workouts completed (last row)
	public String getWorkoutsCompleted(){
		String score_completed = "";
		Cursor dbCursor_completed = database.query(DATABASE_TABLE, new String[] {KEY_SCORE},null,null,null,null,null);
		int inScore = dbCursor_completed.getColumnIndex(KEY_SCORE);
		// With the two expected rows, the last row is _id 2, the one resetWorkouts writes.
		dbCursor_completed.moveToLast();
		score_completed+= dbCursor_completed.getString(inScore);
		dbCursor_completed.close();
		return score_completed;
	}
	

	//get item by type
	public long getItemIdByType(){
		
			Cursor dbCursor = database.query(DATABASE_TABLE, new String[] {KEY_ROWID},null,null,null,null,null);
			try {
				// Returns -1 when the table holds no rows.
				if (dbCursor.moveToFirst())
					return dbCursor.getLong(dbCursor.getColumnIndex(KEY_ROWID));
				else
					return -1;
			} finally {
				dbCursor.close();
			}
		}
	
	//delete the first record
	public boolean deleteItem(long id){
		// Removes only the row with _id 1 and reports whether a row was deleted.
		return database.delete(DATABASE_TABLE, KEY_ROWID + "=" +1, null) > 0;
	}	
	

	/**
	 * Sets only the number column, so inserts leave _id to AUTOINCREMENT.
	 */
	private ContentValues createContentValues(int score){
		ContentValues values = new ContentValues();
		values.put(KEY_SCORE, score);
		return values;
	}
}
