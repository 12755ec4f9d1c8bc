package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (HttpFetcher), used by HttpUrlConnectionFetcher.
 */
public interface HttpFetcher {
}
