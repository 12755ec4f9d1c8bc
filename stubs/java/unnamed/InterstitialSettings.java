package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (InterstitialSettings), used by AdConfig3.
 */
public class InterstitialSettings {
}
