/*
 * Switches ArticleActivity to its SMEs tab and checks the feed list: it has three entries, each
 * row shows a title, a date and a description, and the third entry's date is empty. Clicking a row
 * opens that entry's link through ACTION_VIEW.
 */
package com.priravio.app.industrialinnovation;

import static org.junit.Assert.assertEquals;

import android.app.TabActivity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

public class MyBoxTest extends SiteTest {

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void smesTabListsTheFeedByElementNameAndOpensAnItemsLink() {
		TabActivity tabs = open(ArticleActivity.class, null);
		tabs.getTabHost().setCurrentTabByTag("SMEs");
		idle();
		ListView list = (ListView) tabs.getCurrentActivity().findViewById(R.id.lvSMEs);
		assertEquals(3, list.getAdapter().getCount());
		// A null convertView makes the adapter build a fresh row for position 1.
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("เอสเอ็มอีไทยส่งออกเพิ่มขึ้น", text(row, R.id.txtSMEsTitle));
		assertEquals("Tue, 15 Dec 2026 10:30:00 +0700", text(row, R.id.txtSMEsDateTime));
		assertEquals("ยอดส่งออกของเอสเอ็มอีเพิ่มขึ้นในไตรมาสนี้", text(row, R.id.txtSMEsDescription));
		assertEquals("", text(list.getAdapter().getView(2, null, list), R.id.txtSMEsDateTime));

		// Position and id 1 match the row built above, so the link opened is the second entry's.
		list.performItemClick(row, 1, 1);
		Intent open = started();
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertEquals("http://sme-news.example/news/2", open.getDataString());
	}
}
