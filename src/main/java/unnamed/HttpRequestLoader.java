/*
 * Sends a request to a URL on a background `AsyncTask` with the SDK user-agent header, and retries
 * failures after growing delays. `load` builds the request, attaches a `ViewBinder` that links
 * back to this loader, and executes the task. `doInBackground` runs the request through
 * `AdHttpClient` with a 5000 ms timeout, and `onPostExecute` decides on a retry. `count` is the
 * attempt counter shared by every request started through the same loader instance.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import java.io.IOException;

public class HttpRequestLoader {

    public static final String TAG = "om";

    /**
     * Incremented once per completed request; retries stop once it passes 2.
     */
    public int count = 0;

    public HttpRequestLoader() {
    }

    public void load(final String url) {
        final HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder(url);
        builder.headers.put("User-Agent", SdkInfo.getUserAgent());
        final HttpRequest httpRequest = builder.build();
        httpRequest.url.toString();
        final RequestTask requestTask = new RequestTask(httpRequest);
        requestTask.callback = new ViewBinder(this, httpRequest);
        requestTask.execute(new Void[0]);
    }

    public static class RequestTask extends AsyncTask<Void, Void, StatusBodyResult> {

        public Exception error;
        public Callback callback;
        public int timeoutMs = 5000;
        public final HttpRequest request;

        public RequestTask(final HttpRequest request) {
            this.request = request;
        }

        @Override
        public StatusBodyResult doInBackground(final Void... voids) {
            try {
                StatusBodyResult statusBodyResult;
                AdHttpClient client = new AdHttpClient();
                client.timeoutMs = timeoutMs;
                statusBodyResult = client.execute(request);
                return statusBodyResult;
            } catch (IOException e) {
                // An `IOException` is kept in `error` and null is returned, which `onPostExecute`
                // treats as a failure.
                error = e;
            }
            return null;
        }

        @Override
        public void onPostExecute(@Nullable final StatusBodyResult response) {
            if (response == null) {
                request.url.toString();
                error.getMessage();
            } else if (response.statusCode != 200) {
                request.url.toString();
            }

            if (callback != null) {
                ViewBinder retryCallback = (ViewBinder) callback;
                int attempts = ++retryCallback.owner.count;
                // Example: the first failure makes `count` 1 and retries after `min(30000, 2^1 ×
                // 1000) = 2000` ms. The second makes it 2 and retries after 4000 ms. A third
                // completion gives 3 and no retry.
                boolean isRetry = (response == null || response.statusCode != 200) && attempts <= 2;
                if (isRetry) {
                    retryCallback.binding.url.toString();
                    long retryDelay = Math.min(30000L, (long) Math.pow(2.0D, retryCallback.owner.count) * 1000L);
                    Handler handler = new Handler(Looper.getMainLooper());
                    // The retry is posted to the main looper and runs once the computed delay has
                    // passed.
                    handler.postDelayed(new RetryRunnable(retryCallback), retryDelay);
                }
            }
        }

        public interface Callback {
        }
    }
}
