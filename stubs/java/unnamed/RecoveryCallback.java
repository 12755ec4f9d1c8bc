package unnamed;

/**
 * Stand-in for the Five ad SDK's main-thread notice of one ad event: it calls the listener's
 * onAdRecover unless the notifier was cancelled.
 */
public class RecoveryCallback implements Runnable {
    public final MainThreadNotifier notifier;

    public RecoveryCallback(MainThreadNotifier notifier) {
        this.notifier = notifier;
    }

    @Override
    public void run() {
        if (!notifier.cancelled && notifier.listener != null && notifier.callback != null) {
            notifier.callback.onAdRecover(notifier.listener);
        }
    }
}
