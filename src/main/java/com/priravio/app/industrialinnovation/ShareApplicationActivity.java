/*
 * Builds a three-row share screen and sends every row click through onClick, which tells the rows
 * apart by reference. Each share asks getShareTitle for its title at click time, and the item
 * screens override that method. Twitter and e-mail leave through intents, while Facebook swaps
 * this screen's layout for a WebView and gets only the site address.
 */
package com.priravio.app.industrialinnovation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TableRow;

/**
 * SHARE tab: shares the application's name with the site's address to Facebook, Twitter or
 * e-mail. The item screens extend it to share their item's title instead.
 */
public class ShareApplicationActivity extends Activity implements View.OnClickListener {
	private TableRow rowFacebook, rowTwitter, rowEmail;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.share_layout);

		rowFacebook = (TableRow) findViewById(R.id.tableRow1);
		rowTwitter = (TableRow) findViewById(R.id.tableRow2);
		rowEmail = (TableRow) findViewById(R.id.tableRow3);
		rowFacebook.setOnClickListener(this);
		rowTwitter.setOnClickListener(this);
		rowEmail.setOnClickListener(this);
	}

	protected String getShareTitle() {
		return getString(R.string.app_name);
	}

	public void onClick(View v) {
		String site = getString(R.string.app_site);
		String title = getShareTitle();
		if (v == rowFacebook) {
			// After this the share_layout rows are gone from the screen, so no further row clicks
			// arrive.
			setContentView(R.layout.share_main);
			WebView webView = (WebView) findViewById(R.id.wvShareFacebook);
			webView.setWebViewClient(new WebViewClient());
			// Uri.encode escapes the address, so its ':' and '/' stay inside the u parameter.
			webView.loadUrl("https://www.facebook.com/sharer/sharer.php?u=" + Uri.encode(site));
		} else if (v == rowTwitter) {
			Uri tweet = Uri.parse("https://twitter.com/intent/tweet?text=" + Uri.encode(title) + "&url=" + Uri.encode(site));
			startActivity(new Intent(Intent.ACTION_VIEW, tweet));
		} else if (v == rowEmail) {
			Intent email = new Intent(Intent.ACTION_SEND);
			email.setType("message/rfc822");
			email.putExtra(Intent.EXTRA_SUBJECT, title);
			email.putExtra(Intent.EXTRA_TEXT, site);
			startActivity(Intent.createChooser(email, getString(R.string.str_share_to_email)));
		}
	}
}
