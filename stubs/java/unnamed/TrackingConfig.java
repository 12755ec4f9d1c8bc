package unnamed;

import java.util.List;

/**
 * Stand-in for a missing internal of the Five ad SDK (TrackingConfig), used by MovieElementView, VideoAdView.
 */
public class TrackingConfig {
    public boolean sessionStart;
    public List<CacheKey> images;
}
