package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (ViewTrackingCallback), used by AdController.
 */
public class ViewTrackingCallback {
    public AdController adController;
    public ViewTrackingCallback(AdController adController) {
        this.adController = adController;
    }
}
