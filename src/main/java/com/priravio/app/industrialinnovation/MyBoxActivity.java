/*
 * Lists items from an RSS feed and opens an item's link in another app when it is tapped. onCreate
 * shows a loading dialog, attaches the adapter and starts LoadContentFromServer. The task parses
 * the feed in the background and publishes one map per item, which the UI thread appends to
 * MyArrList before telling the adapter. The adapter keeps no list of its own and reads MyArrList
 * directly, so that field is the single shared state between the task, the adapter and the click
 * handler.
 */
package com.priravio.app.industrialinnovation;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class MyBoxActivity extends Activity {
	private ProgressDialog pDialog;
	private ListView listView;
	private MyBoxAdapterNew myBoxAdapterNew;
	/**
	 * Each entry maps "Title", "Link", "DateTime" and "Description" to strings, never null, so the
	 * adapter and the click handler can call toString on them.
	 */
	ArrayList<HashMap<String, Object>> MyArrList = new ArrayList<HashMap<String, Object>>();
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mybox_layout);
		if(SplashScreenActivity.isTablet == true){
		
		}
		pDialog = ProgressDialog.show(this, "", "Loading...", true);
		
		listView = (ListView) findViewById(R.id.lvSMEs);
		listView.setClipToPadding(false);  
		myBoxAdapterNew = new MyBoxAdapterNew(getApplicationContext());		
		listView.setAdapter(myBoxAdapterNew);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// No header views are added, so position indexes MyArrList directly; an item
				// without a link yields an empty string here.
				String url = MyArrList.get(position).get("Link").toString();
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				startActivity(intent);
			}
		});
		
		new LoadContentFromServer().execute();
	}
	
	// Builds each item off the UI thread; the list the adapter reads changes on the UI thread only
	class LoadContentFromServer extends AsyncTask<Object, HashMap<String, Object>, Object> {
		@Override
		protected void onPreExecute() {
			// Replaces the list on the UI thread before any item is published; the adapter reads
			// the field on every call, so it sees the new list.
			MyArrList = new ArrayList<HashMap<String, Object>>();
		}

		@Override
		protected Object doInBackground(Object... urls) {
			String strXMLURL = "http://www.manager.co.th/RSS/SMEs/SMEs.xml";
			URL url;
			try {
				url = new URL(strXMLURL);

				DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
				// Keep the remote feed from pulling in external entities
				try {
					dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
					dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				} catch (ParserConfigurationException e) {
					// feature not supported by this parser
				}
				dbf.setExpandEntityReferences(false);
				DocumentBuilder db = dbf.newDocumentBuilder();
				Document doc = db.parse(new InputSource(url.openStream()));
				doc.getDocumentElement().normalize();
				// Takes every item element anywhere in the document, in document order. A feed
				// with no items still returns a non-null node list, so onPostExecute shows no
				// error for it.
				NodeList nodeList = doc.getElementsByTagName("item");
				Node Title, Description, Link, DateTime;
				Log.d("nodeList.getLength", String.valueOf(nodeList.getLength()));
				
				for (int i = 0; i < nodeList.getLength(); i++) {
					HashMap<String, Object> map = new HashMap<String, Object>();
					Element nodeItem = (Element) nodeList.item(i);

					// Only the first child of each name counts; a missing child becomes an empty
					// string below.
					Title = nodeItem.getElementsByTagName("title").item(0);
					Link = nodeItem.getElementsByTagName("link").item(0);
					Description = nodeItem.getElementsByTagName("description").item(0);
					DateTime = nodeItem.getElementsByTagName("pubDate").item(0);

					map.put("Title", Title == null ? "" : Title.getTextContent());
					map.put("Link", Link == null ? "" : Link.getTextContent());
					map.put("DateTime", DateTime == null ? "" : DateTime.getTextContent());
					map.put("Description", Description == null ? "" : Description.getTextContent());
					// Hands the map to onProgressUpdate on the UI thread, so rows appear one by
					// one while parsing continues.
					publishProgress(map);
				}
				return nodeList;
			}  catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (ParserConfigurationException e) {
				e.printStackTrace();
			} catch (SAXException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

			// Null is the failure signal that onPostExecute checks; every caught exception above
			// ends here.
			return null;
		}

		/**
		 * Runs on the UI thread. The first call hides the loading dialog and later calls dismiss
		 * it again. For a feed of three items, the list grows to 1, 2 and then 3 entries, with a
		 * refresh after each.
		 */
		public void onProgressUpdate(HashMap<String, Object>... progress) {
			pDialog.dismiss();
			MyArrList.add(progress[0]);
			myBoxAdapterNew.notifyDataSetChanged();
		}

		@Override
		protected void onPostExecute(Object result) {
			// Dismisses here as well to cover empty feeds and failures, where onProgressUpdate
			// never ran.
			pDialog.dismiss();
			if (result == null) {
				Toast.makeText(MyBoxActivity.this, R.string.str_load_failed, Toast.LENGTH_LONG).show();
			}
		}
	}
	
	
	/**
	 * Serves MyArrList entries into mybox_column rows; the item id is simply the position.
	 */
	class MyBoxAdapterNew extends BaseAdapter {
		private Context mContext;

		public MyBoxAdapterNew(Context c) {
			mContext = c;
		}

		public int getCount() {
			return MyArrList.size();
		}

		public Object getItem(int position) {
			return MyArrList.get(position);
		}

		public long getItemId(int position) {
			return position;
		}
		
		public View getView(int position, View convertView, ViewGroup parent) {

			LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflates only when the list offers no recycled row. A recycled row gets every text
			// and padding set again, so no old text remains.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.mybox_column, null);
			}
			
			TextView txtSMEsTitle = (TextView) convertView.findViewById(R.id.txtSMEsTitle);
			txtSMEsTitle.setPadding(20, 5, 15, 0);
			txtSMEsTitle.setText( MyArrList.get(position).get( "Title" ).toString() );

			TextView txtSMEsDateTime = (TextView) convertView.findViewById(R.id.txtSMEsDateTime);
			txtSMEsDateTime.setPadding(20, 0, 15, 0);
			txtSMEsDateTime.setText( MyArrList.get(position).get( "DateTime" ).toString() );
			
			TextView txtSMEsDescription = (TextView) convertView.findViewById(R.id.txtSMEsDescription);
			txtSMEsDescription.setPadding(20, 0, 15, 5);
			txtSMEsDescription.setText( MyArrList.get(position).get( "Description" ).toString() );
			return convertView;
		}
	}
}
