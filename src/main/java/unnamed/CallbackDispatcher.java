/*
 * Runnable that sends an ad-close notice to the notifier's callback. The checks are made when it
 * runs, not when it is built, so cancelling the notifier in between suppresses the call.
 */
package unnamed;

public class CallbackDispatcher implements Runnable {
    public final MainThreadNotifier target;

    public CallbackDispatcher(MainThreadNotifier target) {
        this.target = target;
    }

    @Override
    public void run() {
        if (!this.target.cancelled && this.target.listener != null && this.target.callback != null) {
            this.target.callback.onAdClose(this.target.listener);
        }
    }
}
