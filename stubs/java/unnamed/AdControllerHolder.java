package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (AdControllerHolder), used by ActionDispatcher.
 */
public class AdControllerHolder {
    public Object viewController;
}
