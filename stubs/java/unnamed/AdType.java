package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (AdType), used by AdCacheManager, AdInstance, AdRequest2, FullscreenAdController….
 */
public enum AdType {
    MOVIE, TEXT, VIDEO_REWARD, CUSTOM_LAYOUT;
}
