package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (MoatActionTask), used by AdController.
 */
public class MoatActionTask {
    public ThrowingRunnable throwingRunnable;
    public String string;
    public MoatActionTask(ThrowingRunnable throwingRunnable, String string) {
        this.throwingRunnable = throwingRunnable;
        this.string = string;
    }
}
