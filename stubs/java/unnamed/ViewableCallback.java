package unnamed;

/**
 * Stand-in for the Five ad SDK's public listener interface (FiveAdLoadListener and view events):
 * one call per ad event, and the public error codes.
 */
public interface ViewableCallback {
    enum ErrorCode {
        NETWORK_ERROR, NO_CACHED_AD, NO_FILL, BAD_APP_ID, STORAGE_ERROR, INTERNAL_ERROR,
        UNSUPPORTED_OS_VERSION, INVALID_STATE, BAD_SLOT_ID, SUPPRESSED, CONTENT_UNAVAILABLE,
        PLAYER_ERROR
    }

    void onAdError(Viewable viewable, ErrorCode error);

    void onAdLoad(Viewable viewable);

    void onAdClick(Viewable viewable);

    void onAdClose(Viewable viewable);

    void onAdStart(Viewable viewable);

    void onAdPause(Viewable viewable);

    void onAdResume(Viewable viewable);

    void onAdViewThrough(Viewable viewable);

    void onAdReplay(Viewable viewable);

    void onAdImpression(Viewable viewable);

    void onAdStall(Viewable viewable);

    void onAdRecover(Viewable viewable);
}
