/*
 * Runs AsyncRequest objects on a fixed number of worker threads created by startWorkers. Ready
 * requests wait in pendingTasks. Requests whose delayMillis, an absolute currentTimeMillis time,
 * lies in the future wait in delayedTasks. Each worker moves due requests into the deque, sleeps
 * on its own lock while nothing is ready, then runs one request. After a failure it schedules a
 * RetryTask until NUM_RETRY is reached. wakeAll and waitFor use the per-worker locks recorded in
 * threads and do nothing until all NUM_TASK_THREADS workers are recorded.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.LinkedBlockingDeque;

public class TaskExecutor implements EventQueue {

    public final static String TAG = TaskExecutor.class.toString();
    public final int NUM_TASK_THREADS;
    private final static int NUM_RETRY = 3;
    /**
     * 60 * 1000 = 60,000 ms, so a retry comes one minute after the failure.
     */
    private final static long RETRY_INTERVAL = 60 * 1000;
    public final List<WorkerThread> threads = Collections.synchronizedList(new ArrayList<WorkerThread>());
    public final BlockingDeque<AsyncRequest> pendingTasks = new LinkedBlockingDeque<>();
    /**
     * A synchronized list still has to be locked by hand while it is iterated, and the worker loop
     * does that.
     */
    public final List<AsyncRequest> delayedTasks = Collections.synchronizedList(new ArrayList<AsyncRequest>());
    public final EventLogger clock;

    public TaskExecutor(int NUM_TASK_THREADS, EventLogger clock) {
        this.NUM_TASK_THREADS = NUM_TASK_THREADS;
        this.clock = clock;
    }

    /**
     * Wakes each worker so it checks the queues again. While fewer than NUM_TASK_THREADS workers
     * are recorded, it wakes nobody.
     */
    public void wakeAll() {

        if (threads.size() != NUM_TASK_THREADS) {
            return;
        }
        for (WorkerThread workerThread : threads) {
            synchronized (workerThread.lock) {
                workerThread.lock.notify();
            }
        }
    }

    /**
     * Blocks the calling worker on its own lock for up to ms milliseconds; 0 means until notified.
     * A thread that is not a recorded worker returns at once.
     */
    public final void waitFor(int ms) throws InterruptedException {

        if (threads.size() != NUM_TASK_THREADS) {
            return;
        }
        for (WorkerThread workerThread : threads) {
            if (workerThread.thread == Thread.currentThread()) {
                synchronized (workerThread.lock) {
                    workerThread.lock.wait(ms);
                }
            }
        }
    }

    public void startWorkers() {

        for (int i = 0; i < NUM_TASK_THREADS; i++) {

            final Object lock = new Object();
            Thread workerThread = new Thread(new SafeRunnable2() {
                @Override
                public void execute() {

                    while (true) {
                        try {
                            // If the executor was built without a clock, this throws
                            // NullPointerException and leaves the loop; the clock is used nowhere
                            // else here.
                            Objects.requireNonNull(clock);
                            long now = System.currentTimeMillis();
                            // Due requests are collected first and removed afterwards, because
                            // removing them inside the for-each would throw
                            // ConcurrentModificationException.
                            List<AsyncRequest> temp = new ArrayList<>();
                            synchronized (delayedTasks) {
                                for (final AsyncRequest delayedTask : delayedTasks) {
                                    if (delayedTask.delayMillis <= now) {
                                        pendingTasks.addLast(delayedTask);
                                        temp.add(delayedTask);
                                    }
                                }
                                delayedTasks.removeAll(temp);
                            }

                            // The emptiness check and the wait both run under this worker's lock,
                            // and wakeAll notifies under the same lock, so a wake-up cannot fall
                            // between the check and the wait and get lost.
                            synchronized (lock) {
                                if (pendingTasks.isEmpty()) {
                                    String msg;

                                    AsyncRequest task = null;
                                    synchronized (delayedTasks) {
                                        if (!delayedTasks.isEmpty()) {
                                            task = delayedTasks.get(0);
                                        }
                                    }
                                    if (task != null) {
                                        // Uses the first delayed task's due time. The list is not
                                        // sorted, so a task due earlier can wait longer than needed.
                                        // If that task's time has already passed, the value is 0 or
                                        // negative and the worker does not wait.
                                        int waitTime = (int) (task.delayMillis - now);
                                        if (waitTime > 0) {
                                            waitFor(waitTime);
                                        }
                                    } else {
                                        // With no delayed work either, the worker sleeps until
                                        // wakeAll notifies it.
                                        waitFor(0);
                                    }

                                    msg = Thread.currentThread().getId() + ": wake up";

                                    continue;
                                }
                            }

                            final AsyncRequest task = pendingTasks.poll();
                            if (task == null) {
                                // already removed by some other threads.
                                continue;
                            }
                            String msg;

                            task.run();
                            boolean success;
                            synchronized (task) {
                                success = task.result;
                            }
                            if (success) {

                                msg = Thread.currentThread().getId() + ": success: this task will be going to remove";

                            } else {

                                // Example: a failed request with retryCount 2 gets a RetryTask
                                // with count 3 that is due one minute later. If that fails too, 3
                                // < 3 is false and the request is dropped.
                                if (task.retryCount < NUM_RETRY) {

                                    // requests of the second type are retried first and block this worker for the interval
                                    boolean retryFirst = task.requestType.ordinal() == 1;
                                    // The RetryTask wraps the failed request itself, so a retry of
                                    // a retry nests wrappers, and performRequest still reaches the
                                    // first request.
                                    RetryTask retryTask = new RetryTask(task.requestType, now +
                                            RETRY_INTERVAL, task.retryCount + 1, task);
                                    if (retryFirst) {
                                        pendingTasks.addFirst(retryTask);
                                        waitFor((int) (RETRY_INTERVAL));
                                    } else {
                                        delayedTasks.add(retryTask);
                                    }
                                } else {

                                    msg = Thread.currentThread().getId() + ": failure: this task will be going to remove because it reached " +
                                            "NUM_RETRY (" + NUM_RETRY + ")";
                                }
                            }
                        } catch (InterruptedException ignored) {
                            // An interrupt during any wait ends this worker's loop.
                            break;
                        }
                    }

                }
            });
            // Each thread starts before it is added to threads. Until every worker is added,
            // waitFor returns at once, so early workers loop without sleeping.
            workerThread.start();
            threads.add(new WorkerThread(workerThread, lock));
        }

    }

    public static class WorkerThread {

        public final Thread thread;
        public final Object lock;

        public WorkerThread(
                Thread workerThread, Object lock) {

            this.thread = workerThread;
            this.lock = lock;
        }

    }
}
