// Stand-in for the licence server: an HTTP endpoint on 127.0.0.1 that refuses every key.
package net.minecraft.client.main;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LicenseServer {
	/** The request bodies it was sent, in order. */
	public static final List<String> REQUESTS = new CopyOnWriteArrayList<>();
	private static HttpServer server;

	private LicenseServer() {}

	/** Starts the endpoint once and points LicenseKey's API URL (system property gromtools.licenseApi) at it. */
	public static synchronized void start() throws IOException {
		if (server != null) return;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", ex -> {
			REQUESTS.add(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			byte[] body = "{\"valid\":false,\"message\":\"Key không hợp lệ hoặc đã hết hạn.\"}".getBytes(StandardCharsets.UTF_8);
			ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
			ex.sendResponseHeaders(200, body.length);
			try (OutputStream out = ex.getResponseBody()) {
				out.write(body);
			}
		});
		server.setExecutor(null);
		server.start();
		System.setProperty("gromtools.licenseApi", "http://127.0.0.1:" + server.getAddress().getPort() + "/activity.php");
	}
}
