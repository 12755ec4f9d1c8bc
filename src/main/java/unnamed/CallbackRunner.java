/*
 * Runnable that, when run, executes the task held by the listener's host, and does nothing when no
 * task is set.
 */
package unnamed;

public final class CallbackRunner implements Runnable
{
    public final AdStateListener cls;

    public CallbackRunner(AdStateListener cls) {
        this.cls = cls;
    }

    @Override
    public final void run() {
        ActiveTask task = this.cls.host.task;
        if (task != null)
            task.execute();
    }
}
