package unnamed;

/**
 * Stand-in for the Five ad SDK's downloader of one auxiliary resource: it fetches the resource's
 * URL whole (through HttpClient2, so the setting that points the ad server at this machine
 * applies), saves it as the task's cache file, marks the file done and lets the manager start the
 * next download.
 */
public class ChunkDownloader {
    public final CacheKey key;
    public final DownloadTask task;
    public final DownloaderFactory factory;

    public ChunkDownloader(CacheKey key, DownloadTask task, DownloaderFactory factory) {
        this.key = key;
        this.task = task;
        this.factory = factory;
    }

    public void start(int offset, int limit) {
        ResponseData response = new HttpClient2().fetch(key.key);
        if (!response.valid || response.code != 200 || response.data == null) {
            task.fail(new DetailedError(DetailedErrorCode.NETWORK_CONNECTION_ERROR));
            return;
        }
        AdResult saved = task.sink.store.store.cache.saveData(task.sink.path, response.data);
        if (!saved.isSuccess) {
            task.fail(saved.error);
            return;
        }
        synchronized (task.sink.lock) {
            task.sink.cancelled = true;
        }
        task.manager.handler.post(new RemoveEntryTask(task.manager, task));
    }

    public void cancel() {
    }
}
