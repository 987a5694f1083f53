/*
 * Drives the content screens against ContentSite: the innovation hierarchy from groups down to an
 * item page, search filtering, the news and article lists, and the contact and manipulator pages.
 * It also checks what every screen does when its request fails and when an ID matches no rows.
 * Lists are read as the labels of their container's children. Page checks are substring matches on
 * the HTML given to loadDataWithBaseURL, so surrounding markup does not affect them.
 */
package com.priravio.app.industrialinnovation;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ContentTest extends SiteTest {

	/** The page as the WebView shows it: loaded as it is, not read as URL-escaped data. */
	private static String page(Activity activity, int webView) {
		return shadowOf((WebView) activity.findViewById(webView)).getLastLoadDataWithBaseURL().data;
	}

	/**
	 * Clicks the child at that position in the list container and returns the intent the click
	 * started, or null if it started none.
	 */
	private static Intent tap(Activity activity, int list, int index) {
		return click(((ViewGroup) activity.findViewById(list)).getChildAt(index));
	}

	private static void search(Activity activity, String text) {
		((EditText) activity.findViewById(R.id.edtTxtSearch)).setText(text);
		// Idling lets whatever the text change posted run before the caller reads the list.
		idle();
	}

	/** Opens what a tap started, as the app would, and returns its HOME tab's screen. */
	private static Activity homeTab(Intent intent, Class<? extends TabActivity> type, String title) {
		// Confirms the tap aimed at the expected screen before opening it.
		assertEquals(type.getName(), intent.getComponent().getClassName());
		// The screen is built afresh with only the ID extra carried over, so any other extra in
		// the tap's intent is dropped.
		TabActivity tabs = open(type, intent.getStringExtra("ID"));
		assertEquals(title, title(tabs));
		// HOME is the tag of the tab whose activity the real tab code started, which TabShadows
		// allows.
		return tabs.getLocalActivityManager().getActivity("HOME");
	}

	@Test
	public void innovationGroupsOpenTheirSubgroupsThenItems() {
		Activity groups = open(InnovationMainActivity.class, null);
		// The order follows the site's rows, and the Thai label checks that non-ASCII text
		// survives the request and its UTF-8 decoding.
		assertEquals(asList("Automation", "พลังงานทดแทน", "Food Processing", "Textiles"), labels(groups, R.id.llInnovation));

		Activity subgroups = homeTab(tap(groups, R.id.llInnovation, 0), InnovationSubActivity.class, "Automation");
		assertEquals(asList("Robot arms", "Sensors & meters", "ระบบควบคุมอัตโนมัติ"), labels(subgroups, R.id.llHome));

		Activity items = homeTab(tap(subgroups, R.id.llHome, 0), HomeSubActivity.class, "Robot arms");
		assertEquals(asList("Welding robot arm", "แขนกลหยิบจับชิ้นงาน", "Painting & coating cell"), labels(items, R.id.llHomeSub));

		Activity detail = homeTab(tap(items, R.id.llHomeSub, 0), HomeDetailActivity.class, "Welding robot arm");
		String html = page(detail, R.id.wvHomeDetail);
		assertTrue(html, html.contains("<p>A six-axis arm that welds car frames.</p>"));
		assertTrue(html, html.contains("src=\"http://innovation.dip.go.th/images/welding.jpg\""));
		assertTrue(html, html.contains("<p style=\"color:#036\">40% faster</p><img src=\"https://cdn.example/arm.jpg\">"));
	}

	@Test
	public void searchKeepsMatchingSubgroupsAndItemsForSpacesAmpersandsAndThai() {
		Activity subgroups = open(HomeActivity.class, "1");
		search(subgroups, "ควบคุม");
		assertEquals(asList("ระบบควบคุมอัตโนมัติ"), labels(subgroups, R.id.llHome));
		// A query may span words and an ampersand: "s & m" is found inside "Sensors & meters" and
		// in no other label.
		search(subgroups, "s & m");
		assertEquals(asList("Sensors & meters"), labels(subgroups, R.id.llHome));
		// An empty query brings back all three rows.
		search(subgroups, "");
		assertEquals(3, labels(subgroups, R.id.llHome).size());

		Activity items = open(HomeSubListActivity.class, "11");
		search(items, "g & c");
		assertEquals(asList("Painting & coating cell"), labels(items, R.id.llHomeSub));
		search(items, "แขนกล");
		assertEquals(asList("แขนกลหยิบจับชิ้นงาน"), labels(items, R.id.llHomeSub));
		// After filtering, position 0 holds the item that was at position 1, and the tap carries
		// its ID 112, so taps follow the filtered rows.
		assertEquals("112", tap(items, R.id.llHomeSub, 0).getStringExtra("ID"));
	}

	@Test
	public void newsAndEventsListOpensAnItemAndItsText() {
		Activity news = open(NewsAndEventHomeActivity.class, null);
		assertEquals(asList("Innovation Fair 2026", "สัมมนานวัตกรรมอุตสาหกรรม", "SME workshop on automation"),
				labels(news, R.id.llNewsAndEvent));
		Activity detail = homeTab(tap(news, R.id.llNewsAndEvent, 1), NewsAndEventSubActivity.class,
				"สัมมนานวัตกรรมอุตสาหกรรม");
		assertTrue(page(detail, R.id.wvNewsAndEventDetail)
				.contains("<p>สัมมนาเรื่องนวัตกรรมสำหรับผู้ประกอบการ</p><a href=\"https://fair.example/th\">"));
	}

	@Test
	public void articlesListSearchesAndOpensAnArticle() {
		Activity articles = open(ArticleSubActivity.class, null);
		assertEquals(asList("Lean manufacturing basics", "การออกแบบผลิตภัณฑ์", "Saving energy & water"),
				labels(articles, R.id.llArticle));
		// "y & w" matches only "Saving energy & water", which then sits at position 0 for the tap
		// below.
		search(articles, "y & w");
		assertEquals(asList("Saving energy & water"), labels(articles, R.id.llArticle));
		Activity detail = homeTab(tap(articles, R.id.llArticle, 0), ArticleMainActivity.class,
				"Saving energy & water");
		assertTrue(page(detail, R.id.wvArticle).contains("<p>Motors, lights and compressed air.</p>"
				+ "<a href=\"http://content.example/notes.html\">Notes</a> <a href=\"http://energy.example/\">"));
	}

	@Test
	public void contactUsAndManipulatorShowTheirPages() {
		assertTrue(page(open(ContactUsActivity.class, null), R.id.wvMap).contains("Industrial Innovation Office"));
		assertTrue(page(open(ManipulatorActivity.class, null), R.id.wvManipulatorDetail)
				.contains("Manipulators lift and move heavy parts"));
	}

	@Test
	public void aScreenWhoseRequestFailsDropsItsLoadingDialogAndSaysSo() {
		Object[][] screens = {{InnovationMainActivity.class, null}, {HomeActivity.class, "1"},
				{HomeSubListActivity.class, "11"}, {HomeDetailSubActivity.class, "111"},
				{NewsAndEventHomeActivity.class, null}, {NewsAndEventDetailActivity.class, "401"},
				{ArticleSubActivity.class, null}, {ArticleDetailActivity.class, "661"},
				{ContactUsActivity.class, null}, {ManipulatorActivity.class, null}, {MyBoxActivity.class, null}};
		// With the proxy port set to 1, each screen's request below fails, as the assertions
		// expect; the finally block restores site.port so later tests reach the site again.
		System.setProperty("http.proxyPort", "1");
		try {
			for (Object[] screen : screens) {
				open((Class<? extends Activity>) screen[0], (String) screen[1]);
				// The loading dialog must be dismissed even though the request failed.
				assertFalse(screen[0].toString(), ShadowDialog.getLatestDialog().isShowing());
				assertEquals("Loading failed, please try again.", ShadowToast.getTextOfLatestToast());
				// Clearing the toast stops one screen's message from passing for the next
				// screen's.
				ShadowToast.reset();
			}
		} finally {
			System.setProperty("http.proxyPort", System.getProperty("site.port"));
		}
	}

	@Test
	public void anIdWithoutRowsGivesAnEmptyListOrKeepsTheTitle() {
		// An ID with no matching rows leaves the list empty instead of failing.
		assertEquals(Collections.emptyList(), labels(open(HomeActivity.class, "4"), R.id.llHome));
		assertEquals(Collections.emptyList(), labels(open(HomeSubListActivity.class, "31"), R.id.llHomeSub));
		// For these unknown IDs the title stays the empty string.
		assertEquals("", title(open(HomeSubActivity.class, "99")));
		assertEquals("", title(open(HomeDetailActivity.class, "999")));
		assertEquals("", title(open(ArticleMainActivity.class, "401")));
	}
}
