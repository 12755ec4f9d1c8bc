/*
 * Runnable that calls onAdResume on the owner's callback with its listener. It stops without a
 * call if the owner is cancelled or either value is null. All three are read when the task runs,
 * not at construction.
 */
package unnamed;

public class ResultDispatchTask implements Runnable {

    public final MainThreadNotifier owner;

    public ResultDispatchTask(MainThreadNotifier owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (this.owner.cancelled) return; // If cancelled, no callback event.
        if (this.owner.listener == null) return;
        if (this.owner.callback == null) return;
        this.owner.callback.onAdResume(this.owner.listener);
    }
}
