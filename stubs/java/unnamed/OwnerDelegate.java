package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (OwnerDelegate), used by SwipeDismissTouchListener, ViewRestoreListener.
 */
public class OwnerDelegate {
    public boolean owner;
}
