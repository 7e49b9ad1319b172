/*
 * Only inflates the levels layout. It reads no score and keeps no state.
 */
package com.weltalor.beingzeus;

import android.app.Activity;
import android.os.Bundle;

/**
 * Lists the nine levels with the score each one starts at, as HomeFragment names them.
 */
public class Levels extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.levels);
	}
}
