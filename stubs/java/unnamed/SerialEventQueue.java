package unnamed;

import java.util.ArrayDeque;

/**
 * Stand-in for the Five ad SDK's serial event queue: requests wait in order; the stand-in sends
 * nothing, so processing drops the next one. It is also a task executor with no worker threads,
 * since the code hands the same queues to both.
 */
public class SerialEventQueue extends TaskExecutor {
    public final ArrayDeque<Object> pending = new ArrayDeque<>();

    public SerialEventQueue() {
        super(0, new EventLogger());
    }

    public void processNext() {
        pending.pollFirst();
    }
}
