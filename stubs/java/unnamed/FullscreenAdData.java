package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (FullscreenAdData), used by AdConfig, AdPayload, AdSettings2.
 */
public class FullscreenAdData {
}
