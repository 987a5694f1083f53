/*
 * Hosts an article's four tabs and fetches the article's JSON only to read its title for the
 * header. The article id from the incoming ID extra is forwarded as a string to the detail and
 * share tabs, which each do their own loading. The parsed title is stored in the static name
 * field. That field is shared by every instance, and it is what the HOME tab shows again when
 * reselected.
 */
package com.priravio.app.industrialinnovation;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;
import android.widget.TextView;

import com.priravio.app.industrialinnovation.RestClient.OnRequestFinishListener;
import com.priravio.app.industrialinnovation.RestClient.RequestMethod;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArticleMainActivity extends TabActivity implements OnRequestFinishListener {
	
	private RestClient restClient = null;
	private JSONObject jsonObject;
	
	private String url;
	private int articleId;
	/**
	 * Holds the most recently fetched article title. Until this instance's response arrives, it
	 * keeps whatever an earlier instance stored, or null.
	 */
	public static  String name;
	private TextView title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.article_tab);
		
		// The ID extra must be a decimal integer string here too.
		articleId = Integer.parseInt(getIntent().getStringExtra("ID"));
		
		url = getString(R.string.app_site) + "getNewsAndEvent.php?ID=66&chkID="+ articleId;
		
		// Get JSON Object from WEB
		restClient = new RestClient(url);
		restClient.setOnRequestFinishListener(this);
		// The request starts before the tabs are built; the header text is set only once the
		// response is parsed.
		restClient.execute(RequestMethod.GET);
		
		// Tab GUI
		title = (TextView)findViewById(R.id.txtTitle);
		
		if( SplashScreenActivity.isTablet) {
			title.setTextSize(25);
			title.setPadding(20, 10, 0, 10);
		}
		
		TabHost tabHost = getTabHost();

		TabHost.TabSpec firstTabSpec = tabHost.newTabSpec("HOME");
		firstTabSpec.setIndicator("HOME");
		Intent firstIntent = new Intent(this, ArticleDetailActivity.class);
		// The id is turned back into a string because the detail activity reads it with
		// getStringExtra and parses it again.
		firstIntent.putExtra("ID",""+articleId);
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
		Intent fourthIntent = new Intent(this, ShareArticleActivity.class);
		fourthIntent.putExtra("ID",""+articleId);
		fourthTabSpec.setContent(fourthIntent);

		tabHost.addTab(firstTabSpec);
		tabHost.addTab(secondTabSpec);
		tabHost.addTab(thirdTabSpec);
		tabHost.addTab(fourthTabSpec);

		for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
			tabHost.getTabWidget().getChildAt(i).getLayoutParams().height = 55;
		}

		tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

			public void onTabChanged(String tabId) {
				// Returning to HOME shows the stored title; if no response has been parsed yet,
				// this is empty or an earlier article's title.
				if (tabId == "HOME") {
					title.setText(name);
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
	
	// Called when the JSON request has finished
	@Override
	public void onRequestFinish(RequestMethod method, int responseCode,
			String message, String response) {
		try {
			// Get First 
			JSONArray ArrData = new JSONArray(response);
			// Only the first array element is read; an empty array throws, which is caught below
			// and leaves the header untouched.
			jsonObject = ArrData.getJSONObject(0);
			name = jsonObject.getString("title");
			title.setText(name);
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onRequestFinishWithError(Exception e) {
		
	}
}
