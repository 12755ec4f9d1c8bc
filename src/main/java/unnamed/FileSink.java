/*
 * Stands for one cached file, keyed by path and appendMode, and does its I/O through the FileCache
 * reached via store.store.cache. enqueue reads the file's bytes on this object's handler, decodes
 * them into a Bitmap and reports the result to an ImageLoadRequest. openWriter opens an appending
 * stream and posts a truncation to the same handler, while getFileSize and setReadable query or
 * change the file directly. lock guards session and cancelled, so one sink hands out at most one
 * ImageLoadRequest.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class FileSink
{
    public boolean isLoadingDone() { return false; } // stand-in member
    public boolean isFullyCached() { return false; } // stand-in member
    public boolean isComplete() { return false; } // stand-in member
    // stand-in member: decodes the cached file on this file's handler and hands the bitmap to the
    // request's callbacks on the request's handler.
    public void enqueue(final ImageLoadRequest request) {
        handler.post(() -> {
            Result<EncodedFrame> data = store.store.cache.loadData(path);
            Bitmap bitmap = data.isSuccess ? BitmapFactory.decodeByteArray(data.value.data, 0, data.value.size) : null;
            // A null bitmap covers both a failed load and bytes that did not decode; a successful
            // load that fails to decode has no error of its own, so a new DetailedError is built
            // for it.
            if (bitmap == null) {
                request.failCallbacks(data.isSuccess ? new DetailedError(DetailedErrorCode.FIVE_DIRECTORY_LOAD_DATA_IO_EXCEPTION) : data.error);
                return;
            }
            request.deliverBitmap(bitmap);
        });
    }
    public interface WriteCallback
    {
        void onComplete();
        void onError(@NonNull DetailedError error);
    }
    
    /**
     * Monitor for session and cancelled, used by getOrCreateSession and isCancelled.
     */
    public final Object lock;
    public boolean cancelled;
    @NonNull
    public List<Object> listeners;
    @NonNull
    public final CacheEntryRemover store;
    @NonNull
    public final String path;
    @Nullable
    public ImageLoadRequest session;
    public final boolean appendMode;
    @NonNull
    public final Handler handler;
    
    public FileSink(@NonNull final Handler handler, @NonNull final CacheEntryRemover store, @NonNull final String path, final boolean appendMode, final boolean cancelled) {
        super();
        this.lock = new Object();
        this.handler = handler;
        this.store = store;
        this.path = path;
        this.appendMode = appendMode;
        this.cancelled = cancelled;
        this.listeners = new ArrayList<Object>();
        this.session = null;
    }
    
    @NonNull
    public ImageLoadRequest getOrCreateSession(@NonNull final String appContext, @NonNull final Handler handler) {
        synchronized (this.lock) {
            // The request is created on the first call only; later calls return that same instance
            // even when they pass a different appContext or handler.
            if (this.session == null) {
                this.session = new ImageLoadRequest(this, appContext, handler);
            }
            return this.session;
        }
    }
    
    public boolean isCancelled() {
        synchronized (this.lock) {
            return this.cancelled;
        }
    }
    
    /**
     * Only path and appendMode take part, so two sinks for the same path and mode count as equal
     * keys whatever their handler, store or cancelled flag.
     */
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || FileSink.class != o.getClass()) {
            return false;
        }
        final FileSink bitmapCacheId = (FileSink)o;
        return this.appendMode == bitmapCacheId.appendMode && this.path.equals(bitmapCacheId.path);
    }
    
    public int hashCode() {
        // Matches equals: for appendMode true the hash is path.hashCode() * 31 + 1, and for false
        // it is path.hashCode() * 31.
        return this.path.hashCode() * 31 + (this.appendMode ? 1 : 0);
    }
    
    public Result<Integer> getFileSize() {
        final Result<Boolean> fileExists = this.store.store.cache.fileExists(this.path);
        if (!fileExists.isSuccess) {
            return Result.failure(fileExists.error);
        }
        // A missing file counts as size 0, not as an error.
        if (!fileExists.value) {
            return Result.success(0);
        }
        return this.store.store.cache.getFileLength(this.path);
    }
    
    public Result<FileWriterHolder> openWriter(final int offsetToTruncate, @NonNull final FileWriterHolder.ErrorCallback errorCallback) {
        final FileCache fileStore = this.store.store.cache;
        final File file = fileStore.getFile(this.path);
        final AnalyticsReporter reporter = fileStore.errorLogger;
        FileOutputStream stream;
        try {
            // Opened for appending so nothing is cut here; the TruncateFileTask posted below gets
            // offsetToTruncate and runs later on handler, after the writer has already been
            // returned.
            stream = new FileOutputStream(file, true);
        } catch (FileNotFoundException e) {
            return Result.failure(DetailedErrorCode.FILE_WRITER_FILE_OUTPUT_STREAM_CONSTRUCT_ERROR);
        }
        final FileWriterHolder writer = new FileWriterHolder(stream, this.handler, errorCallback, reporter);
        this.handler.post(new TruncateFileTask(writer, offsetToTruncate));
        return Result.success(writer);
    }
    
    public AdResult setReadable(final boolean readable) {
        final FileCache fileStore = this.store.store.cache;
        // Only a failed existence check stops here; a check that succeeds but finds no file falls
        // through, and File.setReadable then returns false.
        final Result<Boolean> fileExists = fileStore.fileExists(this.path);
        AdResult result;
        if (!fileExists.isSuccess) {
            result = AdResult.failure2(fileExists.error);
        } else {
            final File file = fileStore.getFile(this.path);
            try {
                // ownerOnly false applies the permission to all users; a false return becomes a
                // failure carrying the absolute path.
                result = !file.setReadable(readable, false)
                        ? AdResult.failure2(new DetailedError(DetailedErrorCode.FIVE_DIRECTORY_SET_READABLE_FAILED, "File path: " + file.getAbsolutePath(),
                        null)) : AdResult.success();
            } catch (SecurityException e) {
                result = AdResult.failure2(new DetailedError(DetailedErrorCode.FIVE_DIRECTORY_SET_READABLE_SECURITY_EXCEPTION,
                        AdUtils.stringBuilder("File path: ").append(file.getAbsolutePath()).toString(), e));
            }
        }
        return result;
    }
}
