package unnamed;

/**
 * Loads the failed URL again; the loader's count keeps the number of attempts.
 */
public class RetryRunnable implements Runnable {
    public final ViewBinder callback;

    public RetryRunnable(ViewBinder callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Loads the same URL again; attempts are counted by the loader, not here.
        callback.owner.load(callback.binding.url.toString());
    }
}
