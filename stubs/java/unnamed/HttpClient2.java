package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the Five ad SDK's HTTP client, used by AdRequestManager, AdCheckTask and
 * ErrorReportTask. It sends each request through WebApi.url, so the setting that points the app's
 * server at this machine also points the ad server there (the web API stand-in answers "/ad").
 * A request that can't be sent gives a ResponseData that is not valid.
 */
public class HttpClient2 {
    public ResponseData send(String url, String method, String body) {
        if (url == null) return new ResponseData();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(WebApi.url(url)).openConnection();
            connection.setRequestMethod(method);
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(Charsets.UTF8));
                }
            }
            int code = connection.getResponseCode();
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                byte[] buffer = new byte[4096];
                for (int n; in != null && (n = in.read(buffer)) > 0; ) data.write(buffer, 0, n);
            }
            return new ResponseData(code, data.toByteArray());
        } catch (Exception e) {
            return new ResponseData();
        }
    }

    public ResponseData fetch(String url) {
        return send(url, "GET", null);
    }

    public ResponseData get(String url) {
        return send(url, "GET", null);
    }
}
