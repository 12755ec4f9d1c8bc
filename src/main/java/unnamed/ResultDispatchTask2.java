package unnamed;

/**
 * Delivers the viewable callback unless it was cancelled, skipping it if the listener or callback
 * is null.
 */
public class ResultDispatchTask2 implements Runnable {

    public final CallbackHolder host;

    public ResultDispatchTask2(CallbackHolder callbackHolder) {
        this.host = callbackHolder;
    }

    @Override
    public void run() {
        CallbackHolder host = this.host;
        if (!host.cancelled) {
            ViewableTarget listener = host.listener;
            if (listener != null) {
                ViewableCallback callback = host.callback;
                if (callback != null) {
                    callback.onViewable(listener);
                }
            }
        }
    }
}
