/*
 * Finds or starts the local web API server for tests and sends form-encoded requests to it;
 * request() calls base() each time, so the first request may wait for the server process to start.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

/**
 * Gives tests the web API stand-in (stubs/server): the one .ci/run started (setting webapi.base or
 * WEBAPI_BASE), or else one started here on a free port for this test run, after which the setting
 * points at it.
 */
public class WebApiTestServer {

    public static synchronized String base() throws Exception {
        String base = System.getProperty("webapi.base", System.getenv("WEBAPI_BASE"));
        if (base != null && !base.isEmpty()) return base;
        int port;
        // Port 0 lets the OS pick a free port; the socket closes so the child process can bind it.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // Runs the single source file with the java launcher of the JDK running the tests, sharing
        // this process's console.
        final Process server = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "stubs/server/WebApiServer.java", String.valueOf(port)).inheritIO().start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        // Up to 300 tries 100 ms apart, about 30 seconds, until a connection succeeds.
        for (int i = 0; i < 300; i++) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                base = "http://127.0.0.1:" + port;
                // Saved so later calls return at once; synchronized keeps two threads from
                // starting two servers.
                System.setProperty("webapi.base", base);
                return base;
            } catch (IOException notYet) {
                Thread.sleep(100);
            }
        }
        throw new IllegalStateException("the web API stand-in did not start");
    }

    /** Sends a request to the stand-in; answers "<status> <body>". */
    public static String request(String method, String path, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(base() + path).openConnection();
        connection.setRequestMethod(method);
        if (form != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = connection.getResponseCode();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // getInputStream throws for error statuses, so those read getErrorStream, which may be
        // null, hence the null check below.
        try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            byte[] buffer = new byte[4096];
            for (int n; in != null && (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
        }
        return status + " " + body.toString("UTF-8");
    }
}
