package unnamed;

import java.util.ArrayDeque;

/**
 * Stand-in for the Five ad SDK's serial event queue: requests wait in order; the stand-in sends
 * nothing, so processing just drops the next one.
 */
public class SerialEventQueue implements EventQueue {
    public final ArrayDeque<Object> pending = new ArrayDeque<>();

    public void processNext() {
        pending.pollFirst();
    }
}
