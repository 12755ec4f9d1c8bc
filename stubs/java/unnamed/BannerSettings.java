package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (BannerSettings), used by AdConfig3.
 */
public class BannerSettings {
}
