/*
 * Owns one output stream together with the handler and callback used around it. Errors go to the
 * callback first and then close the stream. Closing can also be queued onto the handler's thread.
 * Because closeStream clears the field, every close after the first does nothing.
 */
package unnamed;

import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public class FileWriterHolder {
    public interface ErrorCallback {
        public void onClosed();
        public void onError(@NonNull DetailedError error);
    }

    /**
     * The callback hears the error while the stream is still open; only afterwards is the stream
     * closed.
     */
    public static void notifyError(FileWriterHolder self, DetailedError error) {
        self.callback.onError(error);
        self.closeStream();
    }

    @NonNull
    public final AnalyticsReporter dataManager;
    @NonNull
    public final Handler handler;
    @NonNull
    public final ErrorCallback callback;
    @NonNull
    public FileOutputStream stream;

    public FileWriterHolder(@NonNull FileOutputStream stream, @NonNull Handler handler, @NonNull ErrorCallback callback, @NonNull AnalyticsReporter dataManager) {
        this.stream = stream;
        this.handler = handler;
        this.callback = callback;
        this.dataManager = dataManager;
    }

    /**
     * The close runs later on the handler's thread, not on the thread that calls this method.
     */
    public void scheduleClose() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                closeStream();
            }
        });
    }

    /**
     * The method is idempotent: once stream is null it returns at once. A failing close is
     * absorbed, and the field is still cleared afterwards.
     */
    public final void closeStream() {
        if (stream == null) {
            return;
        }

        try {
            stream.close();
        } catch (IOException e) {
            Log.getStackTraceString(e);
            Objects.requireNonNull(dataManager);
        }

        stream = null;
    }
}
