package unnamed;

/**
 * Stand-in for the Five ad SDK's swipe-dismiss delegate: the full-screen controller the swipe
 * belongs to.
 */
public class OwnerDelegate {
    public FullscreenAdController owner;
}
