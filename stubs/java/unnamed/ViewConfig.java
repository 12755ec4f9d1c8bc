package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (ViewConfig), used by AdCacheManager, AdController2, VideoAdView.
 */
public class ViewConfig {
    public Object slots;
    public Object rawConfig;
    public int cacheLimitBytes;
}
