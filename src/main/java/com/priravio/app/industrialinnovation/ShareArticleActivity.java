/*
 * Supplies ArticleMainActivity's static name as the share title and reads it again on every click.
 */
package com.priravio.app.industrialinnovation;

/** SHARE tab of {@link ArticleMainActivity}: shares the title of the item it shows. */
public class ShareArticleActivity extends ShareApplicationActivity {

	@Override
	protected String getShareTitle() {
		return ArticleMainActivity.name;
	}
}
