package com.weltalor.beingzeus.scoredatabase;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * AUTOINCREMENT never reuses ids, so once rows 1 or 2 are deleted, new rows never take those ids
 * again.
 */
public class DatabaseHandler extends SQLiteOpenHelper {
	//version number to upgrade database
	private static final int DATABASE_VERSION=1;
	//database filename
	private static final String DATABASE_NAME="scoredb";
	//sql for creating the database
	private static final String DATABASE_CREATE = 
			
			"CREATE TABLE score (_id integer PRIMARY KEY " +
			"AUTOINCREMENT, number integer NOT NULL);";
	
	public DatabaseHandler(Context context){
		//calls the super constructor, requesting the default cursor factory
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}
	
	@Override
	public void onCreate(SQLiteDatabase db){
		//execute the sql to create the database
		db.execSQL(DATABASE_CREATE);
		}
		
   	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion){
		// Raising DATABASE_VERSION discards all stored scores, since the table is dropped before
		// being rebuilt.
		db.execSQL("DROP TABLE IF EXISTS score");		
		onCreate(db);
		}
	

	
	
	
	
	
	
	
	
		
}
