package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (ScheduledRetry), used by MovieCacheDownloader.
 */
public class ScheduledRetry implements Runnable {
    @Override
    public void run() {
    }
    public MovieCacheDownloader movieCacheDownloader;
    public Object object;
    public ScheduledRetry(MovieCacheDownloader movieCacheDownloader, Object object) {
        this.movieCacheDownloader = movieCacheDownloader;
        this.object = object;
    }
}
