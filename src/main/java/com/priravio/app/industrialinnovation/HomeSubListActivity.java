/*
 * Lists the child records of one sub-item as colored buttons and filters them with a search box.
 * onCreate starts an unfiltered GET to getInnovationSub2.php, and its callback fills the ll
 * layout. Every edit to the search box sends a new request with a Search parameter and its own
 * listener, and that listener redraws the same layout. Both paths turn each record into a button
 * through createButton, which stores the record's id as the view id. Tapping a button opens
 * HomeDetailActivity with that id as the ID extra.
 */
package com.priravio.app.industrialinnovation;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.priravio.app.industrialinnovation.RestClient.RequestMethod;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeSubListActivity extends Activity implements RestClient.OnRequestFinishListener, OnClickListener{

	private RestClient restClient = null;
	private String url;
	private int innovationSubId;
	private JSONObject jsonObject;
	private ProgressDialog pDialog;
	private Button btnHomeInnovationSub;
	/**
	 * Assigned at the end of onCreate, after the request has started and the watcher is attached.
	 * Both request callbacks and beforeTextChanged use it.
	 */
	private LinearLayout ll;
	private EditText editSearch;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_sub);
		
		pDialog = ProgressDialog.show(HomeSubListActivity.this, "", "Loading...", true);
		
		/* get ID */
		Intent i = getIntent();
		// Throws NumberFormatException if the extra is missing or not numeric.
		innovationSubId = Integer.parseInt(i.getStringExtra("ID"));
		
		/* get list of home sub */
		url = this.getString(R.string.app_site) + "getInnovationSub2.php?ID=" + innovationSubId;

		restClient = new RestClient(url);
		restClient.setOnRequestFinishListener(this);
		restClient.execute(RestClient.RequestMethod.GET);
		
		/* ------ edittext search ----- */
		editSearch = (EditText) findViewById(R.id.edtTxtSearch);

		editSearch.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) { 
				// Uri.encode percent-encodes the search text, so "a b" is sent as "a%20b". An
				// empty box sends Search= with no value.
				url = getString(R.string.app_site) + "getInnovationSub2.php?ID=" + innovationSubId + "&Search=" + Uri.encode(s.toString());
				
				restClient = new RestClient(url);
				// The restClient field is replaced on every edit. request keeps this edit's
				// client, so its callback can check whether it is still the latest one.
				final RestClient request = restClient;
				restClient.setOnRequestFinishListener(new RestClient.OnRequestFinishListener() {
					
					public void onRequestFinishWithError(Exception ex) {
						Toast.makeText(HomeSubListActivity.this, R.string.str_load_failed, Toast.LENGTH_LONG).show();
					}
					
					public void onRequestFinish(RequestMethod method, int responseCode, String message, String response) {
						// an answer to an older search text keeps the newer one
						if (request != restClient) { return; }
						
						/* remove all button before create new button */
						ll.removeAllViews();
						
						JSONArray ArrData;
						try {
							ArrData = new JSONArray(response);
							
							int j=0;
							for(int i3=0;i3 < ArrData.length(); i3++){
								// j cycles through 0 to 5, so the seventh record (i3 = 6) reuses
								// background 0. Both background arrays need at least six entries.
								if(j>5){ j=0; }
								
								jsonObject = ArrData.getJSONObject(i3);
								
								createButton(jsonObject.getInt("id"),jsonObject.getString("title"),j);
								j++;
							}

						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				});
			
				restClient.execute(RestClient.RequestMethod.GET);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				// Clears the buttons as soon as the text starts changing, so old results disappear
				// while the new request is pending.
				ll.removeAllViews();
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
	
			}

		});
		/* ------ end edittext search ----- */

		ll = (LinearLayout) findViewById(R.id.llHomeSub);
	}
	
	/**
	 * This callback handles the initial, unfiltered load only. Search results arrive through the
	 * watcher's own listener.
	 */
	public void onRequestFinish(RequestMethod method, int responseCode, String message, String response) {
		pDialog.dismiss();
		
		/* remove all button before create new button*/
		ll.removeAllViews();
		
		JSONArray ArrData;
		try {
			ArrData = new JSONArray(response);
			
			int j=0;
			for(int i=0;i < ArrData.length(); i++){
				// Same 0-to-5 cycle as the search path. For example, eight records use backgrounds
				// 0,1,2,3,4,5,0,1.
				if(j>5){ j=0; }
				
				jsonObject = ArrData.getJSONObject(i);
				
				createButton(jsonObject.getInt("id"),jsonObject.getString("title"),j);
				j++;
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Dismisses the dialog so it does not stay on screen after a failed load.
	 */
	public void onRequestFinishWithError(Exception e) {
		pDialog.dismiss();
		Toast.makeText(this, R.string.str_load_failed, Toast.LENGTH_LONG).show();
	}
	
	/**
	 * Builds one full-width button. Its id becomes the view id that onClick reads back, and j
	 * selects the background from arrBgBtn. On tablets the text size, padding and background
	 * (arrBgBtnBig) are replaced.
	 */
	public void createButton(int id, String title, int j) {
		
		// The field is reused, so after a redraw it refers only to the last button created.
		btnHomeInnovationSub = new Button(this);
		btnHomeInnovationSub.setText(title);
		btnHomeInnovationSub.setTextSize(14);
		btnHomeInnovationSub.setTextColor(Color.WHITE);
		btnHomeInnovationSub.setTypeface(null,Typeface.BOLD);
		btnHomeInnovationSub.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		btnHomeInnovationSub.setPadding(20, 0,60,0);
		btnHomeInnovationSub.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
		btnHomeInnovationSub.setBackgroundResource(MainActivity.arrBgBtn[j]);
		btnHomeInnovationSub.setId(id);
		btnHomeInnovationSub.setOnClickListener(this);
		
		if (SplashScreenActivity.isTablet) {
			btnHomeInnovationSub.setTextSize(20);
			btnHomeInnovationSub.setPadding(35, 0,70,0);
			btnHomeInnovationSub.setBackgroundResource(MainActivity.arrBgBtnBig[j]);
		}
		
		ll.addView(btnHomeInnovationSub);
	}

	/**
	 * The view id is converted back to a string because HomeDetailActivity parses the ID extra as
	 * a string.
	 */
	public void onClick(View v) {
		Intent intent = new Intent(HomeSubListActivity.this, HomeDetailActivity.class);
		intent.putExtra("ID", v.getId()+"");
		startActivity(intent);
	}
}
