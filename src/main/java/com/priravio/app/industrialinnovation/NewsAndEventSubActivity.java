/*
 * Builds four tabs for one news item chosen by the "ID" extra: a detail tab and a share tab that
 * both receive that ID, plus map and SMEs tabs that don't. It also requests that item by ID,
 * stores its title in the static name field and shows it in the title bar. The tab-change listener
 * restores that name when HOME is selected and shows fixed strings for the other tabs.
 */
package com.priravio.app.industrialinnovation;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsAndEventSubActivity extends TabActivity implements
		RestClient.OnRequestFinishListener {
	private RestClient restClient = null;
	private String url;
	private int newsAndEventId;
	/**
	 * Static, so it keeps the last fetched title across instances; the HOME branch of the tab
	 * listener reads it, and it is null until set.
	 */
	public static String name;
	private JSONObject jsonObject;
	private TextView title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news_and_event_tab);

		// The extra is required: a missing or non-numeric "ID" makes parseInt throw and ends
		// onCreate.
		newsAndEventId = Integer.parseInt(getIntent().getStringExtra("ID"));

		// chkID narrows the response to one item, and onRequestFinish reads only element 0 of it.
		url = getString(R.string.app_site)
				+ "getNewsAndEvent.php?ID=42&chkID="
				+ newsAndEventId;
		restClient = new RestClient(url);
		restClient.setOnRequestFinishListener(this);
		restClient.execute(RestClient.RequestMethod.GET);
		
		title = (TextView) findViewById(R.id.txtTitle);
		
		if (SplashScreenActivity.isTablet) {
			title.setTextSize(16);
			title.setPadding(20, 10, 0, 10);
		}

		TabHost tabHost = getTabHost();

		// Tab for Home
		TabHost.TabSpec homeTab = tabHost.newTabSpec("HOME");
		homeTab.setIndicator("HOME");
		Intent homeIntent = new Intent(this,
				NewsAndEventDetailActivity.class);
		homeIntent.putExtra("ID", "" + newsAndEventId);
		homeTab.setContent(homeIntent);

		// Tab for Map
		TabHost.TabSpec mapTab = tabHost.newTabSpec("MAP");
		mapTab.setIndicator("MAP");
		Intent mapIntent = new Intent(this, MapActivity.class);
		mapTab.setContent(mapIntent);

		// Tab for SMEs
		TabHost.TabSpec myboxTab = tabHost.newTabSpec("SMEs");
		myboxTab.setIndicator("SMEs");
		Intent myboxIntent = new Intent(this, MyBoxActivity.class);
		myboxTab.setContent(myboxIntent);

		// tab for Share
		TabHost.TabSpec shareTab = tabHost.newTabSpec("SHARE");
		shareTab.setIndicator("SHARE");
		Intent shareIntent = new Intent(this, ShareNewsAndEventActivity.class);
		shareIntent.putExtra("ID", "" + newsAndEventId);
		shareTab.setContent(shareIntent);

		// Adding all TabSpec to TabHost
		tabHost.addTab(homeTab); // Adding home Tab
		tabHost.addTab(mapTab); // Adding map Tab
		tabHost.addTab(myboxTab); // Adding SMEs Tab
		tabHost.addTab(shareTab); // Adding share Tab

		// Set height to Tab
		for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
			ViewGroup.LayoutParams params = tabHost.getTabWidget().getChildAt(i)
					.getLayoutParams();
			params.height = 55;
		}

		// Set title when change tab
		tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

			@Override
			public void onTabChanged(String tabId) {
				// Each branch maps a tag from the specs above to a title; HOME shows the fetched
				// name, which is null if the fetch has not succeeded.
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

	@Override
	public void onRequestFinish(RestClient.RequestMethod method, int responseCode,
			String message, String response) {
		try {
			JSONArray ArrData = new JSONArray(response);
			// An empty array throws here; the exception is only printed, so the title stays unset.
			jsonObject = ArrData.getJSONObject(0);
			
			name = jsonObject.getString("title");
			title.setText(name);
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onRequestFinishWithError(Exception exception) {
	}
}
