/*
 * Keeps one shared manager that ties the Unity Ads SDK to per-placement listeners, kept in a map
 * keyed by placement id. load checks the game id. On the first call it initializes the SDK with
 * mediation metadata and the shared SDK listener; on later calls it reports a registered
 * placement's readiness directly. show records the placement it starts, so that SDK errors, which
 * carry no placement id, can be routed back to a listener. The SDK callbacks look up the listener
 * by placement, and a listener is dropped from the map after a terminal event: a finish, a routed
 * error, or a failed readiness check in load or show.
 */
package jp.lorlevik.mediation;

import android.app.Activity;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.mediation.IUnityAdsExtendedListener;
import com.unity3d.ads.metadata.MediationMetaData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import jp.lorlevik.mediation.LorlevikRewardedVideoUnityAds.UnityAdsErrorExtend;
import jp.lorlevik.mediation.LorlevikRewardedVideoUnityAds.UnityAdsListenerExtend;

public class LorlevikRewardedVideoUnityAdsManager {
    /**
     * The one SDK listener passed to UnityAds.initialize. Because its class is static, it reaches
     * the map and current placement through getInstance() rather than through an outer reference.
     */
    private final UnityAdsListener mUnityAdsListener = new UnityAdsListener();
    /**
     * Holds one listener per placement id. Calling addListener again with the same id replaces the
     * earlier listener.
     */
    private final Map<String, LorlevikRewardedVideoUnityAds.UnityAdsListenerExtend> mLorlevikUnityAdsListeners = new HashMap<>();
    /**
     * Null until the first successful show. After that it stays at the last placement shown,
     * because only show assigns it.
     */
    private String mCurrentPlacementId;
    private static final LorlevikRewardedVideoUnityAdsManager sInstance = new LorlevikRewardedVideoUnityAdsManager();

    private LorlevikRewardedVideoUnityAdsManager() {
    }

    public static LorlevikRewardedVideoUnityAdsManager getInstance() {
        return sInstance;
    }

    /**
     * Registration must come before load. Once the SDK is initialized, load does nothing for a
     * placement that has no listener.
     */
    public void addListener(String placementId, UnityAdsListenerExtend listener) {
        mLorlevikUnityAdsListeners.put(placementId, listener);
    }

    public String getSdkVersion() {
        return UnityAds.getVersion();
    }

    /**
     * An empty or null game id reports INVALID_ARGUMENT to every registered listener and leaves
     * them all registered. On the initializing path placementId is not read; readiness then
     * arrives through the SDK callbacks in UnityAdsListener.
     */
    public void load(String gameId, String placementId, Boolean testEnabled, Boolean debugEnabled, Activity activity) {
        if (gameId == null || gameId.isEmpty()) {
            for (Map.Entry<String, UnityAdsListenerExtend> listener : mLorlevikUnityAdsListeners.entrySet()) {
                listener.getValue().onUnityAdsError(UnityAdsErrorExtend.INVALID_ARGUMENT, "game id is invalid");
            }
            return;
        }

        UnityAdsListenerExtend listener;
        if (!UnityAds.isInitialized()) {
            UnityAds.setDebugMode(debugEnabled);
            // The mediation name and version are committed before initialize is called, so they
            // are set when the SDK starts.
            MediationMetaData mediationMetaData = new MediationMetaData(activity);
            mediationMetaData.setName("lorlevik");
            mediationMetaData.setVersion("7.0.1");
            mediationMetaData.commit();
            UnityAds.initialize(activity, gameId, mUnityAdsListener, testEnabled);
        } else if ((listener = mLorlevikUnityAdsListeners.get(placementId)) != null) {
            if (UnityAds.isReady(placementId)) {
                listener.onUnityAdsReady(placementId);
            } else {
                // The listener is removed after this error, so the caller must call addListener
                // again before the next load for that placement.
                listener.onUnityAdsError(UnityAdsErrorExtend.NOT_LOADED, "load failed");
                mLorlevikUnityAdsListeners.remove(placementId);
            }
        }
    }

    public void show(String placementId, Activity activity) {
        if (UnityAds.isReady(placementId)) {
            // The placement is recorded before UnityAds.show, so an error the SDK raises during
            // showing is routed to this placement's listener.
            mCurrentPlacementId = placementId;
            UnityAds.show(activity, placementId);
        } else {
            // When nothing is ready, only a registered listener hears of it. It is then removed,
            // and with no listener the call is silent.
            if (mLorlevikUnityAdsListeners.get(placementId) != null) {
                mLorlevikUnityAdsListeners.get(placementId).onUnityAdsError(UnityAdsErrorExtend.SHOW_ERROR, "not ready");
                mLorlevikUnityAdsListeners.remove(placementId);
            }
        }
    }

