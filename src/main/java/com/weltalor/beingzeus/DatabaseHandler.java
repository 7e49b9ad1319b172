/*
 * Creates and versions the SQLite file that DatabaseControl opens, defining the repmax table with
 * an autoincrement id, a non-null exercise text and a non-null integer weight.
 */
package com.weltalor.beingzeus;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHandler extends SQLiteOpenHelper {

		private static final String DATABASE_NAME = "repMaxdb";
		private static final String DATABASE_CREATE = 
				"CREATE TABLE repmax (" +
						"_id integer PRIMARY KEY AUTOINCREMENT, exercise text NOT NULL," +
						"weight integer NOT NULL);";
		private static final int DATABASE_VERSION = 1;					
		
		public DatabaseHandler(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
			
		}
		
		@Override
		public void onCreate(SQLiteDatabase db) {

			db.execSQL(DATABASE_CREATE);
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// Any version change drops the table and all stored rows, then rebuilds it empty.
			db.execSQL("DROP TABLE IF EXISTS repmax");
			onCreate(db);
		}

}
