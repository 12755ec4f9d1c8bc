// Stand-in for Unity Ads' UnityAds (com.unity3d.ads): initialize with a game id makes the default
// placement "rewardedVideo" ready (an empty game id reports INITIALIZE_FAILED); show plays the
// video to the end at once (start, finish COMPLETED). No network.
package com.unity3d.ads;

import android.app.Activity;

public class UnityAds {
    public static final String DEFAULT_PLACEMENT = "rewardedVideo";

    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum PlacementState { READY, NOT_AVAILABLE, DISABLED, WAITING, NO_FILL }

    public enum UnityAdsError {
        NOT_INITIALIZED, INITIALIZE_FAILED, INVALID_ARGUMENT, VIDEO_PLAYER_ERROR, INIT_SANITY_CHECK_FAIL,
        AD_BLOCKER_DETECTED, FILE_IO_ERROR, DEVICE_ID_ERROR, SHOW_ERROR, INTERNAL_ERROR
    }

    private static boolean initialized;
    private static IUnityAdsListener listener;

    public static String getVersion() {
        return "3.4.8";
    }

    public static void setDebugMode(boolean debugMode) {}

    public static boolean isInitialized() {
        return initialized;
    }

    public static void initialize(Activity activity, String gameId, IUnityAdsListener unityAdsListener, boolean testMode) {
        listener = unityAdsListener;
        if (gameId == null || gameId.isEmpty()) {
            if (listener != null) listener.onUnityAdsError(UnityAdsError.INITIALIZE_FAILED, "no game id");
            return;
        }
        initialized = true;
        // Ready at once and only for DEFAULT_PLACEMENT; the real SDK reports readiness later, per
        // placement.
        if (listener != null) listener.onUnityAdsReady(DEFAULT_PLACEMENT);
    }

    public static boolean isReady(String placementId) {
        return initialized && DEFAULT_PLACEMENT.equals(placementId);
    }

    public static void show(Activity activity, String placementId) {
        if (listener == null) return;
        if (!isReady(placementId)) {
            listener.onUnityAdsError(UnityAdsError.SHOW_ERROR, "not ready");
            return;
        }
        listener.onUnityAdsStart(placementId);
        listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
    }
}
