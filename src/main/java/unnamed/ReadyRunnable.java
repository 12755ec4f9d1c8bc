/*
 * Runnable that cancels the listener host's current activeTask and does nothing when none is set.
 */
package unnamed;

public final class ReadyRunnable implements Runnable {
	public final AdStateListener listener;

	@Override
	public final void run() {
		ActiveTask task = this.listener.host.activeTask;
		if (task != null) {
			task.cancel();
		}

	}

	public ReadyRunnable(AdStateListener listener) {
		this.listener = listener;
	}
}
