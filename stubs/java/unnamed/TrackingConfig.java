package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (TrackingConfig), used by MovieElementView, VideoAdView.
 */
public class TrackingConfig {
    public boolean sessionStart;
    public Object images;
}
