package unnamed;

import java.util.List;

/**
 * Stand-in for a missing internal of the Five ad SDK (DownloadTask), used by AuxiliaryDownloadManager, DownloadErrorReporter, QueueFlushTask2, RemoveEntryTask.
 */
public class DownloadTask {
    public CacheKey cacheKey;
    public FileSink fileSink;
    public TaskQueue2 taskQueue2;
    public DownloaderFactory downloaderFactory;
    public AuxiliaryDownloadManager auxiliaryDownloadManager;
    public DownloadTask(CacheKey cacheKey, FileSink fileSink, TaskQueue2 taskQueue2, DownloaderFactory downloaderFactory, AuxiliaryDownloadManager auxiliaryDownloadManager) {
        this.cacheKey = cacheKey;
        this.fileSink = fileSink;
        this.taskQueue2 = taskQueue2;
        this.downloaderFactory = downloaderFactory;
        this.auxiliaryDownloadManager = auxiliaryDownloadManager;
    }
    public CacheKey item;
    public List<TaskQueue2> tasks;
    public ResourceRequest resource;
    public List<TaskQueue2> queues;
    public Object sizeHint;
    public DownloaderFactory factory;
    public Result sink;
    public void fail(DetailedError a0) { }
    public String key;
    public ChunkDownloader downloader;
    public boolean cancelled;
    public final Object lock = new Object();
    public List<TaskQueue2> requesters;
}
