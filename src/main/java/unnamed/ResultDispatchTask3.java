/*
 * On run, calls the owner's callback with its listener, unless the owner is cancelled or either
 * one is null at that moment.
 */
package unnamed;

public class ResultDispatchTask3 implements Runnable {
    public final MainThreadNotifier owner;

    public ResultDispatchTask3(final MainThreadNotifier owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (!this.owner.cancelled && this.owner.listener != null && this.owner.callback != null) {
            this.owner.callback.onAdReplay(this.owner.listener);
        }
    }
}
