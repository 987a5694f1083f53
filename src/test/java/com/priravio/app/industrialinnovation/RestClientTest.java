/*
 * Runs RestClient against ContentSite and records what its listener receives: on success the
 * method, code and body joined into one string, on failure the exception itself.
 */
package com.priravio.app.industrialinnovation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.priravio.app.industrialinnovation.RestClient.RequestMethod;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class RestClientTest extends SiteTest {

	private final List<Object> answers = new ArrayList<Object>();

	private void get(String url) {
		RestClient client = new RestClient(url);
		client.setOnRequestFinishListener(new RestClient.OnRequestFinishListener() {
			public void onRequestFinish(RequestMethod method, int responseCode, String message, String response) {
				answers.add(method + " " + responseCode + " " + response);
			}

			public void onRequestFinishWithError(Exception e) {
				answers.add(e);
			}
		});
		client.execute(RequestMethod.GET);
		// With the inline executor the request finishes inside execute, and idling then runs
		// onPostExecute, which fills answers.
		idle();
	}

	@Test
	public void anAnswerThatIsNotOkStillReachesTheListenerWithItsCode() {
		get("http://innovation.example/missing.php");
		// The empty body leaves only the trailing space after 404.
		assertEquals("GET 404 ", answers.get(0));
	}

	@Test
	public void aFailedConnectionIsReportedAsAnError() {
		get("http://127.0.0.1:1/getInnovation.php");
		assertTrue(answers.get(0) instanceof java.io.IOException);
	}
}
