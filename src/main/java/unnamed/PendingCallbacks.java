/*
 * Lazily created shared holder for a queue of error callbacks. flushPending delivers the same
 * failure to each queued callback in queue order, then drops the queue, so later flushes return at
 * once until pending is set again.
 */
package unnamed;

import java.util.Queue;

public class PendingCallbacks {

    public static PendingCallbacks instance = null;

    public Queue<ErrorCallback> pending;

    public static PendingCallbacks getInstance() {
        if (instance == null) {
            instance = new PendingCallbacks();
        }
        return instance;
    }

    public void flushPending(String uid, ApiException exception) {
        if (null == pending) {
            return;
        }

        ErrorCallback callbackHolder = pending.poll();
        while (null != callbackHolder) {
            callbackHolder.onFailure(uid, exception);
            callbackHolder = pending.poll();
        }
        pending = null;
    }

}
