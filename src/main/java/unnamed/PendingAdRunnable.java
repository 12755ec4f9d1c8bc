/*
 * Posted runnable that reports an ad impression to the target's callback when run, unless the
 * target is cancelled or its listener or callback is null at that moment.
 */
package unnamed;

public class PendingAdRunnable implements Runnable {

    public final MainThreadNotifier target;

    public PendingAdRunnable(MainThreadNotifier target) {
        this.target = target;
    }

    @Override
    public void run() {
        // The fields are read when the runnable runs, not when it is posted, so a cancel in
        // between suppresses the impression.
        if (!target.cancelled) {
            Viewable info = target.listener;
            ViewableCallback callback = target.callback;
            if (info != null && callback != null) {
                callback.onAdImpression(info);
            }
        }
    }
}
