/*
 * Clears the downloader's pending retry token, then runs scheduleTasks, so scheduling starts with
 * no retry pending.
 */
package unnamed;

public class ClearAndRunTask implements Runnable {
    public final MovieCacheDownloader target;

    public ClearAndRunTask(MovieCacheDownloader target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.pendingRetryToken = null;
        target.scheduleTasks();
    }
}
