package unnamed;

import java.util.List;

/**
 * Stand-in for the Five ad SDK's movie download task (one per cached movie), used by MovieCacheDownloader, RemoveItemTask, WrappedSource.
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
    public static PlaybackState priorityOf(List<MediaDownloadListener> listeners) { return PlaybackState.DEFAULT; }
    public int partialLimitBytes;
    public MovieRequestCache cache;
    public void reactivate() { }
    public int contentLength;
    public int loadedBytes;
    public boolean isCompleted;
    public boolean hasMoviePlayer;
    public List<MediaDownloadListener> listeners;
    public CacheKey key;
    public int retryCount;
    public MovieDownloadRequest request;
    public State state = State.WAITING;
    public final Object lock = new Object();
    public boolean isSchedulable() { return false; }
    public boolean isAlive() { return false; }
    public PlaybackState getPlaybackState() { return PlaybackState.DEFAULT; }
    public static enum State {
        FAILED, RUNNING, STOPPING, WAITING;
    }
}
