package unnamed;

/**
 * Stand-in for the Five ad SDK's downloader of one auxiliary resource in chunks; the stand-in
 * downloads nothing.
 */
public class ChunkDownloader {
    public final String key;
    public final DownloadTask task;
    public final DownloaderFactory factory;

    public ChunkDownloader(String key, DownloadTask task, DownloaderFactory factory) {
        this.key = key;
        this.task = task;
        this.factory = factory;
    }

    public void start(int offset, int limit) {
    }

    public void cancel() {
    }
}
