package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (EventDispatcher), used by VideoAdView.
 */
public class EventDispatcher {
    public Object dispatch(TrackingEvent a0) { return null; }
}
