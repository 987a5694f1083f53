/*
 * Builds a four-tab screen whose tabs each host a separate activity (article list, map, SMEs box,
 * share) and keeps the header text in step with the selected tab. The header starts with the
 * article-list heading because the first tab added is the one shown first. After that, the change
 * listener swaps the heading whenever the user picks another tab, matching on the tab id.
 */
package com.priravio.app.industrialinnovation;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;
import android.widget.TextView;

public class ArticleActivity extends TabActivity {
	
	private TextView title;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.article_main);
		
		// Tab GUI
		title = (TextView)findViewById(R.id.txtTitle);
		title.setText(getString(R.string.str_home_btn3));
		
		// The tablet flag is a static field read during creation, so it must already be set when
		// this activity starts; on tablets the header gets larger text and padding.
		if( SplashScreenActivity.isTablet) {
			title.setTextSize(25);
			title.setPadding(20, 10, 0, 10);
		}
		
		TabHost tabHost = getTabHost();

		TabHost.TabSpec firstTabSpec = tabHost.newTabSpec("HOME");
		firstTabSpec.setIndicator("HOME");
		// The first tab hosts the article list, which fetches and draws its own buttons.
		Intent firstIntent = new Intent(this, ArticleSubActivity.class);
		firstTabSpec.setContent(firstIntent);
		
		TabHost.TabSpec secondTabSpec = tabHost.newTabSpec("MAP");
		secondTabSpec.setIndicator("MAP");
		Intent secondIntent = new Intent(this, MapActivity.class);
		secondTabSpec.setContent(secondIntent);

		TabHost.TabSpec thirdTabSpec = tabHost.newTabSpec("SMEs");
		thirdTabSpec.setIndicator("SMEs");
		Intent thirdIntent = new Intent(this, MyBoxActivity.class);
		thirdTabSpec.setContent(thirdIntent);
		
		TabHost.TabSpec fourthTabSpec = tabHost.newTabSpec("SHARE");
		fourthTabSpec.setIndicator("SHARE");
		Intent fourthIntent = new Intent(this, ShareApplicationActivity.class);
		fourthTabSpec.setContent(fourthIntent);

		tabHost.addTab(firstTabSpec);
		tabHost.addTab(secondTabSpec);
		tabHost.addTab(thirdTabSpec);
		tabHost.addTab(fourthTabSpec);

		// Gives each tab indicator a fixed height of 55 pixels; this must run after all four
		// addTab calls, because the indicators exist only then.
		for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
			tabHost.getTabWidget().getChildAt(i).getLayoutParams().height = 55;
		}

		tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

			public void onTabChanged(String tabId) {
				// The ids compared here are the literals passed to newTabSpec above; renaming a
				// tab means changing both places, otherwise the header stays unchanged for that
				// tab.
				if (tabId == "HOME") {
					title.setText(getString(R.string.str_home_btn3));
				} else if (tabId == "MAP") {
					title.setText(getString(R.string.str_title_map));
				} else if (tabId == "SMEs") {
					title.setText(getString(R.string.str_title_mybox));
				} else if (tabId == "SHARE") {
					title.setText(getString(R.string.str_title_share));
				} 

			}
		});
	}
}
