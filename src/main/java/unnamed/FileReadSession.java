/*
 * Feeds a cached file that may still be downloading to a MediaLoader listener in chunks, so
 * listener must be a MediaLoader. open opens a stream on the sink's file and posts a skip to
 * currentOffset; scheduleRead posts reads of at most 8192 bytes; onDataRead advances currentOffset
 * and forwards the bytes with their start offset. Reads stay within downloadedLength unless
 * finished is set, and when the offset catches up, reading is cleared. State is guarded by lock
 * while listener calls run outside it.
 */
package unnamed;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class FileReadSession implements ScopedResource, MediaCallback, FileStreamHolder.ErrorSink {

    @NonNull
    public final FileSink sink;
    @NonNull
    public final AdInstance instance;
    @NonNull
    public final ScopedResource.Token listener;
    @NonNull
    public final MovieCacheDownloader downloader;

    @NonNull
    public final Object lock = new Object();

    /**
     * True between open and close; scheduleRead does nothing while it is false.
     */
    public boolean started;

    /**
     * Once set, reading continues at the end of downloaded data, and a read that starts at
     * downloadedLength marks reachedEnd.
     */
    public boolean finished;
    /**
     * Next byte to read; each method reports an error if it passes downloadedLength.
     */
    public int currentOffset;
    public int downloadedLength;

    /**
     * True while a read is due; cleared when currentOffset equals downloadedLength and finished is
     * unset.
     */
    public boolean reading;
    /**
     * Once set, open and scheduleRead return immediately.
     */
    public boolean reachedEnd;
    /**
     * Consumed by open, which clears it and starts the source after releasing the lock, so source
     * must be set whenever this is true.
     */
    public boolean resumePending;
    @Nullable
    public WrappedSource source;

    /**
     * Needs reader set, as open does before calling it. Example: offset 16000 with 20000 bytes
     * downloaded posts a read of min(4000, 8192) = 4000 bytes.
     */
    public final void scheduleRead() {
        DetailedError error = null;
        synchronized (lock) {
            if (reachedEnd || !started) {
                return;
            }
            if (finished || currentOffset < downloadedLength) {
                reading = true;
                final FileStreamHolder holder = reader;
                final int bufferSize;
                synchronized (lock) {
                    // read at most 8 KiB per chunk
                    bufferSize = Math.min(downloadedLength - currentOffset, 8192);
                }
                holder.handler.post(new FileReadTask(holder, bufferSize));
                return;
            } else if (currentOffset == downloadedLength) {
                reading = false;
                return;
            } else {
                error = new DetailedError(DetailedErrorCode.MOVIE_FILE_IO_MEDIATOR_SHOULD_LOAD_FROM_DISK_CURRENT_OFFSET_EXCEED_DOWNLOADED_LENGTH, String.format("CcId: %s, Current offset: %d, Downloaded file size: %d", instance.ad.config.getId(), currentOffset, downloadedLength), null);
            }
        }
        ((MediaLoader) listener).reportError(error);
    }

    /**
     * Runs once per open cycle: returns if already started or at end; errors, the source restart
     * and the first read all happen after the lock is released.
     */
    public void open() {
        DetailedError error = null;
        boolean reading1;
        boolean resume;
        synchronized (lock) {
            if (started || reachedEnd) {
                return;
            }
            started = true;
            if (finished || currentOffset < downloadedLength) {
                reading = true;
                final int offset = currentOffset;
                final Handler handler = sink.handler;
                final File file = sink.store.store.cache.getFile(sink.path);
                Result result;
                try {
                    final FileInputStream stream = new FileInputStream(file);
                    final FileStreamHolder holder = new FileStreamHolder(stream, handler, this);
                    handler.post(new StreamSkipTask(holder, offset));
                    result = Result.success(holder);
                } catch (final FileNotFoundException e) {
                    // A missing file becomes a construct error reported to the listener rather
                    // than an exception.
                    result = Result.failure(DetailedErrorCode.FILE_READER_FILE_INPUT_STREAM_CONSTRUCT_ERROR);
                }
                if (result.isSuccess) {
                    reader = (FileStreamHolder) result.value;
                } else {
                    error = result.error;
                }
            } else if (currentOffset == downloadedLength) {
                reading = false;
            } else {
                error = new DetailedError(DetailedErrorCode.MOVIE_FILE_IO_MEDIATOR_START_LOADING_CURRENT_OFFSET_EXCEED_DOWNLOADED_LENGTH, String.format("CcId: %s, Current offset: %d, Downloaded file size: %d", instance.ad.config.getId(), currentOffset, downloadedLength), null);
            }
            // Copied under the lock so the calls below can run without holding it.
            reading1 = reading;
            resume = (resumePending && started);
            if (resume) {
                resumePending = false;
            }
        }
        if (error != null) {
            ((MediaLoader) listener).reportError(error);
            return;
        }
        if (resume) {
            source.source.start();
        }
        if (reading1) {
            scheduleRead();
        }
    }

    /**
     * Posts a TaskRunnable for the current holder on its handler and detaches it, so later data
     * from that holder is ignored; reachedEnd is untouched, so open can reopen at currentOffset.
     */
    public void close() {
        synchronized (lock) {
            started = false;

            if (reader != null) {
                final FileStreamHolder holder = reader;
                holder.handler.post(new TaskRunnable(holder));
                reader = null;
            }
        }
    }

    /**
     * Null before open and after close; compared by identity in onDataRead.
     */
    public FileStreamHolder reader;

    public FileReadSession(@NonNull final FileSink sink,
                           @NonNull final AdInstance instance,
                           @NonNull final ScopedResource.Token listener,
                           @NonNull final MovieCacheDownloader downloader) {
        this.sink = sink;
        this.instance = instance;
        this.listener = listener;
        this.downloader = downloader;
        reader = null;

        started = false;

        finished = false;
        currentOffset = 0;
        downloadedLength = 0;

        reading = true;
        reachedEnd = false;
        resumePending = false;
        source = null;
    }

    /**
     * Example: offset 8192 and size 4096 moves currentOffset to 12288 and appends 4096 bytes at
     * 8192; a zero-byte read appends nothing.
     */
    public final void onDataRead(@NonNull final FileStreamHolder holder, @NonNull final byte[] data, final int size) {
        DetailedError error = null;
        int offset = 0;
        synchronized (lock) {
            if (reader != holder) {
                return;
            }
            offset = currentOffset;
            if (size < 0) {
                error = new DetailedError(DetailedErrorCode.MOVIE_FILE_IO_MEDIATOR_RECEIVE_DATA_FROM_DISK_NEGATIVE_SIZE, String.format("CcId: %s, Current offset: %d, Downloaded file size: %d, length: %d",
                        instance.ad.config.getId(), currentOffset, downloadedLength, size));
            } else {
                currentOffset += size;
                // The check uses the offset before this chunk, so only a read that began at
                // downloadedLength ends the session.
                if (finished && offset == downloadedLength) {
                    reachedEnd = true;
                } else if (offset > downloadedLength) {
                    error = new DetailedError(DetailedErrorCode.MOVIE_FILE_IO_MEDIATOR_RECEIVE_DATA_FROM_DISK_CURRENT_OFFSET_EXCEED_DOWNLOADED_LENGTH, String.format("CcId: %s, Current offset: %d, Downloaded file size: %d",
                            instance.ad.config.getId(), currentOffset, downloadedLength), null);
                }
            }
        }
        if (error != null) {
            ((MediaLoader) listener).reportError(error);
        } else if (size > 0) {
            ((MediaLoader) listener).appendNewData(this, data, 0, size, offset);
        }
    }
}
