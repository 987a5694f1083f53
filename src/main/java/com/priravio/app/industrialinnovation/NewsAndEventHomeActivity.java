/*
 * Shows a loading dialog, fetches the news-and-event list from the site and turns each JSON item
 * into a full-width button in the layout's container. The request starts in onCreate, and its
 * result arrives through onRequestFinish or onRequestFinishWithError, both of which dismiss the
 * dialog. Each button's view ID holds the item's "id", which onClick passes on to
 * NewsAndEventSubActivity.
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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsAndEventHomeActivity extends Activity
		implements RestClient.OnRequestFinishListener, View.OnClickListener {

	private Button btnNewsAndEvent;
	private RestClient restClient = null;
	private String url;
	private LinearLayout ll;
	private JSONObject jsonObject;
	private ProgressDialog pDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news_and_event_layout);

		// Created before the request starts so that either result callback can dismiss it.
		pDialog = ProgressDialog.show(NewsAndEventHomeActivity.this, "", "Loading...", true);

		url = getString(R.string.app_site) + "getNewsAndEvent.php?ID=42";

		restClient = new RestClient(url);
		restClient.setOnRequestFinishListener(this);
		restClient.execute(RestClient.RequestMethod.GET);

		// onRequestFinish adds its buttons to this container, so it must be set before that
		// callback runs.
		ll = (LinearLayout) findViewById(R.id.llNewsAndEvent);

	}

	@Override
	public void onRequestFinish(RestClient.RequestMethod method, int responseCode,
			String message, String response) {
		pDialog.dismiss();
		try {

			// Expects an array of objects, each with "title" and an integer "id"; bad data throws
			// JSONException, which is only printed, and any buttons already added stay.
			JSONArray ArrData = new JSONArray(response);
			int j = 0;
			for (int i = 0; i < ArrData.length(); i++) {
				// j cycles through 0 to 5, so backgrounds repeat every six buttons; for example,
				// the seventh item (i = 6) finds j = 6 and resets it to 0.
				if (j > 5) {
					j = 0;
				}

				jsonObject = ArrData.getJSONObject(i);

				btnNewsAndEvent = new Button(this);
				String _title = jsonObject.getString("title");
				if (SplashScreenActivity.isTablet == false && _title.length() > 80) {
					_title = _title.substring(0, 80);
				}
				btnNewsAndEvent.setText(_title);
				btnNewsAndEvent.setTextSize(14);
				btnNewsAndEvent.setTextColor(Color.WHITE);
				btnNewsAndEvent.setTypeface(null, Typeface.BOLD);
				btnNewsAndEvent.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
				btnNewsAndEvent.setPadding(20, 0, 40, 0);
				btnNewsAndEvent.setLayoutParams(new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

				btnNewsAndEvent.setBackgroundResource(MainActivity.arrBgBtn[j]);

				// On tablets this overrides the size, padding and background set above, using the
				// same index j into the big-background array.
				if (SplashScreenActivity.isTablet) {
					btnNewsAndEvent.setTextSize(20);
					btnNewsAndEvent.setPadding(35, 0, 70, 0);
					btnNewsAndEvent.setBackgroundResource(MainActivity.arrBgBtnBig[j]);
				}
				btnNewsAndEvent.setId(jsonObject.getInt("id"));
				btnNewsAndEvent.setOnClickListener(this);
				ll.addView(btnNewsAndEvent);

				j++;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onRequestFinishWithError(Exception exception) {
		pDialog.dismiss();
		Toast.makeText(this, R.string.str_load_failed, Toast.LENGTH_LONG).show();
	}

	@Override
	public void onClick(View v) {
		Intent mainIntent = new Intent(this, NewsAndEventSubActivity.class);
		// Sent as a string; the receiving activity parses it back with Integer.parseInt.
		mainIntent.putExtra("ID", "" + v.getId());
		startActivity(mainIntent);
	}

}
