/*
 * Adapts one GlossomAds rewarded-video zone to the mediation AdNetworkAdapter contract, keeping
 * its status in mAdnetworkStatus and reporting events to mListener. load rejects child-directed
 * targeting, moves to LOADING and hands the app id, the zone ids and mManagerListener to the
 * shared manager singleton. The manager's callbacks then drive the status, and onLoaded is
 * accepted only while LOADING. show asks the manager to play this zone once the status is LOADED.
 * Each instance loads at most once.
 */
package jp.lorlevik.mediation;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.glossomads.sdk.GlossomAds;

import java.util.Map;

import jp.lorlevik.fluctsdk.ChildDirectedConfigs;
import jp.lorlevik.fluctsdk.LorlevikAdRequestTargeting;

import unnamed.AdError;
import unnamed.AdNetworkAdapter;

/**
 * Mediation adapter for GlossomAds. Loading and availability are handled by
 * LorlevikRewardedVideoAdCorsaManager, per zone.
 */
public class LorlevikRewardedVideoAdCorsa extends AdNetworkAdapter {
    @VisibleForTesting
    public static final String TAG = LorlevikRewardedVideoAdCorsa.class.getSimpleName();

    private static final String NAME = "AdCorsa";

    /**
     * Key whose comma-joined value is split into the zone id list passed to the manager on load.
     */
    private static final String KEY_ALL_ZONE_IDS_PROCESSED = "all_zone_ids_processed";
    private static final String DELIMITER_ALL_ZONE_IDS_PROCESSED = ",";

    private final String mAppId;
    private final String mZoneId;
    private final String[] mAllZoneIds;

    /**
     * Injected for tests; the public constructor installs a logger that discards every message.
     */
    private final ILogger mLogger;

    private LorlevikRewardedVideoAdCorsaManager mgr() {
        return LorlevikRewardedVideoAdCorsaManager.getInstance();
    }

    /**
     * for mock injection.
     */
    public interface ILogger {
        void logDebug(@NonNull String tag, @NonNull String message);
        void logWarn(@NonNull String tag, @NonNull String message);
    }

    /**
     * Translates this zone's manager events into mListener calls; pause, resume, skip and finish
     * are ignored.
     */
    @VisibleForTesting
    public final LorlevikRewardedVideoAdCorsaManager.IListener mManagerListener =
        new LorlevikRewardedVideoAdCorsaManager.IListener() {
            @Override
            public void onLoaded() {
                // Only a pending load may complete. After LOADED, after a failure, or after an
                // early show has set NOT_DISPLAYABLE, availability notices are logged and dropped,
                // so onLoaded reaches mListener at most once.
                if (mAdnetworkStatus != AdNetworkStatus.LOADING) {
                    mLogger.logDebug(TAG,
                        "Availability changes notified. But status is NOT loading. Do nothing.");
                    return;
                }

                mAdnetworkStatus = AdNetworkStatus.LOADED;
                mListener.onLoaded(LorlevikRewardedVideoAdCorsa.this);
            }

            @Override
            public void onLoadFailed(GlossomAds.GlossomAdsError e) {
                // Applies in any status, so a failure notice that arrives after LOADED also makes
                // the adapter undisplayable.
                mAdnetworkStatus = AdNetworkStatus.NOT_DISPLAYABLE;
                mListener.onLoadFailed(LorlevikRewardedVideoAdCorsa.this,
                    AdError.LOAD_FAILED, convertGlossomAdsErrorToString(e));
            }

            @Override
            public void onPlayFailed(GlossomAds.GlossomAdsError e) {
                // The status is left unchanged on a play failure.
                mListener.onPlayFailed(LorlevikRewardedVideoAdCorsa.this,
                    AdError.VIDEO_PLAY_FAILED, convertGlossomAdsErrorToString(e));
            }

            @Override
            public void onStart() {
                // This adapter reports no opened event; start is the first playback event
                // forwarded.
                mListener.onStarted(LorlevikRewardedVideoAdCorsa.this);
            }

            @Override
            public void onResume() {
                // nothing.
            }

            @Override
            public void onClick() {
                mListener.onClicked(LorlevikRewardedVideoAdCorsa.this);
            }

            @Override
            public void onSkip() {
                // nothing.
            }

            @Override
            public void onPause() {
                // nothing
            }

            @Override
            public void onReward(boolean b) {
                // Only a granted reward (true) is forwarded.
                if (b) {
                    mListener.onRewarded(LorlevikRewardedVideoAdCorsa.this);
                }
            }

            @Override
            public void onFinish(boolean b) {
                // nothing
            }

            // The reward is reported from onReward when the SDK grants it, and it always comes
            // before the close event.
            @Override
            public void onClose() {
                mListener.onClosed(LorlevikRewardedVideoAdCorsa.this);
            }
        };

    /**
     * Production constructor: the activity is discarded and logging is silent.
     */
    public LorlevikRewardedVideoAdCorsa(
        @NonNull Map<String, String> adnetworkKey,
        @SuppressWarnings("unused") @NonNull Activity activity,
        Boolean debugMode,
        Boolean testMode,
        AdNetworkListener listener,
        @Nullable LorlevikAdRequestTargeting targeting
    ) {
        this(adnetworkKey, debugMode, testMode, listener, targeting, new ILogger() {
            @Override
            public void logDebug(@NonNull String tag, @NonNull String message) {
            }
            @Override
            public void logWarn(@NonNull String tag, @NonNull String message) {
            }
        });
    }

