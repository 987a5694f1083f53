/*
 * Checks every screen in TAB_SCREENS: switching tabs sets the header title, the MAP tab centres on
 * the office with one marker, and returning to HOME restores the screen's title. A second test
 * opens all screens at xlarge landscape with isTablet set and checks the big backgrounds and the
 * visible tab strips. Map values are read from the GoogleMap's public fields and compared exactly,
 * because they go in as given.
 */
package com.priravio.app.industrialinnovation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.MarkerOptions;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * Needed for the casts from Object rows to activity classes.
 */
@SuppressWarnings("unchecked")
public class TabsTest extends SiteTest {

	/**
	 * Each row holds the screen class, the ID it opens with, and the title its HOME tab shows.
	 */
	private static final Object[][] TAB_SCREENS = {
			{InnovationSubActivity.class, "1", "Automation"},
			{HomeSubActivity.class, "11", "Robot arms"},
			{HomeDetailActivity.class, "111", "Welding robot arm"},
			{ArticleActivity.class, null, "Articles"},
			{ArticleMainActivity.class, "661", "Lean manufacturing basics"},
			{NewsAndEventActivity.class, null, "News & Events"},
			{NewsAndEventSubActivity.class, "401", "Innovation Fair 2026"}};

	@Test
	public void switchingTabsSetsTheTitleAndTheMapShowsTheOffice() {
		for (Object[] screen : TAB_SCREENS) {
			TabActivity tabs = open((Class<TabActivity>) screen[0], (String) screen[1]);
			TabHost host = tabs.getTabHost();
			assertEquals(screen[2], title(tabs));

			host.setCurrentTabByTag("MAP");
			assertEquals("Map", title(tabs));
			GoogleMap map = ((SupportMapFragment) ((MapActivity) tabs.getCurrentActivity())
					.getSupportFragmentManager().findFragmentById(R.id.map_canvas)).getMap();
			// The camera centre and the marker are different points less than a thousandth of a
			// degree apart, so each is checked on its own.
			assertEquals(13.70916, map.cameraTarget.latitude, 0);
			assertEquals(100.586894, map.cameraTarget.longitude, 0);
			assertEquals(17, map.cameraZoom, 0);
			assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.mapType);
			assertEquals(1, map.markers.size());
			MarkerOptions marker = map.markers.get(0);
			assertEquals(13.709801, marker.position.latitude, 0);
			assertEquals(100.587041, marker.position.longitude, 0);
			assertEquals(R.drawable.logo_map, marker.icon.resourceId);

			host.setCurrentTabByTag("SMEs");
			assertEquals("SMEs News", title(tabs));
			host.setCurrentTabByTag("SHARE");
			assertEquals("Share", title(tabs));
			host.setCurrentTabByTag("HOME");
			// Switching back resets the title, so it is set on every tab change, not only at
			// creation.
			assertEquals(screen[2], title(tabs));
		}
	}

	@Test
	@Config(qualifiers = "xlarge-land")
	public void everyScreenOpensAtATabletSizeWithBigBackgrounds() {
		// With xlarge-land and isTablet true the screens pick their big backgrounds; SiteTest
		// clears the flag afterwards.
		SplashScreenActivity.isTablet = true;
		Activity menu = open(MainActivity.class, null);
		assertEquals(R.drawable.bg_btn_yellow_big, backgroundOf(menu.findViewById(R.id.btnHome1)));
		assertEquals(R.drawable.bg_btn_pink_big, backgroundOf(menu.findViewById(R.id.btnHome5)));
		Activity groups = open(InnovationMainActivity.class, null);
		assertEquals(R.drawable.bg_btn_green_big,
				backgroundOf(((ViewGroup) groups.findViewById(R.id.llInnovation)).getChildAt(1)));
		for (Class<? extends Activity> type : new Class[] {HomeActivity.class, HomeSubListActivity.class,
				HomeDetailSubActivity.class, NewsAndEventHomeActivity.class, NewsAndEventDetailActivity.class,
				ArticleSubActivity.class, ArticleDetailActivity.class, ContactUsActivity.class,
				ManipulatorActivity.class, MapActivity.class, MyBoxActivity.class, ShareApplicationActivity.class,
				ShareInnovationActivity.class, ShareArticleActivity.class, ShareNewsAndEventActivity.class,
				SplashScreenActivity.class}) {
			// Every other screen is opened with ID "1", and the loop only requires that none of
			// them throws.
			open(type, "1");
		}
		for (Object[] screen : TAB_SCREENS) {
			assertTrue(open((Class<? extends Activity>) screen[0], (String) screen[1]).findViewById(android.R.id.tabs)
					.isShown());
		}
	}

	private static int backgroundOf(View view) {
		// getCreatedFromResId gives the drawable resource the background came from; a background
		// that is not a BitmapDrawable fails the cast.
		return shadowOf((BitmapDrawable) view.getBackground()).getCreatedFromResId();
	}
}
