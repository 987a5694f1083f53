/*
 * Supplies NewsAndEventSubActivity's static name as the share title and reads it again on every
 * click.
 */
package com.priravio.app.industrialinnovation;

/** SHARE tab of {@link NewsAndEventSubActivity}: shares the title of the item it shows. */
public class ShareNewsAndEventActivity extends ShareApplicationActivity {

	@Override
	protected String getShareTitle() {
		return NewsAndEventSubActivity.name;
	}
}
