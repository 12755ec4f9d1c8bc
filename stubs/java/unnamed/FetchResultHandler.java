package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (FetchResultHandler), used by AdCheckTask.
 */
public class FetchResultHandler {
    public Object handleResult(PlacementData a0) { return null; }
    public Object listener;
}
