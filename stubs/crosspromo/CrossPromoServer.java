// Stand-in for the cross-promotion feed server: a small HTTP server (the JDK's httpserver) on the
// host and port of the string resource cross_promo_url (c_CPAdManager.m_dataURL), serving the files
// of stubs/crosspromo/www (path relative to the working directory, the repo root under mvn).
package crosspromo;

import android.content.Context;
import android.util.Log;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;

public final class CrossPromoServer {
	static final String TAG = "CrossPromoServer";
	static final File ROOT = new File("stubs/crosspromo/www");
	private static HttpServer server;

	/** Starts the server once; false when it can't (e.g. the port is already served). */
	public static synchronized boolean start(Context context) {
		if (server != null) return true;
		try {
			URL url = new URL(context.getString(context.getResources().getIdentifier("cross_promo_url", "string", context.getPackageName())));
			HttpServer s = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
			s.createContext("/", exchange -> {
				String name = new File(exchange.getRequestURI().getPath()).getName();
				File file = new File(ROOT, name);
				boolean found = !name.startsWith(".") && file.isFile();
				byte[] body = found ? Files.readAllBytes(file.toPath()) : "not found".getBytes("UTF-8");
				exchange.getResponseHeaders().set("Content-Type", name.endsWith(".png") ? "image/png" : "application/json; charset=utf-8");
				exchange.sendResponseHeaders(found ? 200 : 404, body.length);
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(body);
				}
				Log.i(TAG, exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + (found ? 200 : 404));
			});
			// Started from a daemon thread, so the server's own thread is a daemon too.
			Thread t = new Thread(s::start);
			t.setDaemon(true);
			t.start();
			t.join();
			server = s;
			Log.i(TAG, "serving " + ROOT.getAbsolutePath() + " at " + url);
			return true;
		} catch (Exception e) {
			Log.w(TAG, "not started: " + e);
			return false;
		}
	}
}
