package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (MainThreadTask), used by StalledTimeoutRunnable.
 */
public class MainThreadTask implements Runnable {
    @Override
    public void run() {
    }
    public MainThreadNotifier mainThreadNotifier;
    public MainThreadTask(MainThreadNotifier mainThreadNotifier) {
        this.mainThreadNotifier = mainThreadNotifier;
    }
}
