package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (TrackingEvent), used by VideoAdView.
 */
public class TrackingEvent {
}
