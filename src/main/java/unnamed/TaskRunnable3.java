/*
 * A Runnable whose run executes the ActiveTask given at construction.
 */
package unnamed;

public final class TaskRunnable3 implements Runnable {
    @Override
    public final void run() {
        this.task.execute();
    }

    public TaskRunnable3(InterstitialAdController controller, ActiveTask task) {
        this.task = task;
    }

    public final ActiveTask task;
}
