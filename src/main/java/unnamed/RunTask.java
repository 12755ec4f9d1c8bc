/*
 * Runnable that calls MovieCacheDownloader.refreshState on the downloader it was built with.
 */
package unnamed;

public class RunTask implements Runnable {
    public final MovieCacheDownloader target;

    public RunTask(MovieCacheDownloader target) {
        this.target = target;
    }

    @Override
    public void run() {
        MovieCacheDownloader.refreshState(this.target);
    }
}
