/*
 * Stand-in for the content site and the SMEs feed, which can't be had here: a small HTTP server on
 * 127.0.0.1 that answers the site's .php calls from stubs/site/content.tsv, filtering by ID, chkID
 * and Search, and serves stubs/site/SMEs.xml at the feed's path. The JVM's http proxy setting
 * (surefire's argLine) sends the app's http URLs to it.
 */
package contentsite;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContentSite implements HttpHandler {
	private static final String DIR = "stubs/site/";
	/** Call name: the kind of row it answers and the column its ID is matched against. */
	private static final Map<String, String[]> CALLS = new HashMap<String, String[]>();
	static {
		CALLS.put("getInnovation.php", new String[] {"group", "id"});
		CALLS.put("getInnovationSub.php", new String[] {"sub", "parent"});
		CALLS.put("getInnovationSub1.php", new String[] {"sub", "id"});
		CALLS.put("getInnovationSub2.php", new String[] {"item", "parent"});
		CALLS.put("getInnovationSub3.php", new String[] {"item", "id"});
		CALLS.put("getNewsAndEvent.php", new String[] {"content", "parent"});
		CALLS.put("getManipulator.php", new String[] {"content", "id"});
	}

	/** Starts the server on the port that the proxy setting names, unless it already runs. */
	public static void start() throws IOException {
		try {
			HttpServer server = HttpServer.create(
					new InetSocketAddress("127.0.0.1", Integer.getInteger("site.port")), 0);
			server.createContext("/", new ContentSite());
			server.start();
		} catch (BindException alreadyRunning) {
			// started by an earlier test's class loader
		}
	}

	public void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String call = path.substring(path.lastIndexOf('/') + 1);
		byte[] body;
		String type = "application/json; charset=utf-8";
		if (path.equals("/RSS/SMEs/SMEs.xml")) {
			body = Files.readAllBytes(Paths.get(DIR + "SMEs.xml"));
			type = "text/xml; charset=utf-8";
		} else if (CALLS.containsKey(call)) {
			body = answer(CALLS.get(call), query(exchange.getRequestURI().getRawQuery()))
					.getBytes(StandardCharsets.UTF_8);
		} else {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(200, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	private static Map<String, String> query(String raw) throws IOException {
		Map<String, String> params = new HashMap<String, String>();
		if (raw != null) {
			for (String pair : raw.split("&")) {
				int eq = pair.indexOf('=');
				params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return params;
	}

	/** The rows of content.tsv (kind, id, parent, name or title, introtext) that the call asks for. */
	private static String answer(String[] call, Map<String, String> params) throws IOException {
		List<String> lines = Files.readAllLines(Paths.get(DIR + "content.tsv"), StandardCharsets.UTF_8);
		StringBuilder json = new StringBuilder("[");
		for (String line : lines) {
			String[] row = line.split("\t", -1);
			if (!row[0].equals(call[0])
					|| params.containsKey("ID") && !params.get("ID").equals(call[1].equals("id") ? row[1] : row[2])
					|| params.containsKey("chkID") && !params.get("chkID").equals(row[1])
					|| params.containsKey("Search") && !row[3].toLowerCase().contains(params.get("Search").toLowerCase())) {
				continue;
			}
			String nameField = row[0].equals("group") ? "Name" : row[0].equals("sub") ? "name" : "title";
			json.append(json.length() > 1 ? "," : "").append("{\"id\":\"").append(row[1]).append("\",\"")
					.append(nameField).append("\":").append(quote(row[3]));
			if (row.length > 4) {
				json.append(",\"introtext\":").append(quote(row[4]));
			}
			json.append('}');
		}
		return json.append(']').toString();
	}

	private static String quote(String text) {
		return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}
}
