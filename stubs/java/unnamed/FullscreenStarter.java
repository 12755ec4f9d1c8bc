package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (FullscreenStarter), used by AdController.
 */
public class FullscreenStarter implements Runnable {
    @Override
    public void run() {
    }
    public FullscreenAdController fullscreenAdController;
    public FullscreenStarter(FullscreenAdController fullscreenAdController) {
        this.fullscreenAdController = fullscreenAdController;
    }
}
