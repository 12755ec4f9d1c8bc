/*
 * Keeps a callback and a list; running it leaves both untouched and has no other effect.
 */
package unnamed;

import java.util.List;

public final class ListDeliveryTask implements Runnable {

    public final ActiveTask callback;
    public final List items;

    @Override
    public final void run() {
        // Nothing is delivered to the callback here.
    }

    public ListDeliveryTask(AdListenerHost host, ActiveTask callback, List items) {
        this.callback = callback;
        this.items = items;
    }
}
