/*
 * Shows one sub-item's HTML body in a WebView. onCreate opens a progress dialog, starts a GET for
 * the record and looks up the WebView. The finish callback then does the rest: it dismisses the
 * dialog, takes introtext from the first record and rewrites its slashes, image sources and a few
 * inline styles. It wraps the result in a page whose CSS fits images to the screen and loads that
 * page. The image CSS depends on the platform version.
 */
package com.priravio.app.industrialinnovation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.webkit.WebView;
import android.widget.Toast;

import com.priravio.app.industrialinnovation.RestClient.RequestMethod;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("SetJavaScriptEnabled")
public class HomeDetailSubActivity extends Activity implements RestClient.OnRequestFinishListener {

	private RestClient restClient = null;
	private String url;
	private int innovationSubId;
	private JSONObject jsonObject;
	private ProgressDialog pDialog;
	private WebView webView;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_detail);
	
		// The dialog is indeterminate, and both request callbacks dismiss it.
		pDialog = ProgressDialog.show(HomeDetailSubActivity.this, "", "Loading...", true);
		
		/* get ID */
		Intent i = getIntent();
		innovationSubId = Integer.parseInt(i.getStringExtra("ID"));
		
		/* get detail of home sub */
		url = this.getString(R.string.app_site) + "getInnovationSub3.php?ID=" + innovationSubId;

		restClient = new RestClient(url);
		restClient.setOnRequestFinishListener(this);
		restClient.execute(RestClient.RequestMethod.GET);
		
		/* Create element */
		webView = (WebView) findViewById(R.id.wvHomeDetail);
		// JavaScript is enabled so that scripts inside the fetched HTML can run.
		webView.getSettings().setJavaScriptEnabled(true);
	}
	
	public void onRequestFinish(RequestMethod method, int responseCode, String message, String response) {
		// The dialog is dismissed before parsing, so a JSONException still clears it.
		pDialog.dismiss();
		
		JSONArray ArrData;
		try {
			int sdkVersion = Build.VERSION.SDK_INT;
			
			// compute max image width from device resolution
	    	Display display = getWindowManager().getDefaultDisplay(); 
			@SuppressWarnings("deprecation")
			int width = display.getWidth();
			double maxwidth;
			double density = getResources().getDisplayMetrics().density;
			
			// maxwidth is only used below Honeycomb. For example, width 720 at density 2 gives
			// 720/1.8 = 400 px, and width 480 at density 1.5 gives 480/1.65, about 290.9 px.
			if (density >= 2)
				maxwidth = width/(density * 0.9);
			else
				maxwidth = width/(density * 1.1);
			
			ArrData = new JSONArray(response);
			jsonObject = ArrData.getJSONObject(0);
			
			String htmlData = jsonObject.getString("introtext");
			htmlData = htmlData.replaceAll("(?<!:)//", "/");
			// Prefixes a fixed site root to any src value that does not start with a scheme such
			// as "http:". This makes relative image paths absolute, because the page is loaded
			// with a null base URL.
			htmlData = htmlData.replaceAll("src=\"(?![a-zA-Z]+:)", "src=\"http://innovation.dip.go.th/");
			htmlData = htmlData.replace("<img style=\"display: block; margin-left: auto; margin-right: auto;\"", "<img \"");
			htmlData = htmlData.replace("style=\"font-size: 10pt;\"", "");
			
			// Opens the page and a style block that is left unclosed here. The img rule is
			// appended next, and endHtml closes the style and adds the body.
			String frontHtml = "<html><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1\"><head><style>body{display:block;margin:auto;}table{clear:both;display:block;float:left;width:auto} p{clear:both;display:block;}\n";
			String endHtml = "</style></head><body style='margin:0;'>"+htmlData+"</body></html>";

			String css = "";
			// Honeycomb and later stretch images to 100% width. Older versions cap image width at
			// maxwidth pixels instead.
			if (sdkVersion >= Build.VERSION_CODES.HONEYCOMB) {
				css = "img{clear:both;width:100%;height:auto;display:block;margin:auto;} \n";
				frontHtml = frontHtml + css; 
			} else {
				css = "img{clear:both;max-width:"+maxwidth+"px;display:block;margin:auto;} \n";
				frontHtml = frontHtml + css; 
			}

			frontHtml = frontHtml + endHtml;
			
			webView.loadDataWithBaseURL(null, frontHtml, "text/html; charset=utf-8", "UTF-8", null);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	}
	
	public void onRequestFinishWithError(Exception e) {
		pDialog.dismiss();
		Toast.makeText(this, R.string.str_load_failed, Toast.LENGTH_LONG).show();
	}
}
