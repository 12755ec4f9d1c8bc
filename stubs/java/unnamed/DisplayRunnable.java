package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (DisplayRunnable), used by FullscreenAdController.
 */
public class DisplayRunnable {
    public FullscreenAdController fullscreenAdController;
    public DisplayRunnable(FullscreenAdController fullscreenAdController) {
        this.fullscreenAdController = fullscreenAdController;
    }
}
