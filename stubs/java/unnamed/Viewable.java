package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (Viewable), used by FiveAdView, TrackingCallbackB.
 */
public interface Viewable {
    String getAdId();
}
