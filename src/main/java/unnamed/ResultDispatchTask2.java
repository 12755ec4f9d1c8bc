/*
 * Forwards a view-through to the callback only if the notifier is not cancelled and both its
 * listener and callback are set; these fields are read when run executes, not when the task is
 * created.
 */
package unnamed;

public class ResultDispatchTask2 implements Runnable {

    public final MainThreadNotifier host;

    public ResultDispatchTask2(MainThreadNotifier callbackHolder) {
        this.host = callbackHolder;
    }

    @Override
    public void run() {
        MainThreadNotifier host = this.host;
        if (!host.cancelled) {
            Viewable listener = host.listener;
            if (listener != null) {
                ViewableCallback callback = host.callback;
                if (callback != null) {
                    callback.onAdViewThrough(listener);
                }
            }
        }
    }
}
