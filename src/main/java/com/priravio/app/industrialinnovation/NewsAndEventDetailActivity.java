/*
 * Shows one news or event entry in a WebView, chosen by the "ID" extra of the launching intent.
 * onCreate starts a GET for that entry through RestClient. onRequestFinish dismisses the loading
 * dialog and takes "introtext" from the first object of the JSON array reply. It rewrites links
 * and inline styles, then wraps the text in a page whose image CSS depends on the Android version.
 * A parse failure or a request error shows the load-failed toast.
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("SetJavaScriptEnabled")
public class NewsAndEventDetailActivity extends Activity implements RestClient.OnRequestFinishListener  {
	private ProgressDialog pDialog;
	private RestClient restClient = null;
	private String url;
	private WebView webView;
	
	private int newsAndEventId;
	private JSONObject jsonObject;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news_and_event_detail);
		pDialog = ProgressDialog.show(this, "", "Loading...", true);
		// The extra must be a decimal integer string; Integer.parseInt throws
		// NumberFormatException for anything else, including a missing extra.
		newsAndEventId =  Integer.parseInt(getIntent().getStringExtra("ID"));
		
		url = getString(R.string.app_site)+"getNewsAndEvent.php?ID=42&chkID=" + newsAndEventId;
		
		restClient = new RestClient(url);
		restClient.setOnRequestFinishListener(this);
		restClient.execute(RestClient.RequestMethod.GET);
		
		webView = (WebView) findViewById(R.id.wvNewsAndEventDetail);
		webView.getSettings().setJavaScriptEnabled(true);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onRequestFinish(RestClient.RequestMethod requestMethod, int statusCode,
			String errorMessage, String response) {
		pDialog.dismiss();
		try {
			int sdkVersion = Build.VERSION.SDK_INT;		
			
			Display display = getWindowManager().getDefaultDisplay(); 
			int width = display.getWidth();
			
		    // Used only before Honeycomb, as the image max-width in CSS pixels. Screen pixels are
		    // divided by the density, scaled down 10% at 2 or more and up 10% below. A width of
		    // 720 at density 2.0 gives 720 / 1.8 = 400; 480 at density 1.0 gives about 436.4.
		    double maxwidth = width;
		    double density = getResources().getDisplayMetrics().density;
		    if(density >= 2){
		    	density = density * 0.9;
		    }else{
		    	density = density * 1.1 ;
		    }
		    
		    maxwidth = maxwidth / density;
		    
			jsonObject = new JSONArray(response).getJSONObject(0);
			// Double slashes not after a colon become single ones. Then src and href values
			// without a scheme get the site root, because the page is loaded with a null base URL.
			String introText = jsonObject.getString("introtext").replaceAll("(?<!:)//", "/");
			introText = introText.replaceAll("src=\"(?![a-zA-Z]+:)","src=\"http://innovation.example/");
			introText = introText.replaceAll("href=\"(?![a-zA-Z]+:)","href=\"http://innovation.example/");
			// Reduces one inline background declaration to its colour and removes a fixed line
			// height from the server HTML.
			introText = introText.replace("background: none repeat scroll 0% 0% #fdf1ef;","background: #fdf1ef;");
			introText = introText.replace("line-height: 115%;","");
			 String html = "<html><meta charset=\"utf-8\">" +
					"<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1\">" +
					"<head><style>body{display:block;margin:auto;}table{clear:both;display:block;float:left;width:auto} p{clear:both;display:block;}\n";
			
			// Newer versions scale images to the page width; older ones get the pixel cap computed
			// above.
			if (sdkVersion >= Build.VERSION_CODES.HONEYCOMB) {
				html = html + "img{clear:both;width:100%;height:auto;display:block;margin:auto;} \n";
			}else {
				html = html + "img{clear:both;max-width:"+maxwidth + "px;display:block;margin:auto;} \n";
			}
			
			html = html + "</style></head><body style='margin:0;'>" + introText + "</body></html>";
			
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
