package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (RegistryItem), used by MovieCacheDownloader, RemoveItemTask, WrappedSource.
 */
public class RegistryItem {
    public CacheKey cacheKey;
    public FileSink fileSink;
    public int intValue;
    public MovieRequestCache movieRequestCache;
    public MovieCacheDownloader movieCacheDownloader;
    public RegistryItem(CacheKey cacheKey, FileSink fileSink, int intValue, MovieRequestCache movieRequestCache, MovieCacheDownloader movieCacheDownloader, int intValue) {
        this.cacheKey = cacheKey;
        this.fileSink = fileSink;
        this.intValue = intValue;
        this.movieRequestCache = movieRequestCache;
        this.movieCacheDownloader = movieCacheDownloader;
        this.intValue = intValue;
    }
    public void start() { }
    public static int priorityOf(List<MediaDownloadListener> a0) { return 0; }
    public Object partialLimitBytes;
    public Object cache;
    public void reactivate() { }
    public Object contentLength;
    public Object loadedBytes;
    public Object isCompleted;
    public boolean hasMoviePlayer;
    public Object listeners;
    public boolean key;
    public int retryCount;
    public Object request;
    public boolean state;
    public Object lock;
    public boolean isSchedulable() { return false; }
    public boolean isAlive() { return false; }
    public boolean getPlaybackState() { return false; }
    public static enum State {
        FAILED, RUNNING, STOPPING, WAITING;
    }
}
