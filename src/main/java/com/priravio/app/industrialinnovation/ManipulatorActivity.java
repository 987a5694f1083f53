/*
 * Loads one fixed record from the site's getManipulator.php and shows its HTML in a WebView.
 * onCreate shows a loading dialog and starts a GET through RestClient, with this activity as
 * listener. onRequestFinish dismisses the dialog and takes "introtext" from the first object of
 * the JSON array reply. It then rewrites the links and wraps the text in a page with phone or
 * tablet CSS. A parse failure and a request error both end in the same load-failed toast.
 */
package com.priravio.app.industrialinnovation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("SetJavaScriptEnabled")
public class ManipulatorActivity extends Activity implements RestClient.OnRequestFinishListener  {
	private ProgressDialog pDialog;
	private RestClient restClient = null;
	private String url;
	private JSONObject jsonObject;
	
	private WebView webView;
	private TextView title;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.manipulator_layout);
		pDialog = ProgressDialog.show(this, "", "Loading...", true);
		
		title = (TextView) findViewById(R.id.txtTitle);
		title.setText(getString(R.string.str_title_manipulator));
		
		if(SplashScreenActivity.isTablet == true){
			title.setTextSize(25);
			title.setPadding(20, 10, 0, 10);
		}
		
		// The server address comes from the app_site string resource, which must end with a slash
		// for this path to join correctly.
		url = getString(R.string.app_site)+"getManipulator.php?ID=104";
		
		restClient = new RestClient(url);
		restClient.setOnRequestFinishListener(this);
		restClient.execute(RestClient.RequestMethod.GET);
		
		webView = (WebView) findViewById(R.id.wvManipulatorDetail);
		webView.getSettings().setJavaScriptEnabled(true);
	}

	@Override
	public void onRequestFinish(RestClient.RequestMethod requestMethod, int statusCode,
			String errorMessage, String response) {
		pDialog.dismiss();
		try {
			// An empty array or a missing introtext key throws JSONException and falls through to
			// the toast below.
			jsonObject= new JSONArray(response).getJSONObject(0);
			String introText = jsonObject.getString("introtext").replaceAll("(?<!:)//", "/").replaceAll("src=\"(?![a-zA-Z]+:)", "src=\"http://innovation.example/");
			String html = "<html><head><meta charset='utf-8'>";
			 // Phones get a fixed 310 px table and capped image sizes; tablets get larger text and
			 // fixed 200 by 227 images.
			 if (SplashScreenActivity.isTablet == false) {
				 html = html + "<style>table{width:310px;} td{font-size:14px;} img{display:block;max-width:100px;max-height:127px;}</style>";
			 }else{
				html = html + "<style>table{width:auto;} td{font-size:20px;} img{display:block;width:200px;height:227px;}</style>";
			 }
			 html = html + "</head><body style='margin:0;'>"+introText+"</body></html>";
			 webView.loadDataWithBaseURL(null, html, "text/html; charset=utf-8", "UTF-8", null);
		} 
		catch (JSONException e) {
			e.printStackTrace();
			Toast.makeText(this, R.string.str_load_failed, Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onRequestFinishWithError(Exception e) {
		pDialog.dismiss();
		Toast.makeText(this, R.string.str_load_failed, Toast.LENGTH_LONG).show();
	}
}
