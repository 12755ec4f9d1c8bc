package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (AdRequester), used by AdController, AdRequestManager, PlayTimeCallback.
 */
public interface AdRequester {
    void requestAd();
    void sendBeacon(ImpressionEvent a0);
}
