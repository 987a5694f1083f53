/*
 * Supplies HomeDetailActivity's static name as the share title and reads it again on every click.
 */
package com.priravio.app.industrialinnovation;

/** SHARE tab of {@link HomeDetailActivity}: shares the title of the item it shows. */
public class ShareInnovationActivity extends ShareApplicationActivity {

	@Override
	protected String getShareTitle() {
		return HomeDetailActivity.name;
	}
}
