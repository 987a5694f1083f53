/*
 * Lists the sub-items of one innovation category as colored buttons, with a search field that
 * narrows the list. The category id arrives as a string extra and is sent as the ID parameter on
 * the initial GET and on every search GET. Responses become buttons via createButton, each
 * labelled from the item's name field and given its id, and tapping one opens HomeSubActivity with
 * that id. The button container is assigned last in onCreate, after the request and watcher that
 * use it have been set up.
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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.priravio.app.industrialinnovation.RestClient.OnRequestFinishListener;
import com.priravio.app.industrialinnovation.RestClient.RequestMethod;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends Activity implements OnRequestFinishListener,android.view.View.OnClickListener {

	/**
	 * Replaced on every search; the search callback ignores answers from any request that is no
	 * longer this one.
	 */
	private RestClient restClient = null;
	private JSONObject jsonObject;
	private ProgressDialog pDialog;
	private LinearLayout ll;
	private EditText editSearch;
	
	private Button btnHomeInnovation;
	
	private String url;
	/**
	 * Category id from the ID extra, kept so that every search stays inside the same category.
	 */
	private int innovationId;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.home_main);
		
		// Loading...
		pDialog = ProgressDialog.show(this, "", "Loading...", true);
		
		// Get ID from previous Activity 
		innovationId = Integer.parseInt(getIntent().getStringExtra("ID"));
		
		// Get JSON Object from WEB
		url = getString(R.string.app_site) + "getInnovationSub.php?ID="+ innovationId;
		restClient = new RestClient(url);
		restClient.setOnRequestFinishListener(this);
		restClient.execute(RequestMethod.GET);
		
		// Search Field
		editSearch = (EditText) findViewById(R.id.edtTxtSearch);
		// Each edit first empties the list, and then afterTextChanged issues a search request for
		// the whole current text.
		editSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) { }
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {
				// Clear and Reload everytime!
				ll.removeAllViews();
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
				// Both the category and the encoded search text are sent; for example, the text
				// "solar panel" becomes Search=solar%20panel.
				url = getString(R.string.app_site) + "getInnovationSub.php?ID="+ innovationId +"&Search="+Uri.encode(s.toString());
				restClient = new RestClient(url);
				// The captured reference lets the callback recognise its own request.
				final RestClient request = restClient;
				restClient.setOnRequestFinishListener(new OnRequestFinishListener() {
					
					@Override
					public void onRequestFinishWithError(Exception e) {
						Toast.makeText(HomeActivity.this, R.string.str_load_failed, Toast.LENGTH_LONG).show();
					}
					
					@Override
					public void onRequestFinish(RequestMethod method, int responseCode, String message,
							String response) {
						// an answer to an older search text keeps the newer one
						if (request != restClient) {
							return;
						}
						ll.removeAllViews();
				        try {
							JSONArray ArrData = new JSONArray(response);
							int j = 0;
							for(int i = 0;i < ArrData.length(); i++) {
								// j runs 0, 1, 2, 3, 4, 5, then 6 resets to 0, so seven items get
								// colors 0, 1, 2, 3, 4, 5, 0.
								if( j > 5) {
									j = 0;
								}
								jsonObject = ArrData.getJSONObject(i);
								createButton(jsonObject.getInt("id"), jsonObject.getString("name"),j);
								j++;
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				});
				restClient.execute(RequestMethod.GET);
			}

		});	
		
		// Container for the innovation buttons
		ll = (LinearLayout)findViewById(R.id.llHome);

	}
	
	// Called when the JSON request has finished
	@Override
	public void onRequestFinish(RequestMethod method, int responseCode, String message,
			String response) {
		
		// Dismiss Loading
		pDialog.dismiss();
		
        // Clearing first keeps the initial list from being appended to whatever the container
        // already holds.
        ll.removeAllViews();
        try {
			JSONArray ArrData = new JSONArray(response);
		    int j = 0;		    
			for(int i = 0;i < ArrData.length(); i++) {
				if( j > 5) {
					j = 0;
				}
				jsonObject = ArrData.getJSONObject(i);
				// Items here are labelled from a name field, where the article list uses title.
				createButton(jsonObject.getInt("id"), jsonObject.getString("name"),j);
				j++;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onRequestFinishWithError(Exception e) {
		pDialog.dismiss();
		Toast.makeText(this, R.string.str_load_failed, Toast.LENGTH_LONG).show();
	}
	
	/**
	 * color selects a background from MainActivity's arrays, kept between 0 and 5 by the callers.
	 * The tablet settings come after the phone ones and overwrite the size, padding and
	 * background.
	 */
	public void createButton(int id , String text , int color) {
	    btnHomeInnovation = new Button(this);
	    btnHomeInnovation.setText(text);
	    btnHomeInnovation.setTextSize(14);
	    btnHomeInnovation.setTextColor(Color.WHITE);
	    btnHomeInnovation.setTypeface(null,Typeface.BOLD);
	    
	    btnHomeInnovation.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
	    
	    btnHomeInnovation.setPadding(20,0,60,0);
	    btnHomeInnovation.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	    btnHomeInnovation.setBackgroundResource(MainActivity.arrBgBtn[color]);
	    
	    // The item id becomes the view id, so onClick can recover it without a lookup table.
	    btnHomeInnovation.setId(id);
	    btnHomeInnovation.setOnClickListener(this);
	    
	    if( SplashScreenActivity.isTablet) {
	    	btnHomeInnovation.setTextSize(20);
	    	btnHomeInnovation.setPadding(35,0,70,0);
	    	btnHomeInnovation.setBackgroundResource(MainActivity.arrBgBtnBig[color]);
	    }
	    
	    ll.addView(btnHomeInnovation);
	}
	
	public void onClick(View v) {
		
		// Go to HomeSubActivity
		Intent intent = new Intent(this, HomeSubActivity.class);
		// Passed as a string, matching how this activity reads its own ID extra.
		intent.putExtra("ID",""+v.getId());
		startActivity(intent);
		
	}
}
