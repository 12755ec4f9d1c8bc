package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (MovieRequestCache), used by MovieCacheDownloader.
 */
public class MovieRequestCache {
}
