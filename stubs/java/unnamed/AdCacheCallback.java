package unnamed;

/**
 * Stand-in for the Five ad SDK's ad-cache callback: the cache hands over a loaded ad, or the
 * reason it has none.
 */
public interface AdCacheCallback {
    void onLoaded(AdInstance adSession);

    void onError(DetailedErrorCode errorCode);
}
