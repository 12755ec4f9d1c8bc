package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (AdCacheCallback), used by AdController.
 */
public interface AdCacheCallback {
    void onError(DetailedErrorCode errorCode);
    void onLoaded(AdInstance adSession);
}
