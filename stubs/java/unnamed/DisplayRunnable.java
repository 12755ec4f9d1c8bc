package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (DisplayRunnable), used by FullscreenAdController.
 */
public class DisplayRunnable implements Runnable {
    @Override
    public void run() {
    }
    public FullscreenAdController fullscreenAdController;
    public DisplayRunnable(FullscreenAdController fullscreenAdController) {
        this.fullscreenAdController = fullscreenAdController;
    }
}
