/*
 * Delivers one Firebase event to one listener when run: the entry's key is cast to EventHandler
 * and given the event. The entry's value is not read.
 */
package unnamed;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

import java.util.Map;

public final class EventDispatchTask implements Runnable {

    public final Map.Entry listenerEntry;

    public final Event event;

    public EventDispatchTask(Map.Entry listenerEntry, Event event) {
        this.listenerEntry = listenerEntry;
        this.event = event;
    }

    public final void run() {
        ((EventHandler) listenerEntry.getKey()).handle(event);
    }

}
