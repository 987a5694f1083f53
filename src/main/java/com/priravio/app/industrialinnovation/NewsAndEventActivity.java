/*
 * Tab container for the news section: a title bar above four tabs, each hosting another activity
 * (news home, map, SMEs feed and share screen). On creation it also starts the push library and
 * shows a toast for any push event carried by the launching intent. onNewIntent does the same for
 * intents delivered later. The tab listener keeps the title text in step with the selected tab.
 */
package com.priravio.app.industrialinnovation;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.arellomobile.android.push.PushManager;

public class NewsAndEventActivity extends TabActivity{
	private TextView title;

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news_and_event);
		title = (TextView) findViewById(R.id.txtTitle);
		title.setText(getString(R.string.str_home_btn2));
		
		if(SplashScreenActivity.isTablet == true){
			title.setTextSize(25);
			title.setPadding(20, 10, 0, 10);
		}
		
		// Starts the push library on every creation of this activity; checkMessage then reports
		// any event carried by the intent that opened it.
		PushManager pushManager = new PushManager(this, APPLICATION_ID, SENDER_ID);
	    pushManager.onStartup(this);
	    checkMessage(getIntent());
		
		TabHost tabHost = this.getTabHost();
		
		// Tab tags come from MainActivity constants, and the listener below compares the tag it
		// receives against the same constants.
		TabHost.TabSpec homeSpec = tabHost.newTabSpec(MainActivity.HOME);
		homeSpec.setIndicator(MainActivity.HOME);
		Intent homeIntent =  new Intent(this, NewsAndEventHomeActivity.class);
		homeSpec.setContent(homeIntent);

		TabHost.TabSpec mapTabSpec = tabHost.newTabSpec(MainActivity.MAP);
		mapTabSpec.setIndicator(MainActivity.MAP);
		Intent mapIntent = new Intent(this, MapActivity.class);
		mapTabSpec.setContent(mapIntent);
		
		TabHost.TabSpec myBoxTabSpec = tabHost.newTabSpec(MainActivity.MY_BOX);
		myBoxTabSpec.setIndicator(MainActivity.MY_BOX);
		Intent myBoxIntent = new Intent(this, MyBoxActivity.class);
		myBoxTabSpec.setContent(myBoxIntent);
		
		TabHost.TabSpec shareTabSpec = tabHost.newTabSpec(MainActivity.SHARE);
		shareTabSpec.setIndicator(MainActivity.SHARE);
		Intent shareIntent = new Intent(this, ShareApplicationActivity.class);
		shareTabSpec.setContent(shareIntent);
		
		tabHost.addTab(homeSpec);
		tabHost.addTab(mapTabSpec);
		tabHost.addTab(myBoxTabSpec);
		tabHost.addTab(shareTabSpec);
		
		// Runs after addTab because the tab widget has a child view only for tabs already added;
		// each indicator is fixed at 55 px high.
		for(int i = 0 ; i < tabHost.getTabWidget().getChildCount() ;i++){
			tabHost.getTabWidget().getChildAt(i).getLayoutParams().height = 55;
		}
		
		tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
			@Override
			public void onTabChanged(String tabId) {
				if(tabId == MainActivity.HOME){
					title.setText(getString(R.string.str_home_btn2));
				}else if(tabId == MainActivity.MAP){
					title.setText(getString(R.string.str_title_map));
				}else if(tabId == MainActivity.MY_BOX){
					title.setText(getString(R.string.str_title_mybox));	
				}else if(tabId == MainActivity.SHARE){
					title.setText(getString(R.string.str_title_share));
				}
			}
		});
	}
	
	//Push
	private static final String APPLICATION_ID = "YOUR_PUSH_APP_ID";
	private static final String SENDER_ID = "YOUR_GCM_SENDER_ID";
	
	/**
	 * Only the first matching extra is shown, checked in this order. An intent carrying both a
	 * push event and a register event reports only the push message; an intent with none of them
	 * shows nothing.
	 */
	private void checkMessage(Intent intent) {
		if (null != intent) {
			if (intent.hasExtra(PushManager.PUSH_RECEIVE_EVENT)) {
				showMessage("push message is " + intent.getExtras().getString(PushManager.PUSH_RECEIVE_EVENT));
			} else if (intent.hasExtra(PushManager.REGISTER_EVENT)) {
				showMessage("register");
			} else if (intent.hasExtra(PushManager.UNREGISTER_EVENT)) {
				showMessage("unregister");
			} else if (intent.hasExtra(PushManager.REGISTER_ERROR_EVENT)) {
				showMessage("register error");
			} else if (intent.hasExtra(PushManager.UNREGISTER_ERROR_EVENT)) {
				showMessage("unregister error");
			}
		}
	}
	private void showMessage(String message){
		Toast.makeText(this, message, Toast.LENGTH_LONG).show();
	}
	
	@Override
	protected void onNewIntent(Intent intent){
		super.onNewIntent(intent);
		// Storing the new intent keeps getIntent current while it is checked. The empty intent set
		// afterwards means later reads of getIntent find no push extras.
		setIntent(intent);
		checkMessage(intent);
		
		setIntent( new Intent());
	}
}
