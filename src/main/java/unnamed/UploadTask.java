/*
 * Background task that uploads stored error reports. It asks the reporter's service for endpoints
 * with pending errors, reads their errors through LogEventQuery, and POSTs them as one JSON array
 * per endpoint. On a 200 response, each uploaded error's record is deleted by code. An empty batch
 * or a failed request ends the whole run early. The callback is read on each return path, so it
 * must be set before the task is executed; onComplete then runs once per run, on the background
 * thread.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

public class UploadTask extends AsyncTask {

    public interface Callback {
        void onComplete();
    }

    public static final String TAG = UploadTask.class.getSimpleName();
    public final ErrorReporter context;
    /**
     * Held weakly so a pending upload does not keep the caller's context alive.
     */
    public final WeakReference<Context> contextRef;
    public Callback callback;

    public UploadTask(final ErrorReporter context, @Nullable final Context callbackContext) {
        this.context = context;
        contextRef = new WeakReference<>(callbackContext);
    }

    public String buildJsonArray(final List<ErrorReporter.Error> errors) {
        // Messages are joined with commas, unescaped, after the "[" given to newBuilder. So each
        // message must already be a JSON value: {a} and {b} give [{a},{b}].
        final StringBuilder buffer = Util.newBuilder("[");
        boolean first = true;

        for (final ErrorReporter.Error error : errors) {
            if (first) {
                first = false;
            } else {
                buffer.append(",");
            }

            buffer.append(error.message);
        }

        return buffer.append("]").toString();
    }

    @Override
    public Object doInBackground(final Object[] args) {
        // When no endpoint has pending errors, the loop is skipped and only the callback runs.
        final List<String> failedToUpload = context.service.queryList(new PendingEndpointsQuery(context));

        if (!failedToUpload.isEmpty()) {

            for (final String endpoint : failedToUpload) {
                final List<ErrorReporter.Error> errors
                        = context.service.queryList(new LogEventQuery(context, endpoint, 10));
                // An endpoint with no errors ends the run, so later endpoints wait for the next
                // execution.
                if (errors.isEmpty()) {
                    if (callback != null) {
                        callback.onComplete();
                    }
                    return null;
                }

                // Stays null when the request throws IOException, which then counts as a failure.
                StatusBodyResult response = null;
                try {
                    // The context is only weakly held, so when it has been collected
                    // SdkInfo.init is skipped and the User-Agent comes from whatever state
                    // DeviceInfo already has.
                    final Context appContext = contextRef.get();
                    if (appContext != null) {
                        SdkInfo.init(appContext);
                    }
                    final HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder(endpoint);
                    builder.method = HttpMethod.POST;
                    builder.headers.put("Content-Type", "application/json");
                    builder.headers.put("User-Agent", SdkInfo.getUserAgent());
                    builder.body = buildJsonArray(errors);
                    final HttpRequest request = builder.build();
                    response = new AdHttpClient().execute(request);
                } catch (final IOException ignored) {
                }

                final boolean success = (null != response) && response.statusCode == 200;
                if (!success) {
                    if (callback != null) {
                        callback.onComplete();
                    }
                    return null;
                }

                errors.size();
                // Records are removed only after a 200, so a failed upload leaves them to be sent
                // on a later run.
                for (final ErrorReporter.Error error : errors) {
                    // delete the record of each uploaded error
                    context.service.executeWrite(new LogEventDeleter(context, error.code));
                }
            }
        }

        if (callback != null) {
            callback.onComplete();
        }
        return null;
    }
}
