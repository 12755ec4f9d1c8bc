package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (MovieConfig), used by MovieElementView, RequestConfig.
 */
public class MovieConfig {
    public AdViewport viewport;
}
