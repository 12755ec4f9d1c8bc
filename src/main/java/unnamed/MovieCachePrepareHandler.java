/*
 * Readies a MediaTrackBuffer when accept runs: the buffer gets a reader, a sink and a
 * FileReadSession built from the owning MediaLoader. A fully cached file is marked finished at
 * offset 0, with its size as the downloaded length, and a DataRequest is posted to the loader's
 * handler. Otherwise only the offset is reset, and a MovieRenderTask is posted to the downloader's
 * handler. Failures go to owner.setError.
 */
package unnamed;

import android.os.Handler;

public class MovieCachePrepareHandler implements Callback {

    public final MediaLoader owner;

    public MovieCachePrepareHandler(MediaLoader owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object o) {
        MediaTrackBuffer buffer = (MediaTrackBuffer) o;
        buffer.reader = new MediaFormatSource(owner.source);
        buffer.outputSink = new DataSource(0);
        FileReadSession session = new FileReadSession(owner.factory, owner.player, owner, owner.config);
        buffer.extractor = session;

        Result result;

        if(owner.factory.isFullyCached()) {
            Result size = session.sink.getFileSize();

            if (!size.isSuccess) {
                result = AdResult.failure2(size.error);
            } else {
                int actualSize = (Integer) size.value;

                // With a requested offset of 0, only a negative size fails; the message records
                // the ad's ccid, the offset 0 and that size.
                if (0 > actualSize) {
                    result = AdResult.failure2(new DetailedError(DetailedErrorCode.MOVIE_FILE_IO_MEDIATOR_PREPARE_REQUESTED_OFFSET_EXCEED_DOWNLOADED_LENGTH_FULL_CACHED, String.format("CcId: %s, Requested offset: %d, Downloaded file size: %d", session.instance.ad.frameSetting.getCcid(), 0, actualSize), null));
                } else {

                    // The three fields change together under session.lock, so readers holding the
                    // lock see them consistent.
                    synchronized (session.lock) {
                        session.finished = true;
                        session.currentOffset = 0;
                        session.downloadedLength = actualSize;
                    }

                    MediaLoader loader = (MediaLoader) session.listener;
                    DataRequest request = new DataRequest();

                    Handler handler = loader.mHandler;
                    // A null handler or an IllegalStateException from post skips the request, yet
                    // the result below is still success.
                    if (handler != null) {
                        try {
                            handler.post(new SafeRunnable(loader, request));
                        } catch (IllegalStateException e) {
                        }
                    }

                    result = AdResult.success();
                }
            }
        } else {
            synchronized(session.lock) {
                session.currentOffset = 0;
            }

            MovieCacheDownloader downloader = session.downloader;
            AdInstance adSession = session.instance;
            downloader.handler.post(new MovieRenderTask(downloader, adSession, session));
            result = AdResult.success();
        }

        if(!result.isSuccess) {
            this.owner.setError(buffer, result.error);
        }
    }
}
