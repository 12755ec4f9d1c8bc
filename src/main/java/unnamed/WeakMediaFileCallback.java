/*
 * Relays download events for a movie file to a MovieFileIoMediator held through a weak reference.
 * Once the mediator is collected, events are dropped and isRangeCached returns false. Each handler
 * updates the mediator's offsets and flags under mediator.lock, then calls the mediator's
 * MediaStreamHandler outside the lock with data, an error or a prepared event. The ad itself sits
 * in a WeakAdHolder created with PLAYING, and that holder answers the liveness and stall queries.
 */
package unnamed;

import android.os.Handler;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 * Forwards movie download events to a weakly referenced {@link MovieFileIoMediator} and reports the state of the
 * ad it was created for.
 */
public class WeakMediaFileCallback implements MediaDownloadListener {
    public final WeakAdHolder stateHolder;
    public final WeakReference<MediaCallback> targetRef;

    public WeakMediaFileCallback(AdInstance ad, MediaCallback operation) {
        stateHolder = new WeakAdHolder(null, ad, PlaybackState.PLAYING);
        targetRef = new WeakReference<>(operation);
    }

    @Override
    public void markDownloadComplete() {
        MediaCallback operation = targetRef.get();
        if (operation != null) {
            MovieFileIoMediator mediator = (MovieFileIoMediator) operation;
            synchronized (mediator.lock) {
                mediator.downloadFinished = true;
                // Reading counts as complete only if the reader had already consumed every
                // downloaded byte when the download ended.
                if (mediator.currentOffset == mediator.downloadedSize) {
                    mediator.readComplete = true;
                }
            }
        }
    }

    @Override
    public void onFileInfoUpdated(int downloadedFileSize, boolean finished, @NonNull WrappedSource destFile, boolean clear) {
        MediaCallback operation = targetRef.get();
        if (operation != null) {
            MovieFileIoMediator mediator = (MovieFileIoMediator) operation;
            int currentOffset;
            synchronized (mediator.lock) {
                currentOffset = mediator.currentOffset;
                mediator.downloadFinished = finished;
                mediator.downloadedSize = downloadedFileSize;
                mediator.cleared = clear;
                mediator.source = destFile;
            }
            // Uses the offset captured under the lock. A finished file shorter than the requested
            // offset, such as offset 5000 with 4000 bytes, is reported as an error; anything else
            // posts a PreparedEvent.
            if (finished && currentOffset > downloadedFileSize) {
                ScopedResource.Token listener = mediator.listener;
                DetailedError error = new DetailedError(DetailedErrorCode.MOVIE_FILE_IO_MEDIATOR_PREPARE_REQUESTED_OFFSET_EXCEED_DOWNLOADED_LENGTH_NOT_FULL_CACHED,
                        String.format("CcId: %s, Requested offset: %d, Downloaded file size: %d", mediator.request.creative.ccId.asString(),
                        currentOffset, downloadedFileSize), null);
                ((MediaStreamHandler) listener).onError(error);
            } else {
                MediaStreamHandler streamHandler = (MediaStreamHandler) mediator.listener;
                PreparedEvent event = new PreparedEvent();
                Handler handler = streamHandler.handler;
                // Without a handler no event is sent, and an IllegalStateException from post is
                // swallowed.
                if (handler != null) {
                    try {
                        handler.post(new PreparedEventTask(streamHandler, event));
                    } catch (IllegalStateException e) {}
                }
            }
        }
    }

    @Override
    public void onDataReceived(byte[] bytes, int offsetFromStartByteInclusive, int size, int offsetFromResourceFileHead) {
        MediaCallback operation = targetRef.get();
        if (operation != null) {
            MovieFileIoMediator mediator = (MovieFileIoMediator) operation;
            DetailedError error;
            synchronized (mediator.lock) {
                error = null;
                // Checks run in order: a negative size, then data that starts before bytes already
                // counted, then whether the mediator is consuming.
                if (size < 0) {
                    error = new DetailedError(DetailedErrorCode.MOVIE_FILE_IO_MEDIATOR_ON_DOWNLOAD_DATA_DOWNLOADED_FILE_LENGTH_NEGATIVE,
                            String.format("CcId: %s, Downloaded file size: %d, offsetFromStartByteInclusive: %d, size: %d, offsetFromResourceFileHead: %d",
                            mediator.request.creative.ccId.asString(), mediator.downloadedSize, offsetFromStartByteInclusive, size,
                            offsetFromResourceFileHead), null);
                } else if (mediator.downloadedSize > offsetFromResourceFileHead) {
                    error = new DetailedError(DetailedErrorCode.MOVIE_FILE_IO_MEDIATOR_ON_DOWNLOAD_DATA_DOWNLOADED_FILE_LENGTH_MISMATCH,
                            String.format("CcId: %s, Downloaded file size: %d, Received data offset: %d", mediator.request.creative.ccId.asString(),
                            mediator.downloadedSize, offsetFromResourceFileHead), null);
                } else {
                    // only the downloaded size advances while no data is being consumed
                    if (!mediator.active || mediator.suspended) {
                        mediator.downloadedSize = offsetFromResourceFileHead + size;
                        // Returning here skips both onError and onData for this chunk.
                        return;
                    }
                    // An active reader needs contiguous data, so the chunk must start exactly at
                    // currentOffset.
                    if (mediator.currentOffset != offsetFromResourceFileHead) {
                        error = new DetailedError(DetailedErrorCode.MOVIE_FILE_IO_MEDIATOR_ON_DOWNLOAD_DATA_CURRENT_OFFSET_MISMATCH,
                                String.format("CcId: %s, Current offset: %d, Received data offset: %d", mediator.request.creative.ccId.asString(),
                                mediator.currentOffset, offsetFromResourceFileHead), null);
                    } else {
                        // A chunk at offset 4096 with size 1024 moves both currentOffset and
                        // downloadedSize to 5120.
                        mediator.currentOffset = mediator.downloadedSize = offsetFromResourceFileHead + size;
                    }
                }
            }
            // The stream handler is called after the lock is released.
            if (error != null) {
                ((MediaStreamHandler) mediator.listener).onError(error);
            } else {
                ((MediaStreamHandler) mediator.listener).onData(mediator, bytes, offsetFromStartByteInclusive, size, offsetFromResourceFileHead);
            }
        }
    }

    @Override
    public boolean isRangeCached(int offset) {
        MediaCallback operation = targetRef.get();
        if (operation != null) {
            MovieFileIoMediator mediator = (MovieFileIoMediator) operation;
            synchronized (mediator.lock) {
                // Answers with the mediator's active flag, whatever offset is asked about.
                return mediator.active;
            }
        }
        return false;
    }

    @Override
    public void markFinished() {
        MediaCallback operation = targetRef.get();
        if (operation != null) {
            MovieFileIoMediator mediator = (MovieFileIoMediator) operation;
            synchronized (mediator.lock) {
                // Only cleared is set here; downloadFinished is left as it was.
                mediator.cleared = true;
            }
        }
    }

    @Override
    public boolean isDownloadStalled() {
        MovieAdResponse ad = stateHolder.getAd();
        // Reports a stall only while the ad is still held and alive and is not a partial-cache
        // player movie.
        if (ad != null && stateHolder.isAlive()) {
            return !ad.isPartialCachePlayerMovie();
        }
        return false;
    }

    @Override
    public boolean isActive() {
        return stateHolder.isAlive();
    }

    @NonNull
    @Override
    public PlaybackState getState() {
        return stateHolder.config;
    }
}