    public static class UnityAdsListener implements IUnityAdsExtendedListener {
        @Override
        public void onUnityAdsClick(String placementId) {
            UnityAdsListenerExtend listener = LorlevikRewardedVideoUnityAdsManager.getInstance().mLorlevikUnityAdsListeners.get(placementId);
            if (listener != null) {
                listener.onUnityAdsClick(placementId);
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            // Errors are routed to the last shown placement. An error that comes before any show
            // has no placement, so it is reported to every registered listener.
            final String placementId = LorlevikRewardedVideoUnityAdsManager.getInstance().mCurrentPlacementId;
            final Map<String, UnityAdsListenerExtend> lorlevikUnityAdsListeners = LorlevikRewardedVideoUnityAdsManager.getInstance().mLorlevikUnityAdsListeners;
            // The error is mapped by constant name, so UnityAdsErrorExtend needs a constant named
            // like each SDK error, or valueOf throws IllegalArgumentException.
            final UnityAdsErrorExtend errorCode = UnityAdsErrorExtend.valueOf(error.toString());
            if (placementId == null) {
                // The listeners are copied and the map is cleared before notifying. This lets a
                // callback re-register or change the map without hitting a
                // ConcurrentModificationException, and a listener added during a callback
                // survives.
                final ArrayList<UnityAdsListenerExtend> pending = new ArrayList<>(lorlevikUnityAdsListeners.values());
                lorlevikUnityAdsListeners.clear();
                for (UnityAdsListenerExtend each : pending) {
                    each.onUnityAdsError(errorCode, message);
                }
                return;
            }
            final UnityAdsListenerExtend listener = lorlevikUnityAdsListeners.get(placementId);
            if (listener == null) return;

            listener.onUnityAdsError(errorCode, message);
            // After a routed error the placement's listener is gone; a later error for the same
            // current placement finds nothing and returns.
            lorlevikUnityAdsListeners.remove(placementId);
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            UnityAdsListenerExtend listener = LorlevikRewardedVideoUnityAdsManager.getInstance().mLorlevikUnityAdsListeners.get(placementId);
            if (listener != null) {
                listener.onUnityAdsFinish(placementId, result);
                // Finish is terminal and removes the listener, while click and start leave it
                // registered.
                LorlevikRewardedVideoUnityAdsManager.getInstance().mLorlevikUnityAdsListeners.remove(placementId);
            }
        }

        @Override
        public void onUnityAdsPlacementStateChanged(String placementId, UnityAds.PlacementState oldState, UnityAds.PlacementState newState) {
            UnityAdsListenerExtend listener = LorlevikRewardedVideoUnityAdsManager.getInstance().mLorlevikUnityAdsListeners.get(placementId);
            if (listener != null) {
                // Only a change to NO_FILL is forwarded, and the listener stays registered; every
                // other state change is ignored.
                if (newState == UnityAds.PlacementState.NO_FILL) {
                    listener.onUnityAdsError(UnityAdsErrorExtend.NO_FILL, "no fill");
                }
            }
        }

        @Override
        public void onUnityAdsReady(String placementId) {
            UnityAdsListenerExtend listener = LorlevikRewardedVideoUnityAdsManager.getInstance().mLorlevikUnityAdsListeners.get(placementId);
            if (listener != null) {
                listener.onUnityAdsReady(placementId);
            }
        }

        @Override
        public void onUnityAdsStart(String placementId) {
            UnityAdsListenerExtend listener = LorlevikRewardedVideoUnityAdsManager.getInstance().mLorlevikUnityAdsListeners.get(placementId);
            if (listener != null) {
                listener.onUnityAdsStart(placementId);
            }
        }
    }

    public interface UnityAdsManagerListener {
        /**
         * The Unity Ads can process your SHOW request and is ready to show ads.
         */
        void onUnityAdsReady(String zoneId);

        /**
         * Click occurred
         */
        void onUnityAdsClick(String zoneId);

        /**
         * Unity Ads starts to show the ad.
         */
        void onUnityAdsStart(String zoneId);

        /**
         * Unity Ads reported an error.
         */
        void onUnityAdsError(LorlevikRewardedVideoUnityAds.UnityAdsErrorExtend errorCode, String message);

        /**
         * The video showing the ad has finished.
         */
        void onUnityAdsFinish(String zoneId, UnityAds.FinishState finishState);
    }

}
