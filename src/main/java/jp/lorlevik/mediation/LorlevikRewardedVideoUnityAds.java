/*
 * Adapts a Unity Ads placement to the AdNetworkAdapter contract by delegating load, show and
 * version lookup to the shared LorlevikRewardedVideoUnityAdsManager. The constructor writes the
 * child GDPR consent flag into Unity Ads metadata, then hands a UnityAdsListenerExtend to the
 * manager under the placement id. That listener turns manager callbacks into the adapter
 * listener's events and updates the status. A one-shot flag makes the listener report at most one
 * load outcome, ready or failed, per adapter.
 */
package jp.lorlevik.mediation;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.metadata.MetaData;

import java.util.Map;

import jp.lorlevik.fluctsdk.LorlevikAdRequestTargeting;

import unnamed.AdError;
import unnamed.AdNetworkAdapter;

public class LorlevikRewardedVideoUnityAds extends AdNetworkAdapter {
    /**
     * Seam for creating MetaData, so the second constructor can be given another implementation.
     */
    public interface IDependency {

        @NonNull
        MetaData createMetadata(@NonNull Context context);
    }

    /**
     * Error kinds received by the listener: only VIDEO_PLAYER_ERROR and SHOW_ERROR count as play
     * failures, and all others count as load failures.
     */
    public enum UnityAdsErrorExtend {
        NOT_INITIALIZED,
        INITIALIZE_FAILED,
        INVALID_ARGUMENT,
        VIDEO_PLAYER_ERROR,
        INIT_SANITY_CHECK_FAIL,
        AD_BLOCKER_DETECTED,
        FILE_IO_ERROR,
        DEVICE_ID_ERROR,
        SHOW_ERROR,
        INTERNAL_ERROR,
        NOT_LOADED,
        NO_ACTIVITY,
        NO_FILL
    }

    public class UnityAdsListenerExtend implements LorlevikRewardedVideoUnityAdsManager.UnityAdsManagerListener {

        @Override
        public void onUnityAdsReady(final String placementId) {
            // Readiness counts only for this adapter's placement and only the first time; a ready
            // event for another placement, or a repeat for this one, is ignored.
            if (mIsInitialNotificationForAdapter && placementId.equals(mPlacementId)) {
                mIsInitialNotificationForAdapter = false;

                mAdnetworkStatus = AdNetworkStatus.LOADED;
                mListener.onLoaded(LorlevikRewardedVideoUnityAds.this);
            }

        }

        @Override
        public void onUnityAdsStart(final String placementId) {

            // A start produces both opened and started, in that order.
            mListener.onOpened(LorlevikRewardedVideoUnityAds.this);
            mListener.onStarted(LorlevikRewardedVideoUnityAds.this);
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            // Only COMPLETED grants the reward; SKIPPED and ERROR finish states still close the
            // ad, but without one.
            if (result == UnityAds.FinishState.COMPLETED) {
                mListener.onRewarded(LorlevikRewardedVideoUnityAds.this);
            }
            mListener.onClosed(LorlevikRewardedVideoUnityAds.this);
        }

        @Override
        public void onUnityAdsClick(String placementId) {
            mListener.onClicked(LorlevikRewardedVideoUnityAds.this);
        }

        @Override
        public void onUnityAdsError(UnityAdsErrorExtend errorCode, String message) {
            // Every error marks the adapter NOT_DISPLAYABLE, whether or not a listener event
            // follows.
            mAdnetworkStatus = AdNetworkStatus.NOT_DISPLAYABLE;

            if (errorCode == UnityAdsErrorExtend.VIDEO_PLAYER_ERROR ||
                errorCode == UnityAdsErrorExtend.SHOW_ERROR) {
                mListener.onPlayFailed(LorlevikRewardedVideoUnityAds.this,
                        AdError.VIDEO_PLAY_FAILED,
                        errorCode.toString());
            } else {

                // Non-play errors that arrive after the first load outcome are dropped; for
                // example, after onLoaded, an INTERNAL_ERROR only changes the status.
                if (mIsInitialNotificationForAdapter) {
                    mIsInitialNotificationForAdapter = false;

                    mListener.onLoadFailed(LorlevikRewardedVideoUnityAds.this,
                            AdError.LOAD_FAILED,
                            errorCode.toString());
                }
            }
        }
    }