    @VisibleForTesting
    public LorlevikRewardedVideoAdCorsa(
        @NonNull Map<String, String> adnetworkKey,
        Boolean debugMode,
        Boolean testMode,
        AdNetworkListener listener,
        @Nullable LorlevikAdRequestTargeting targeting,
        @NonNull ILogger logger
    ) {
        super(adnetworkKey, debugMode, testMode, listener, targeting);

        mLogger = logger;
        mAdnetworkStatus = AdNetworkStatus.NOT_LOADED;

        mAppId = adnetworkKey.get("app_id");

        mZoneId = adnetworkKey.get("zone_id");

        String allZoneIdsString = adnetworkKey.get(KEY_ALL_ZONE_IDS_PROCESSED);
        // all_zone_ids_processed must be present, otherwise split throws NullPointerException; for
        // example "z1,z2" gives two zone ids.
        mAllZoneIds = allZoneIdsString.split(DELIMITER_ALL_ZONE_IDS_PROCESSED);
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public String getSdkVersion() {
        return GlossomAds.getSdkVersion();
    }

    @Override
    public void load(@NonNull Map<String, String> adnetworkKey, @NonNull Activity activity) {
        // Checked before the status, so child-directed requests fail on every call, each time with
        // a null detail string, and never reach the manager.
        if (mTargeting != null && ChildDirectedConfigs.isChildDirected(mTargeting.childDirectedConfigs)) {
            mAdnetworkStatus = AdNetworkStatus.NOT_DISPLAYABLE;
            mListener.onLoadFailed(LorlevikRewardedVideoAdCorsa.this,
                AdError.NOT_CERTIFIED_ADNETWORK_BY_GOOGLE_PLAY, null);
            return;
        }

        // LOADING, LOADED and NOT_DISPLAYABLE all stop here with only a warning, so loading
        // happens at most once per instance.
        if (loadStatus() != AdNetworkStatus.NOT_LOADED) {
            mLogger.logWarn(TAG, "`LorlevikRewardedVideoAdCorsa#load` was already fired. Do nothing.");
            return;
        }

        // 非同期処理になる関係上、LOADINGという状態にする
        mAdnetworkStatus = AdNetworkStatus.LOADING;
        // LOADING must already be set here, because onLoaded in mManagerListener drops notices
        // that arrive in any other status, including one delivered synchronously from this call.
        mgr().load(mAppId, mZoneId, mAllZoneIds, activity, mManagerListener);
    }

    @Override
    public AdNetworkStatus loadStatus() {
        return mAdnetworkStatus;
    }

    @Override
    public void show(@NonNull Activity activity) {
        // This also marks the adapter NOT_DISPLAYABLE. For example, a show during LOADING causes
        // the later onLoaded to be ignored, so that load never completes.
        if (loadStatus() != AdNetworkStatus.LOADED) {
            mAdnetworkStatus = AdNetworkStatus.NOT_DISPLAYABLE;
            mListener.onPlayFailed(LorlevikRewardedVideoAdCorsa.this,
                    AdError.VIDEO_PLAY_FAILED, AdCorsaErrorExt.PRELOAD_NOT_COMPLETED.adnetworkError);
            return;
        }

        // false from the manager means this zone could not be played; the adapter then stops being
        // displayable.
        if (!mgr().show(mZoneId)) {
            mAdnetworkStatus = AdNetworkStatus.NOT_DISPLAYABLE;
            mListener.onPlayFailed(LorlevikRewardedVideoAdCorsa.this,
                AdError.VIDEO_PLAY_FAILED, AdCorsaErrorExt.CANT_SHOW.adnetworkError);
        }
    }

    /**
     * Detail strings for failures this adapter detects itself, as opposed to ones the SDK reports.
     */
    @VisibleForTesting
    public enum AdCorsaErrorExt {
        PRELOAD_NOT_COMPLETED("PRELOAD_NOT_COMPLETED"),
        CANT_SHOW("CANT_SHOW"),
        ;

        public final String adnetworkError;

        AdCorsaErrorExt(String adnetworkError) {
            this.adnetworkError = adnetworkError;
        }
    }

    /**
     * Returns the SDK error's constant name for the five listed values; null input or any other
     * value yields null, which is passed on as the error detail.
     */
    @Nullable
    private static String convertGlossomAdsErrorToString(@Nullable GlossomAds.GlossomAdsError e) {
        if (e != null) {
            switch(e) {
                case NETWORK_ERROR:
                    return "NETWORK_ERROR";
                case NO_AD:
                    return "NO_AD";
                case NO_READY:
                    return "NO_READY";
                case INVALID_AD_TYPE:
                    return "INVALID_AD_TYPE";
                case VIDEO_PLAYER_ERROR:
                    return "VIDEO_PLAYER_ERROR";
            }
        }
        return null;
    }
}
