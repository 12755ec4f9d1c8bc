package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (ResultHandler), used by AdCheckHandler, AdCheckTask, AdController.
 */
public interface ResultHandler {
    void handleResult(PlacementData result);
}
