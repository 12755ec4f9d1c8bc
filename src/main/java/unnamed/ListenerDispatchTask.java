/*
 * Runnable that calls the owner's callback onAdLoad with the owner's listener, unless the owner is
 * cancelled or either value is null. All fields are read when run executes, not when the task is
 * created.
 */
package unnamed;

import androidx.annotation.NonNull;

public class ListenerDispatchTask implements Runnable {
    @NonNull public final MainThreadNotifier owner;

    public ListenerDispatchTask(@NonNull MainThreadNotifier owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.cancelled) {
            return;
        }
        final Viewable listener = owner.listener;
        if (null == listener) {
            return;
        }
        final ViewableCallback callback = owner.callback;
        if (null != callback) {
            callback.onAdLoad(listener);
        }
    }
}
