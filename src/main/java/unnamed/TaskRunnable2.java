/*
 * Runs the host's current activeTask when one is set and does nothing while it is null.
 */
package unnamed;

public final class TaskRunnable2 implements Runnable {
    public final AdStateListener owner;

    public TaskRunnable2(AdStateListener uiState) {
        this.owner = uiState;
    }

    @Override
    public final void run() {
        ActiveTask activeTask = owner.host.activeTask;
        if(activeTask != null) {
            activeTask.execute();
        }
    }
}
