package unnamed;

/**
 * Runnable that offers an ad to a MovieCacheDownloader's queue in LOADED state with no response.
 * It refreshes the downloader only when the enqueue succeeds and reports true, and a failed or
 * false result is dropped without notice.
 */
public class CacheLoadTask implements Runnable {
    public final MovieCacheDownloader loader;
    public final AdInstance ad;

    @Override
    public void run() {
        AdInstance instance = this.ad;
        WeakAdHolder wrapper = new WeakAdHolder((MovieAdResponse) null, instance, PlaybackState.LOADED);
        Result result = loader.tryEnqueue(wrapper);
        if (result.isSuccess) {
            if ((Boolean) result.value) {
                MovieCacheDownloader.refreshState(loader);
            }
        }
    }

    public CacheLoadTask(MovieCacheDownloader loader, AdInstance ad) {
        this.loader = loader;
        this.ad = ad;
    }
}
