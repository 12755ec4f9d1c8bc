package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (FullscreenDismissListener), used by AdController.
 */
public class FullscreenDismissListener {
    public FullscreenAdController fullscreenAdController;
    public FullscreenDismissListener(FullscreenAdController fullscreenAdController) {
        this.fullscreenAdController = fullscreenAdController;
    }
}
