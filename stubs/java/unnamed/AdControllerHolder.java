package unnamed;

/**
 * Stand-in for the Five ad SDK's holder of the controller an action goes to.
 */
public class AdControllerHolder {
    public AdController viewController;
}