    private static final String NAME = "Unity Ads";
    private static final String GAME_ID_KEY = "game_id";
    private static final String PLACEMENT_ID_KEY = "placement_id";

    private final String mGameId;
    private final String mPlacementId;

    /**
     * True from construction until the listener reports its first load outcome; nothing sets it
     * back to true.
     */
    private Boolean mIsInitialNotificationForAdapter;

    @VisibleForTesting
    public Boolean getIsInitialNotificationForAdapter() {
        return mIsInitialNotificationForAdapter;
    }

    public LorlevikRewardedVideoUnityAds(Map<String, String> unityAdsSettings,
                                      Activity activity,
                                      Boolean testMode,
                                      Boolean debugMode,
                                      AdNetworkListener listener,
                                      @Nullable LorlevikAdRequestTargeting targeting) {
        this(
                unityAdsSettings,
                activity,
                testMode,
                debugMode,
                listener,
                targeting,
                new IDependency() {

                    @NonNull
                    @Override
                    public MetaData createMetadata(@NonNull Context context) {
                        return new MetaData(context);
                    }
                });
    }

    public LorlevikRewardedVideoUnityAds(Map<String, String> unityAdsSettings,
                               Activity activity,
                               Boolean testMode,
                               Boolean debugMode,
                               AdNetworkListener listener,
                               @Nullable LorlevikAdRequestTargeting targeting,
                               @NonNull LorlevikRewardedVideoUnityAds.IDependency deps) {
        super(unityAdsSettings, testMode, debugMode, listener, targeting);
        mGameId = unityAdsSettings.get(GAME_ID_KEY);
        mPlacementId = unityAdsSettings.get(PLACEMENT_ID_KEY);

        mIsInitialNotificationForAdapter = true;

        // Consent is forced to false only when targeting marks the user as under the age of
        // consent. Otherwise, including when targeting is null, any stored gdpr.consent value is
        // deleted, and commit applies the change.
        final boolean gdprForChildApplies =
                targeting != null ? targeting.childDirectedConfigs.underAgeOfConsent : false;
        // Pass GDPR consent info to Unity Ads.
        MetaData gdprMetaData = deps.createMetadata(activity.getApplicationContext());
        if (gdprForChildApplies) {
            gdprMetaData.set("gdpr.consent", false);
        } else {
            gdprMetaData.delete("gdpr.consent");
        }
        gdprMetaData.commit();

        UnityAdsListenerExtend listenerExtend = new UnityAdsListenerExtend();
        // The listener is handed to the shared manager under the placement id during construction,
        // before load is ever called.
        LorlevikRewardedVideoUnityAdsManager.getInstance().addListener(mPlacementId, listenerExtend);
    }

    @Override
    public String getSdkVersion() {
        return LorlevikRewardedVideoUnityAdsManager.getInstance().getSdkVersion();
    }

    @Override
    public void load(Map<String, String> unityAdsSettings, Activity activity) {
        // Status moves to LOADING before the manager call; the listener later sets it to LOADED or
        // NOT_DISPLAYABLE.
        mAdnetworkStatus = AdNetworkStatus.LOADING;
        LorlevikRewardedVideoUnityAdsManager.getInstance()
                .load(mGameId, mPlacementId, mTestMode, mDebugMode, activity);
    }

    @Override
    public AdNetworkStatus loadStatus() {
        return mAdnetworkStatus;
    }

    @Override
    public void show(Activity activity) {
        // This method returns nothing; show outcomes reach the adapter listener only through the
        // UnityAdsListenerExtend callbacks.
        LorlevikRewardedVideoUnityAdsManager.getInstance().show(mPlacementId, activity);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
