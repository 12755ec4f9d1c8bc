package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Five ad SDK's serial event queue: requests wait in order, and processing hands
 * the next one to the queue's own worker thread, which runs them one at a time. It is also a task
 * executor with no worker threads, since the code hands the same queues to both.
 */
public class SerialEventQueue extends TaskExecutor {
    public final ArrayDeque<Object> pending = new ArrayDeque<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "FiveSerialEventQueue");
        thread.setDaemon(true);
        return thread;
    });

    public SerialEventQueue() {
        super(0, new EventLogger());
    }

    public void processNext() {
        Object next = pending.pollFirst();
        if (next instanceof Runnable) {
            worker.execute((Runnable) next);
        }
    }
}
