package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (AdViewport), used by AdContainer, BannerView, MovieElementView, NullableHolder.
 */
public class AdViewport {
    public int left;
    public int top;
    public int height;
    public int width;
}
