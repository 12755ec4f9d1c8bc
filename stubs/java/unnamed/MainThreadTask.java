package unnamed;

/**
 * Stand-in for the Five ad SDK's main-thread notice of one ad event: it calls the listener's
 * onAdStall unless the notifier was cancelled.
 */
public class MainThreadTask implements Runnable {
    public final MainThreadNotifier notifier;

    public MainThreadTask(MainThreadNotifier notifier) {
        this.notifier = notifier;
    }

    @Override
    public void run() {
        if (!notifier.cancelled && notifier.listener != null && notifier.callback != null) {
            notifier.callback.onAdStall(notifier.listener);
        }
    }
}
