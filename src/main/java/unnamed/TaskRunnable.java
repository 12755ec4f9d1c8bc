/*
 * Closes the stream of the given FileStreamHolder when run.
 */
package unnamed;

public class TaskRunnable implements Runnable {
    public final FileStreamHolder task;

    public TaskRunnable(FileStreamHolder task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.closeStream();
    }
}
