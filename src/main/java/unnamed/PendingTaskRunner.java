/*
 * When run, reads owner.host.activeTask at that moment and executes it; a null task means nothing
 * happens.
 */
package unnamed;

public final class PendingTaskRunner implements Runnable {

    public final AdStateListener owner;

	public PendingTaskRunner(AdStateListener owner) {

			super();
			this.owner = owner;

	}

    @Override
    public final void run() {
        ActiveTask task = this.owner.host.activeTask;
        if (task != null) {
            task.execute();
        }
    }
}
