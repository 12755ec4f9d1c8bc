package unnamed;

import java.util.List;

/**
 * Stand-in for a missing internal of the Five ad SDK (RegistryItem), used by MovieCacheDownloader, RemoveItemTask, WrappedSource.
 */
public class RegistryItem {
    public final FileSink status;
    public final int prefixBytes;
    public final MovieRequestCache requestCache;
    public final MovieCacheDownloader owner;
    public final int cacheLimitBytes;
    public RegistryItem(CacheKey key, FileSink status, int prefixBytes, MovieRequestCache requestCache, MovieCacheDownloader owner, int cacheLimitBytes) {
        this.key = key;
        this.status = status;
        this.prefixBytes = prefixBytes;
        this.requestCache = requestCache;
        this.owner = owner;
        this.cacheLimitBytes = cacheLimitBytes;
    }
    public void start() { }
    public static int priorityOf(List<MediaDownloadListener> a0) { return 0; }
    public Object partialLimitBytes;
    public Object cache;
    public void reactivate() { }
    public Object contentLength;
    public int loadedBytes;
    public boolean isCompleted;
    public boolean hasMoviePlayer;
    public List<MediaDownloadListener> listeners;
    public CacheKey key;
    public int retryCount;
    public Object request;
    public State state;
    public Object lock;
    public boolean isSchedulable() { return false; }
    public boolean isAlive() { return false; }
    public boolean getPlaybackState() { return false; }
    public static enum State {
        FAILED, RUNNING, STOPPING, WAITING;
    }
}
