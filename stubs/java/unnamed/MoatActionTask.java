package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (MoatActionTask), used by AdController.
 */
public class MoatActionTask implements Runnable {
    @Override
    public void run() {
    }
    public MoatTracker.ThrowingRunnable throwingRunnable;
    public String string;
    public MoatActionTask(MoatTracker.ThrowingRunnable throwingRunnable, String string) {
        this.throwingRunnable = throwingRunnable;
        this.string = string;
    }
}
