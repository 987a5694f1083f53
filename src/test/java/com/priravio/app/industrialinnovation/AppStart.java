/*
 * Follows the real launch path instead of naming a class. The launcher activity comes from the
 * manifest, and the main looper runs for three seconds so the intro's two-second handover fires.
 * The main menu is then built from the intent the intro queued.
 */
package com.priravio.app.industrialinnovation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric, its host here: the launcher intent, the intro, then prints what
 * the main menu shows, with the content-site stand-in that SiteTest runs. It is the start, not a
 * test (README: run with -Dtest=AppStart).
 */
public class AppStart extends SiteTest {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Robolectric.buildActivity(launcher, launch).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

		// started() takes the intent the intro queued, so the menu gets exactly what the intro
		// sent.
		Activity menu = Robolectric.buildActivity(MainActivity.class, started()).setup().get();
		System.out.println("Title: " + title(menu));
		int[] buttons = {R.id.btnHome1, R.id.btnHome2, R.id.btnHome3, R.id.btnHome4, R.id.btnHome5};
		for (int id : buttons) {
			System.out.println("Button: " + ((Button) menu.findViewById(id)).getText());
		}
	}
}
