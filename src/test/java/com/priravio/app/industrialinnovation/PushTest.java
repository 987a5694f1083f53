/*
 * Checks how NewsAndEventActivity turns push extras into toasts. A message can come in the launch
 * intent, or arrive later through newIntent to the running screen along with a registration, and a
 * plain start shows no toast at all. start() runs setup and then idles, so posted work finishes
 * first.
 */
package com.priravio.app.industrialinnovation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.arellomobile.android.push.PushManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class PushTest extends SiteTest {

	private static ActivityController<NewsAndEventActivity> start(Intent intent) {
		ActivityController<NewsAndEventActivity> controller = Robolectric.buildActivity(NewsAndEventActivity.class, intent).setup();
		idle();
		return controller;
	}

	@Test
	public void aPushedMessageShowsAtStartAndWhenItArrivesLater() {
		start(new Intent().putExtra(PushManager.PUSH_RECEIVE_EVENT, "Fair opens today"));
		assertEquals("push message is Fair opens today", ShadowToast.getTextOfLatestToast());

		ActivityController<NewsAndEventActivity> running = start(new Intent());
		// newIntent hands the intent to the running activity instead of creating a new one.
		running.newIntent(new Intent().putExtra(PushManager.PUSH_RECEIVE_EVENT, "ลงทะเบียนแล้ว"));
		assertEquals("push message is ลงทะเบียนแล้ว", ShadowToast.getTextOfLatestToast());
		running.newIntent(new Intent().putExtra(PushManager.REGISTER_EVENT, "token"));
		assertEquals("register", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aPlainStartShowsNoMessage() {
		NewsAndEventActivity news = start(new Intent()).get();
		// Null means no toast at all was shown during the plain start.
		assertNull(ShadowToast.getLatestToast());
		assertEquals("News & Events", title(news));
		assertEquals(NewsAndEventHomeActivity.class, news.getCurrentActivity().getClass());
	}
}
