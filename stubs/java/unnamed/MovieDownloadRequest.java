package unnamed;

/**
 * Stand-in for the Five ad SDK's running download of a movie range; the stand-in downloads
 * nothing.
 */
public class MovieDownloadRequest {
    public final CacheKey key;
    public final RegistryItem task;
    public final MovieRequestCache cache;

    public MovieDownloadRequest(CacheKey key, RegistryItem task, MovieRequestCache cache) {
        this.key = key;
        this.task = task;
        this.cache = cache;
    }

    public void start(int priority, int limitBytes) {
    }

    public void cancel() {
    }
}
