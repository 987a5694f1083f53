/*
 * Shows the intro and records in the static isTablet whether this screen counts as large. Two
 * seconds later it starts MainActivity and finishes itself.
 */
package com.priravio.app.industrialinnovation;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;

public class SplashScreenActivity extends Activity {
	public static boolean isTablet = false;
	private static final int SPLASH_TIME = 2000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.intro);

		// The mask keeps only the size bits, so large and xlarge make isTablet true, and normal
		// and small make it false.
		int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		isTablet = screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE;

		new Handler().postDelayed(new Runnable() {
			public void run() {
				startActivity(new Intent(SplashScreenActivity.this, MainActivity.class));
				finish();
			}
		}, SPLASH_TIME);
	}
}
