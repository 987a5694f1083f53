/*
 * Fetches a single article as JSON, wraps its HTML body in a small page with CSS sized for the
 * device, and shows it in a WebView. onCreate starts the GET and shows a blocking progress dialog,
 * which onRequestFinish or onRequestFinishWithError must then dismiss. Only the first element of
 * the returned array is used. Its introtext field is rewritten so that relative links resolve
 * against the content host.
 */
package com.priravio.app.industrialinnovation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.webkit.WebView;
import android.widget.Toast;

import com.priravio.app.industrialinnovation.RestClient.OnRequestFinishListener;
import com.priravio.app.industrialinnovation.RestClient.RequestMethod;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("SetJavaScriptEnabled")
@SuppressWarnings("deprecation")
public class ArticleDetailActivity extends Activity implements OnRequestFinishListener {
	
	private RestClient restClient = null;
	private ProgressDialog pDialog;
	private JSONObject jsonObject;

	private String url;
	private WebView webView;
	private int articleId;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.article_detail);
		
		// Loading...
		pDialog = ProgressDialog.show(this, "", "Loading...", true);
		
		// Get ID from previous Activity 
		articleId = Integer.parseInt(getIntent().getStringExtra("ID"));
		
		
		// The id is sent as the chkID query parameter so the server returns only that article.
		url = getString(R.string.app_site) + "getNewsAndEvent.php?ID=66&chkID="+ articleId;
		
		// Get JSON Object from WEB
		restClient = new RestClient(url);
		restClient.setOnRequestFinishListener(this);
		restClient.execute(RequestMethod.GET);
		
		// WebView Object
	    webView = (WebView)findViewById(R.id.wvArticle);
	    
	    // JavaScript is enabled before the response arrives, so scripts in the article HTML can
	    // run once it is loaded.
	    webView.getSettings().setJavaScriptEnabled(true);
	}
	
	// Called when the JSON request has finished
	@Override
	public void onRequestFinish(RequestMethod method, int responseCode,
			String message, String response) {
		
		// Load Article Content into WebView!
		pDialog.dismiss();
		
		try {
			
			int sdkVersion = Build.VERSION.SDK_INT;
			
			Display display = getWindowManager().getDefaultDisplay();
			int width = display.getWidth();
			
			double density = getResources().getDisplayMetrics().density;
			
			// Worked example: density 3.0 is scaled to 2.7, and a 1080-pixel-wide screen then
			// gives maxwidth 1080/2.7 = 400; density 1.5 becomes 1.65.
			if( density >= 2) {
				density = density * 0.90;
			} else {
				density = density * 1.10;
			}
			
			// maxwidth is used only on older platforms, where it caps image width in CSS pixels.
			double maxwidth = width/density;
			
			// Get First 
			JSONArray ArrData = new JSONArray(response);
			jsonObject = ArrData.getJSONObject(0);
	
			String txt = jsonObject.getString("introtext");
			
			// Cut and Replace odd string!
			txt = txt.replaceAll("(?<!:)//", "/");
			// Any src or href value that does not start with a scheme such as http: gets the
			// content host prepended, so src="img/a.png" becomes an absolute URL. This is needed
			// because the page is loaded with a null base URL, under which relative paths would
			// not resolve.
			txt = txt.replaceAll("src=\"(?![a-zA-Z]+:)","src=\"http://content.example/");
			txt = txt.replaceAll("href=\"(?![a-zA-Z]+:)","href=\"http://content.example/");
			
			String head = "<html><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1\">"+
					"<head><style>" + "body{display:block;margin:auto;}" +
					"table{clear:both;display:block;float:left;width:auto}" +
					" p{clear:both;display:block;}\n";
			
			// From Honeycomb on, images are stretched to full width; older versions get the pixel
			// cap computed above.
			if( sdkVersion >= Build.VERSION_CODES.HONEYCOMB) {
				head += "img{clear:both;width:100%;display:block;margin:auto;} \n";
			} else {
				head += "img{clear:both;max-width:"+ maxwidth+"px;display:block;margin:auto;} \n";
			}
			
			head += "</style></head>"+"<body style='margin:0;'>";
			head += txt;
			head += "</body></html>";
			
			String mimeType = "text/html; charset=utf-8";
			String encoding = "UTF-8";

			webView.loadDataWithBaseURL(null, head, mimeType, encoding, null);
			
		} catch (JSONException e) {
			e.printStackTrace();
		}			
	}

	@Override
	public void onRequestFinishWithError(Exception e) {
		pDialog.dismiss();
		Toast.makeText(this, R.string.str_load_failed, Toast.LENGTH_LONG).show();
	}
}
