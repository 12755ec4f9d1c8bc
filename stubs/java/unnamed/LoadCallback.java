package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (LoadCallback), used by AdCacheManager, AdCheckHandler.
 */
public class LoadCallback {
    public void onLoaded(AdInstance a0) { }
    public void onLoadFailed(DetailedErrorCode a0) { }
    public Object onAdFailed(DetailedErrorCode a0) { return null; }
    public Object onAdLoaded(AdInstance a0) { return null; }
}
