package unnamed;

/**
 * Stand-in for the Five ad SDK's main-thread notice of one ad event: it calls the listener's
 * onAdStart unless the notifier was cancelled.
 */
public class StartNotifier implements Runnable {
    public final MainThreadNotifier notifier;

    public StartNotifier(MainThreadNotifier notifier) {
        this.notifier = notifier;
    }

    @Override
    public void run() {
        if (!notifier.cancelled && notifier.listener != null && notifier.callback != null) {
            notifier.callback.onAdStart(notifier.listener);
        }
    }
}
