package unnamed;

/**
 * Fires onViewable once, unless the holder is cancelled or has no listener or callback.
 */
public class PendingAdRunnable implements Runnable {

    public final CallbackHolder target;

    public PendingAdRunnable(CallbackHolder target) {
        this.target = target;
    }

    @Override
    public void run() {
        if (!target.cancelled) {
            AdInfo info = target.listener;
            ViewableCallback callback = target.callback;
            if (info != null && callback != null) {
                callback.onViewable(info);
            }
        }
    }
}
