package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (MainThreadTask), used by StalledTimeoutRunnable.
 */
public class MainThreadTask {
    public MainThreadNotifier mainThreadNotifier;
    public MainThreadTask(MainThreadNotifier mainThreadNotifier) {
        this.mainThreadNotifier = mainThreadNotifier;
    }
}
