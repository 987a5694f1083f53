/*
 * Performs one HTTP request on the worker thread and keeps the method, status code and status
 * message in fields that onPostExecute reads later on the UI thread. Any exception comes back as
 * the result instead of being thrown, and onPostExecute chooses the callback by the result's type.
 */
package com.priravio.app.industrialinnovation;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends a request to the content site off the UI thread and hands the answer to its listener on
 * the UI thread.
 */
public class RestClient extends AsyncTask<RestClient.RequestMethod, Void, Object> {

	public enum RequestMethod {
		GET
	}

	public interface OnRequestFinishListener {
		void onRequestFinish(RequestMethod method, int responseCode, String message, String response);

		void onRequestFinishWithError(Exception e);
	}

	private String url;
	private OnRequestFinishListener listener;
	private RequestMethod method;
	private int responseCode;
	private String message;

	public RestClient(String url) {
		this.url = url;
	}

	public void setOnRequestFinishListener(OnRequestFinishListener listener) {
		this.listener = listener;
	}

	@Override
	protected Object doInBackground(RequestMethod... methods) {
		// Only the first argument is used; calling execute with none throws here, outside the try,
		// so no callback runs.
		method = methods[0];
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setRequestMethod(method.name());
			responseCode = connection.getResponseCode();
			message = connection.getResponseMessage();
			// Codes of 400 and up are read from the error stream, so a 404 still reaches
			// onRequestFinish; that stream can be null, which is why the next step checks it.
			InputStream in = responseCode < 400 ? connection.getInputStream() : connection.getErrorStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			if (in != null) {
				byte[] buffer = new byte[4096];
				for (int n; (n = in.read(buffer)) != -1;) {
					body.write(buffer, 0, n);
				}
				in.close();
			}
			connection.disconnect();
			return body.toString("UTF-8");
		} catch (Exception e) {
			return e;
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		if (result instanceof Exception) {
			listener.onRequestFinishWithError((Exception) result);
		} else {
			listener.onRequestFinish(method, responseCode, message, (String) result);
		}
	}
}
