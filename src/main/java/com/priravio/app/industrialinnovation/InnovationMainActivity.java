/*
 * Fetches the top-level list from getInnovation.php and shows each record as a full-width button.
 * The callback dismisses the progress dialog and reads each record's "Name" and "id". It adds a
 * button with one of six cycling backgrounds to the ll layout. Tapping a button opens
 * InnovationSubActivity, passing the button's view id as the ID extra.
 */
package com.priravio.app.industrialinnovation;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.priravio.app.industrialinnovation.RestClient.RequestMethod;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InnovationMainActivity extends Activity implements RestClient.OnRequestFinishListener, OnClickListener{

	private RestClient restClient = null;
	private String url;
	private JSONObject jsonObject;
	private ProgressDialog pDialog;
	private Button btnInnovation;
	private LinearLayout ll;
	private TextView title;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.innovation_main);
		
		// The dialog is indeterminate, and both request callbacks dismiss it.
		pDialog = ProgressDialog.show(this, "", "Loading...", true);
		title = (TextView) findViewById(R.id.txtTitle);
		title.setText(getString(R.string.str_title_innovation));
		if (SplashScreenActivity.isTablet) {
			title.setTextSize(25);
			title.setPadding(20, 10, 0, 10);
		}
		
		url = this.getString(R.string.app_site) + "getInnovation.php";

		restClient = new RestClient(url);
		restClient.setOnRequestFinishListener(this);
		restClient.execute(RestClient.RequestMethod.GET);
		
		// Assigned after the request has started. Only the finish callback adds to it.
		ll = (LinearLayout) findViewById(R.id.llInnovation);
	}
	
	public void onRequestFinish(RequestMethod method, int responseCode, String message, String response) {
		// Unlike the list screens, this does not clear ll first, because it is expected to run
		// once per activity.
		pDialog.dismiss();
		 
		JSONArray ArrData;
		try {
			ArrData = new JSONArray(response);
			
			int j=0;
			for(int i=0;i < ArrData.length(); i++){
				// j stays in the range 0 to 5. For example, the seventh record reuses background
				// 0.
				if(j>5){ j=0; }
				
				jsonObject = ArrData.getJSONObject(i);
				
				btnInnovation = new Button(this);
				// The key here is "Name" with a capital N, which differs from the lowercase keys
				// used elsewhere.
				btnInnovation.setText(jsonObject.getString("Name"));
				btnInnovation.setTextSize(16);
				btnInnovation.setTextColor(Color.WHITE);
				btnInnovation.setTypeface(null,Typeface.BOLD);
				btnInnovation.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
				btnInnovation.setPadding(20, 0,60,0);
				btnInnovation.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
				btnInnovation.setBackgroundResource(MainActivity.arrBgBtn[j]);
				// The view id carries the record id to onClick.
				btnInnovation.setId(jsonObject.getInt("id"));
				btnInnovation.setOnClickListener(this);
				
				if (SplashScreenActivity.isTablet) {
					btnInnovation.setTextSize(20);
					// Tablet buttons use left-only padding of 50 instead of the phone's 20 left
					// and 60 right.
					btnInnovation.setPadding(50, 0,0,0);
					btnInnovation.setBackgroundResource(MainActivity.arrBgBtnBig[j]);
				}
				
				ll.addView(btnInnovation);
				j++;
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	public void onRequestFinishWithError(Exception e) {
		pDialog.dismiss();
		Toast.makeText(this, R.string.str_load_failed, Toast.LENGTH_LONG).show();
	}

	/**
	 * The id is sent as a string because InnovationSubActivity parses a string extra.
	 */
	public void onClick(View v) {
		Intent intent = new Intent(InnovationMainActivity.this, InnovationSubActivity.class);
		intent.putExtra("ID", v.getId()+"");
		startActivity(intent);
	}
}
