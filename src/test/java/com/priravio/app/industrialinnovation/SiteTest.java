/*
 * Base class for the Robolectric tests. It starts ContentSite once per test class, makes AsyncTask
 * work run inline before each test and resets the static isTablet after each one. Its helpers open
 * a screen with an ID, idle the main looper, and read titles, list labels and started intents.
 */
package com.priravio.app.industrialinnovation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Runs the app's requests against the content-site stand-in, each one to its end. */
@RunWith(RobolectricTestRunner.class)
public abstract class SiteTest {

	@BeforeClass
	public static void startSite() throws Exception {
		contentsite.ContentSite.start();
	}

	@Before
	public void runRequestsInline() {
		// Runnable::run executes doInBackground on the calling thread during execute, which leaves
		// only onPostExecute queued on the main looper for idle().
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	@After
	public void phoneSize() {
		// isTablet is static, so a value set by one test would otherwise reach the next.
		SplashScreenActivity.isTablet = false;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static <T extends Activity> T open(Class<T> type, String id) {
		Intent intent = new Intent();
		if (id != null) {
			intent.putExtra("ID", id);
		}
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		idle();
		return activity;
	}

	static String title(Activity activity) {
		return ((TextView) activity.findViewById(R.id.txtTitle)).getText().toString();
	}

	static List<String> labels(Activity activity, int list) {
		ViewGroup group = (ViewGroup) activity.findViewById(list);
		List<String> labels = new ArrayList<String>();
		for (int i = 0; i < group.getChildCount(); i++) {
			labels.add(((TextView) group.getChildAt(i)).getText().toString());
		}
		return labels;
	}

	static Intent started() {
		// Takes the next started intent off the queue, or gives null when none is left.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	static Intent click(View view) {
		view.performClick();
		return started();
	}
}
