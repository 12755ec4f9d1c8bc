package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (InterstitialConfig), used by MovieAdResponse, MovieElementView, RequestConfig.
 */
public class InterstitialConfig {
}
