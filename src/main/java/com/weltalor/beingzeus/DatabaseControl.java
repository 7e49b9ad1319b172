/*
 * Stores one row per exercise, each with an integer weight, in a writable SQLite database, and
 * offers insert, update, lookup by exercise name, delete by row id and a text dump of all rows.
 * open() must run before any other method, because it creates the helper and gets the database
 * handle, and close() releases it again. Callers first turn a name into a row id with
 * fetchItemIdByType, then pass that id to updateRepMax or deleteItem.
 */
package com.weltalor.beingzeus;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

public class DatabaseControl {

	/**
	 * Column names must match the ones in the CREATE statement of DatabaseHandler.
	 */
	private static final String KEY_ROWID = "_id";
	private static final String KEY_EXERCISE = "exercise";
	private static final String KEY_WEIGHT = "weight";
	
	private static final String DATABASE_TABLE = "repmax";

	/**
	 * Null until open() runs; every query method below dereferences it.
	 */
	private SQLiteDatabase database;
	private Context context;
	private DatabaseHandler dbHelper;

	public DatabaseControl(Context context){
		this.context = context;

	}

	public DatabaseControl open() throws SQLiteException{
		dbHelper = new DatabaseHandler(context);
		database = dbHelper.getWritableDatabase();
		return this;
	}

	public void close(){
		// A later call on this object needs open() again first.
		dbHelper.close();
	}
	public long addRepMax(String exercise, int weight){

		ContentValues setUpVals = createContentValues(exercise,weight);
		// SQLiteDatabase.insert returns the new row id, or -1 if the insert fails.
		return database.insert(DATABASE_TABLE, null, setUpVals);
	}

	public boolean updateRepMax (long rowId, String exercise, int weight){

		ContentValues updateVals = createContentValues(exercise,weight);
		// True only when at least one row with this id was changed.
		return database.update(DATABASE_TABLE, updateVals, KEY_ROWID + "=" + rowId, null) > 0;
	}

	public long fetchItemIdByType(String exercise) {

		// Binds the name as a parameter and compares it exactly, so "Squat" and "squat" are
		// different rows; returns the first matching id, or -1 when none matches.
		Cursor dbCursor = database.query(true, DATABASE_TABLE, new String[] {
				KEY_ROWID}, KEY_EXERCISE + "= ?", new String[] {exercise},
				null, null, null, null);
		try {
			if ((dbCursor.moveToFirst())) {
				return dbCursor.getLong(dbCursor.getColumnIndex(KEY_ROWID));
			}
			return -1;
		} finally {
			// Runs on both return paths, so the cursor is closed whether or not a row was found.
			dbCursor.close();
		}
	}

	public String fetchAllItems() {

		String allData = "";
		try{
		Cursor dbCursor = database.query(DATABASE_TABLE, new String[] {KEY_ROWID, 
				KEY_EXERCISE,KEY_WEIGHT},
				null, null, null, null, null);
		int intExercise = dbCursor.getColumnIndex(KEY_EXERCISE);
		int intWeight = dbCursor.getColumnIndex(KEY_WEIGHT);
		
		dbCursor.moveToFirst();

		while(!dbCursor.isAfterLast())
		{
			// Each row becomes one line, e.g. exercise "squat" with weight 100 gives
			// "squat\t\t\t100 kg\n".
			allData += dbCursor.getString(intExercise) + "\t\t\t" + dbCursor.getString(intWeight) +" kg" + "\n";
			dbCursor.moveToNext();

		}
		dbCursor.close();
		}
		catch(Exception e){
			// Any exception gives an empty string, the same result as an empty table.
			allData = "";
		}
		return allData;
	}
		
	public boolean deleteItem (long rowId) {

		// True when a row with this id was removed.
		return database.delete(DATABASE_TABLE, KEY_ROWID + "=" + rowId, null) > 0;
	}

	private ContentValues createContentValues(String exercise, int weight) {
		ContentValues values = new ContentValues();
		values.put(KEY_EXERCISE,exercise);
		values.put(KEY_WEIGHT,weight);
		return values;
		
	}

}
