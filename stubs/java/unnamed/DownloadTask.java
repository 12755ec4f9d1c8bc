package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Five ad SDK's download of one auxiliary resource (an ad's image) into its cache
 * file, for every request that waits on it. Used by AuxiliaryDownloadManager, ChunkDownloader,
 * DownloadErrorReporter, QueueFlushTask2 and RemoveEntryTask.
 */
public class DownloadTask {
    public final CacheKey key;
    public final FileSink sink;
    public final List<TaskQueue2> requesters = new ArrayList<>();
    public final DownloaderFactory factory;
    public final AuxiliaryDownloadManager manager;
    public final Object lock = new Object();
    public ChunkDownloader downloader;
    public int sizeHint;
    public boolean cancelled;
    public ResourceRequest resource;

    public DownloadTask(CacheKey key, FileSink sink, TaskQueue2 requester, DownloaderFactory factory, AuxiliaryDownloadManager manager) {
        this.key = key;
        this.sink = sink;
        this.requesters.add(requester);
        this.factory = factory;
        this.manager = manager;
    }

    /** Reports the failure to every waiting request on the manager's thread. */
    public void fail(DetailedError error) {
        manager.handler.post(new DownloadErrorReporter(manager, this, error));
    }
}
