package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (AdCacheCallback), used by AdController.
 */
public interface AdCacheCallback {
    void onLoadFailed(DetailedErrorCode a0);
    Object onAdFailed(DetailedErrorCode a0);
    Object onAdLoaded(AdInstance a0);
    void onError(DetailedErrorCode errorCode);
    void onLoaded(AdInstance adSession);
}
