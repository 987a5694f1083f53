/*
 * Lists articles as colored buttons and lets the user filter them with a search field. onCreate
 * starts an unfiltered GET behind a progress dialog. Each edit to the search field clears the list
 * and starts a new GET with the text as the Search parameter. Both paths turn the JSON array into
 * buttons through createButton, using the article ids as button ids, and a click opens
 * ArticleMainActivity for that id.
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

public class ArticleSubActivity extends Activity implements OnRequestFinishListener, android.view.View.OnClickListener {

	/**
	 * Always points at the newest request; the search callbacks compare against it to drop
	 * outdated answers.
	 */
	private RestClient restClient = null;
	private JSONObject jsonObject;
	private ProgressDialog pDialog;
	/**
	 * Container that receives one button per article; it is cleared before every refill.
	 */
	private LinearLayout ll;
	private EditText editSearch;
	
	private Button btnArticle;
	
	private String url;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.article_layout);
		
		// Loading...
		pDialog = ProgressDialog.show(this, "", "Loading...", true);
		
		// Get JSON Object from WEB
		url = getString(R.string.app_site) + "getNewsAndEvent.php?ID=66";
		restClient = new RestClient(url);
		restClient.setOnRequestFinishListener(this);
		restClient.execute(RequestMethod.GET);
		
		// Container for the article buttons
		ll = (LinearLayout)findViewById(R.id.llArticle);
		
		// Search Field
		editSearch = (EditText) findViewById(R.id.edtTxtSearch);
		// Every keystroke clears the list at once and then fires a new search request, so the list
		// stays empty until that request answers.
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
				
				// The text is URI-encoded so that spaces and symbols do not break the query; an
				// empty field sends an empty Search value.
				url = getString(R.string.app_site) + "getNewsAndEvent.php?ID=66&Search="+Uri.encode(s.toString());
				restClient = new RestClient(url);
				// Captured so the callback can tell whether a newer search has replaced this
				// request since it was sent.
				final RestClient request = restClient;
				restClient.setOnRequestFinishListener(new OnRequestFinishListener() {
					
					@Override
					public void onRequestFinishWithError(Exception e) {
						Toast.makeText(ArticleSubActivity.this, R.string.str_load_failed, Toast.LENGTH_LONG).show();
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
							// The color index j cycles: items 0 to 5 get j = 0 to 5, then item 6
							// sees j = 6, which resets to 0, so only indices 0 to 5 of the
							// background arrays are used.
							for(int i = 0;i < ArrData.length(); i++) {
								if( j > 5) {
									j = 0;
								}
								jsonObject = ArrData.getJSONObject(i);
								createButton(jsonObject.getInt("id"), jsonObject.getString("title"),j);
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
	}
	
	// Called when the JSON request has finished
	@Override
	public void onRequestFinish(RequestMethod method, int responseCode, String message,
			String response) {
		
		// Dismiss Loading
		pDialog.dismiss();
		
        // The initial response replaces anything already in the list.
        ll.removeAllViews();
        try {
			JSONArray ArrData = new JSONArray(response);
			int j = 0;
			for(int i = 0;i < ArrData.length(); i++) {
				
				// Same six-step color cycle as in the search callback.
				if( j > 5) {
					j = 0;
				}
				
				jsonObject = ArrData.getJSONObject(i);
				createButton(jsonObject.getInt("id"), jsonObject.getString("title"),j);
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
	 * The button id is the article id set in createButton; it is sent as a string because the next
	 * activity parses it from a string extra.
	 */
	public void onClick(View v) {
		
		Intent intent = new Intent(this, ArticleMainActivity.class);
		intent.putExtra("ID",""+v.getId());
		startActivity(intent);
		
	}
	
	/**
	 * color is an index into MainActivity's background arrays, kept between 0 and 5 by the
	 * callers. On tablets, the larger-size array, bigger text and wider padding overwrite the
	 * phone values set first.
	 */
	public void createButton(int id , String text , int color) {
	    // btnArticle is reassigned on every call, so it keeps only the last button created.
	    btnArticle = new Button(this);
	    btnArticle.setText(text);
	    btnArticle.setTextSize(14);
	    btnArticle.setTextColor(Color.WHITE);
	    btnArticle.setTypeface(null,Typeface.BOLD);

	    btnArticle.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
	    
	    btnArticle.setPadding(20,0,60,0);
	    btnArticle.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	    btnArticle.setBackgroundResource(MainActivity.arrBgBtn[color]);
	    
	    btnArticle.setId(id);
	    btnArticle.setOnClickListener(this);
	    
	    if( SplashScreenActivity.isTablet) {
	    	btnArticle.setTextSize(20);
	    	btnArticle.setPadding(35,0,70,0);
	    	btnArticle.setBackgroundResource(MainActivity.arrBgBtnBig[color]);
	    }
	    
	    ll.addView(btnArticle);
	}
}
