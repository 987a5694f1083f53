/*
 * Opens the SHARE tab of several tab screens and checks which share class runs and the labels of
 * its three rows. It then checks that Twitter, e-mail and Facebook each receive the expected title
 * and site address. The app's own tab screens share the app name, while item screens share the
 * title of the item that is open.
 */
package com.priravio.app.industrialinnovation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;

public class ShareTest extends SiteTest {

	/** Opens the SHARE tab of a tab screen and checks that it shares the given title. */
	private static void sharesFrom(Class<? extends TabActivity> type, String id, Class<?> share, String title) {
		TabActivity tabs = open(type, id);
		tabs.getTabHost().setCurrentTabByTag("SHARE");
		Activity screen = tabs.getCurrentActivity();
		assertEquals(share, screen.getClass());
		assertEquals("Share to Facebook", ((TextView) screen.findViewById(R.id.txtFacebook)).getText().toString());
		assertEquals("Share to Twitter", ((TextView) screen.findViewById(R.id.txtTwitter)).getText().toString());
		assertEquals("Share by e-mail", ((TextView) screen.findViewById(R.id.txtEmail)).getText().toString());

		Intent tweet = click(screen.findViewById(R.id.tableRow2));
		assertEquals(Intent.ACTION_VIEW, tweet.getAction());
		Uri page = tweet.getData();
		assertEquals("twitter.com", page.getHost());
		// getQueryParameter decodes the value, so a title with an ampersand only comes back whole
		// if it was encoded; otherwise "Saving energy & water" would stop at "Saving energy ".
		assertEquals(title, page.getQueryParameter("text"));
		assertEquals("http://innovation.example/", page.getQueryParameter("url"));

		Intent chooser = click(screen.findViewById(R.id.tableRow3));
		// The chooser carries the actual e-mail intent in EXTRA_INTENT.
		Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, email.getAction());
		assertEquals(title, email.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("http://innovation.example/", email.getStringExtra(Intent.EXTRA_TEXT));

		// Facebook comes last because its click replaces the layout and removes the rows used
		// above.
		screen.findViewById(R.id.tableRow1).performClick();
		String facebook = shadowOf((WebView) screen.findViewById(R.id.wvShareFacebook)).getLastLoadedUrl();
		assertTrue(facebook, facebook.startsWith("https://www.facebook.com/sharer/sharer.php?u="));
		assertEquals("http://innovation.example/", Uri.parse(facebook).getQueryParameter("u"));
	}

	@Test
	public void theAppsTabScreensShareTheApp() {
		sharesFrom(InnovationSubActivity.class, "1", ShareApplicationActivity.class, "Industrial Innovation");
	}

	@Test
	public void itemScreensShareTheItemThatIsOpen() {
		sharesFrom(HomeDetailActivity.class, "112", ShareInnovationActivity.class, "แขนกลหยิบจับชิ้นงาน");
		sharesFrom(ArticleMainActivity.class, "663", ShareArticleActivity.class, "Saving energy & water");
		sharesFrom(NewsAndEventSubActivity.class, "403", ShareNewsAndEventActivity.class, "SME workshop on automation");
		// Opening a second item of the same screen type checks that the static title follows the
		// newer item.
		sharesFrom(HomeDetailActivity.class, "121", ShareInnovationActivity.class, "Vibration sensor");
	}
}
