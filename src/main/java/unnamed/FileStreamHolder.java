/*
 * Holds an open file input stream together with a Handler and an error sink, and sends read or
 * close failures to a MediaLoader. Both error paths cast the sink to FileReadSession and its
 * listener to MediaLoader before reporting. The stream field is cleared only after a successful
 * close, so later closeStream calls do nothing.
 */
package unnamed;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.FileInputStream;
import java.io.IOException;

public class FileStreamHolder {

    public interface ErrorSink {

    }

    public static final byte[] EMPTY_BYTES = new byte[0];

    @NonNull
    public final Handler handler;
    @Nullable
    public FileInputStream stream;

    @NonNull
    public final ErrorSink callback;

    public FileStreamHolder(@NonNull final FileInputStream stream, @NonNull final Handler handler, @NonNull final ErrorSink callback) {
        this.stream = stream;
        this.handler = handler;
        this.callback = callback;
    }


    /**
     * Reports the error first and then closes the stream; if closing also fails, a second error is
     * reported.
     */
    public static void handleError(final FileStreamHolder self, final DetailedError error) {
        final FileReadSession session = ((FileReadSession) self.callback);
        final MediaLoader l = (MediaLoader) session.listener;
        l.reportError(error);
        self.closeStream();
    }

    public final void closeStream() {
        // Already closed or never set: nothing to do.
        if(null == this.stream) {
            return;
        }

        try {
            this.stream.close();
        } catch (final IOException e) {
            final ErrorSink sink = this.callback;
            final DetailedError error = new DetailedError(DetailedErrorCode.FILE_READER_CLOSE_INPUT_STREAM_ERROR, "fail to close file input stream", e);
            final FileReadSession session = ((FileReadSession) sink);
            final MediaLoader l = (MediaLoader) session.listener;
            l.reportError(error);
            // Returning here leaves the stream field set, so a later call tries to close it again.
            return;
        }
        this.stream = null;
    }
}
