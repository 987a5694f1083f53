/*
 * Builds a four-tab screen for one sub-item and fetches that item's record to fill the title bar.
 * onCreate parses the string ID extra and starts a GET to getInnovationSub1.php. It then sets up
 * the title and the HOME, MAP, SMEs and SHARE tabs, plus a tab-change listener. When the request
 * finishes, the callback stores the record's "name" in a per-instance field and shows it. The
 * listener restores that name whenever HOME is reselected. Only the HOME tab, which lists the
 * children, receives the ID.
 */
package com.priravio.app.industrialinnovation;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;
import android.widget.TabHost.OnTabChangeListener;
import android.widget.TabHost.TabSpec;
import android.widget.TextView;

import com.priravio.app.industrialinnovation.RestClient.RequestMethod;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeSubActivity extends TabActivity implements RestClient.OnRequestFinishListener{
	
	private RestClient restClient = null;
	private String url;
	private int innovationSubId;
	private JSONObject jsonObject;
	/**
	 * Set by the request callback and read by the tab listener. It stays null until the response
	 * has been parsed.
	 */
	private String name;
	
	private TextView title;
	
	@SuppressWarnings("deprecation")
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.innovation_sub);
		
		/* get ID */
		Intent i = getIntent();
		// Throws NumberFormatException if the extra is missing or not numeric.
		innovationSubId = Integer.parseInt(i.getStringExtra("ID"));
		
		url = this.getString(R.string.app_site) + "getInnovationSub1.php?ID=" + innovationSubId;

		restClient = new RestClient(url);
		restClient.setOnRequestFinishListener(this);
		restClient.execute(RestClient.RequestMethod.GET);
		
		title = (TextView) findViewById(R.id.txtTitle);
		if (SplashScreenActivity.isTablet) {
			title.setTextSize(25);
			title.setPadding(20, 10, 0, 10);
		}

        TabHost tabHost = getTabHost();
       
        // Tab for Home
        TabSpec homeSpec = tabHost.newTabSpec("HOME");
        homeSpec.setIndicator("HOME");
        // HomeSubListActivity gets the same ID as a string and parses it back itself.
        Intent homeIntent = new Intent(this, HomeSubListActivity.class);
        homeIntent.putExtra("ID", innovationSubId+"");
        homeSpec.setContent(homeIntent);
        
        // Tab for Map
        TabSpec mapTabSpec = tabHost.newTabSpec("MAP");
        mapTabSpec.setIndicator("MAP");
        Intent mapIntent = new Intent(this, MapActivity.class);
        mapTabSpec.setContent(mapIntent);
        
        // Tab for SMEs
        TabSpec myBoxTabSpec = tabHost.newTabSpec("SMEs");
        myBoxTabSpec.setIndicator("SMEs");
        Intent myBoxIntent = new Intent(this,MyBoxActivity.class);
        myBoxTabSpec.setContent(myBoxIntent);
        
        // Tab for Share
        TabSpec shareTabSpec = tabHost.newTabSpec("SHARE");
        shareTabSpec.setIndicator("SHARE");
        // Unlike HOME, the share tab receives no ID extra.
        Intent shareIntent = new Intent(this,ShareApplicationActivity.class);
        shareTabSpec.setContent(shareIntent);
        
        // Adding all TabSpec to TabHost
        tabHost.addTab(homeSpec);
        tabHost.addTab(mapTabSpec);
        tabHost.addTab(myBoxTabSpec);
        tabHost.addTab(shareTabSpec);
        
        // Set tab height
        for (int i2 = 0; i2 < tabHost.getTabWidget().getChildCount(); i2++) {
        	// Applied after all tabs exist, so each of the four indicators gets a height of 55.
        	tabHost.getTabWidget().getChildAt(i2).getLayoutParams().height = 55;
        }
        
        tabHost.setOnTabChangedListener(new OnTabChangeListener() {

			@Override
			public void onTabChanged(String tabId) {
				// Before the request finishes, selecting HOME sets a null name. The other tabs
				// show fixed string resources.
				if (tabId == "HOME") {
					title.setText(name);
				}
				else if (tabId == "MAP") {
					title.setText(getString(R.string.str_title_map));
				}
				else if (tabId == "SMEs") {
					title.setText(getString(R.string.str_title_mybox));
				}
				else if (tabId == "SHARE") {
					title.setText(getString(R.string.str_title_share));
				}
			}
        });
	}
	
	/**
	 * Only element 0 of the JSON array is read, and its key is "name". An empty array or a missing
	 * key throws JSONException, which is printed, and the title keeps its previous text.
	 */
	public void onRequestFinish(RequestMethod method, int responseCode, String message, String response) {

		JSONArray ArrData;
	
		try {
			ArrData = new JSONArray(response);
			// only the first row is used
			jsonObject = ArrData.getJSONObject(0);
			name = jsonObject.getString("name");
			title.setText(name);

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Request errors are ignored here.
	 */
	public void onRequestFinishWithError(Exception e) {
		
	}
}
