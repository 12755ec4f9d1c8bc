// Stand-in for NCMB's connection (NCMBConnection and its AsyncTask), which the code names
// unnamed.HttpExecutor: one HTTP request through the app's server setting (WebApi.url); a GET
// sends its body as the where= parameter.
package unnamed;

import android.os.AsyncTask;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpExecutor {
    public final HttpRequestSpec spec;
    public ResponseHandler responseHandler;

    public HttpExecutor(HttpRequestSpec spec) {
        this.spec = spec;
    }

    public HttpResponse2 executeSync() throws ApiException {
        try {
            String url = spec.url;
            boolean get = spec.method.equals("GET");
            // Only the body's where entry becomes a query parameter. NCMB's own connection also
            // sends other GET search settings, such as limit, skip or order, as query parameters,
            // and here they are dropped.
            if (get && spec.body != null && spec.body.has("where")) {
                url += "?where=" + URLEncoder.encode(spec.body.get("where").toString(), "UTF-8");
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(WebApi.url(url)).openConnection();
            connection.setRequestMethod(spec.method);
            // Only the application key header is sent. The NCMB REST API also checks an
            // X-NCMB-Timestamp and an X-NCMB-Signature header on each request, and this stub never
            // builds either.
            connection.setRequestProperty("X-NCMB-Application-Key", spec.apiKey);
            connection.setRequestProperty("Content-Type", "application/json");
            if (!get && spec.body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(spec.body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            Map<String, List<String>> headers = new HashMap<>();
            headers.put("Content-Type", Collections.singletonList(String.valueOf(connection.getContentType())));
            return new HttpResponse2(in, status, headers);
        } catch (ApiException e) {
            throw e;
        } catch (Exception e) {
            throw new ApiException(e);
        }
    }

    /** Runs the request off the main thread and hands the result to the handler on it. */
    public static class RequestTask extends AsyncTask<Void, Void, Void> {
        public final HttpExecutor executor;
        public HttpResponse2 result;
        public ApiException error;

        public RequestTask(HttpExecutor executor) {
            this.executor = executor;
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                result = executor.executeSync();
            } catch (ApiException e) {
                error = e;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            if (executor.responseHandler != null) {
                executor.responseHandler.onResponse(result, error);
            }
        }
    }
}
