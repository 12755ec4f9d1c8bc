package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (MovieCreativeModel), used by AdController2, SizedAdLayout.
 */
public class MovieCreativeModel {
    public int width;
    public int height;
}
