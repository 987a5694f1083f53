/*
 * Checks the launch sequence and the main menu. The manifest's launcher is the intro, which sets
 * isTablet from the screen size and hands over to MainActivity only after its delay. Each menu
 * button has its label and starts its own screen.
 */
package com.priravio.app.industrialinnovation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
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
import org.robolectric.annotation.Config;

public class StartTest extends SiteTest {

	private Activity launch() {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(SplashScreenActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(SplashScreenActivity.class, intent).setup().get();
	}

	@Test
	public void introHandsOverToTheMainMenuAfterAWhile() {
		// Starting from true proves that the intro writes false on a normal screen instead of
		// keeping an old value.
		SplashScreenActivity.isTablet = true;
		Activity splash = launch();
		assertFalse(SplashScreenActivity.isTablet);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertNull(started());
		// 500 ms plus 2 s is 2.5 s, past the 2000 ms delay, so the handover has now run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	@Config(qualifiers = "large")
	public void aLargeScreenIsATablet() {
		// The large qualifier meets the intro's large-or-bigger test.
		launch();
		assertTrue(SplashScreenActivity.isTablet);
	}

	@Test
	public void mainMenuButtonsOpenTheirScreens() {
		Activity menu = open(MainActivity.class, null);
		assertEquals("Industrial Innovation", title(menu));
		int[] buttons = {R.id.btnHome1, R.id.btnHome2, R.id.btnHome3, R.id.btnHome4, R.id.btnHome5};
		Class<?>[] screens = {InnovationMainActivity.class, NewsAndEventActivity.class, ArticleActivity.class,
				ContactUsActivity.class, ManipulatorActivity.class};
		String[] labels = {"Innovation", "News & Events", "Articles", "Contact Us", "Manipulator"};
		for (int i = 0; i < buttons.length; i++) {
			Button button = (Button) menu.findViewById(buttons[i]);
			assertEquals(labels[i], button.getText().toString());
			// Only the class of the started intent is checked; the target screen is not built
			// here.
			assertEquals(screens[i].getName(), click(button).getComponent().getClassName());
		}
	}
}
