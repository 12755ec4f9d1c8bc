package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (BannerAdData), used by AdConfig, AdPayload, AdSettings2.
 */
public class BannerAdData {
}
