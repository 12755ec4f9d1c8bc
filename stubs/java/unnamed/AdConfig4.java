package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (AdConfig4), used by AdContainer3, BitmapAdView, CacheSnapshot, Dependencies.
 */
public class AdConfig4 {
}
