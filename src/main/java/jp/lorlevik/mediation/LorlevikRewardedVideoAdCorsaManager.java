/*
 * Wraps the GlossomAds SDK behind a process-wide singleton that routes the SDK's zone-keyed
 * callbacks to one IListener per zone. load records the caller's listener under its zone,
 * initializes the SDK through the bridge only when it is not yet configured, and then starts a
 * load with the shared loadListener. show plays the zone with the shared adListener. The two
 * shared listeners and the reward listener registered in the constructor all look the zone up in
 * mListeners, so a zone must have been loaded before any of its callbacks arrive. Every SDK call
 * goes through IAdCorsaBridge, so tests can pass a fake one to newInstance.
 */
package jp.lorlevik.mediation;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.glossomads.listener.GlossomAdsAdListener;
import com.glossomads.listener.GlossomAdsAdRewardListener;
import com.glossomads.listener.GlossomAdsLoadListener;
import com.glossomads.sdk.GlossomAds;
import com.glossomads.sdk.GlossomAdsAdReward;

import java.util.HashMap;
import java.util.Map;

public class LorlevikRewardedVideoAdCorsaManager {

    // 下位の SDK の呼び出し時に指定することになるオプション
    @VisibleForTesting
    public static final String CLIENT_OPTIONS = "";

    /**
     * Built eagerly when the class is first used; every caller of getInstance shares this instance
     * and its listener map.
     */
    private static final LorlevikRewardedVideoAdCorsaManager sInstance = newInstance();
    public static LorlevikRewardedVideoAdCorsaManager getInstance() {
        return sInstance;
    }

    @VisibleForTesting
    public static final String TAG = "LorlevikRewardedVideoAdCorsaManager";
    private final LorlevikRewardedVideoAdCorsa.ILogger mLogger;
    /**
     * Maps each zone to its listener. A later load for the same zone replaces the earlier
     * listener, so only the most recent one gets callbacks. This class never removes entries.
     */
    private final Map<String, IListener> mListeners;
    private final IAdCorsaBridge mBridge;

    private LorlevikRewardedVideoAdCorsaManager(
            @NonNull LorlevikRewardedVideoAdCorsa.ILogger logger,
            @NonNull IAdCorsaBridge bridge
    ) {
        this.mLogger = logger;
        this.mBridge = bridge;
        this.mListeners = new HashMap<>();

        // The SDK takes a single reward listener, so it is set once here rather than on each load;
        // the listener finds the zone from the reward itself.
        bridge.setAdRewardListener(mGlobalAdRewardListener);
    }

    public void load(@NonNull String clientId, @NonNull String zone, @NonNull String[] flags, @NonNull Activity activity, @NonNull IListener listener) {
        // The listener is stored before loading so that loadListener can find it even if the SDK
        // reports the result straight away.
        this.mListeners.put(zone, listener);
        // Initialization happens only while the SDK says it is unconfigured, so a later load with
        // a different clientId or different flags does not initialize again.
        if (!this.mBridge.isConfigured()) {
            this.mBridge.initialize(activity, CLIENT_OPTIONS, clientId, flags);
        }
        this.mBridge.load(zone, this.loadListener);
    }

    public boolean show(@NonNull String zone) {
        IListener listener = this.mListeners.get(zone);
        // Returns the SDK's result as is; playback events arrive later through adListener and are
        // matched by zone.
        return this.mBridge.showRewardVideo(zone, this.adListener);
    }

    @Nullable
    private IListener getListenerIfExists(@NonNull String zoneId) {
        // Returns null for zones that were never loaded, which lets the reward callback skip them.
        return this.mListeners.containsKey(zoneId) ? this.mListeners.get(zoneId) : null;
    }

    // ----- ----- ----- ----- ----- インスタンス化 ----- ----- ----- ----- -----

    private static LorlevikRewardedVideoAdCorsaManager newInstance() {
        return newInstance(
                // Logger
                new LorlevikRewardedVideoAdCorsa.ILogger() {
                    @Override
                    public void logDebug(String tag, String message) {
                    }

                    @Override
                    public void logWarn(String tag, String message) {
                    }
                },
                // Bridge
                new IAdCorsaBridge() {

                    @Override
                    public void setAdRewardListener(GlossomAdsAdRewardListener adRewardListener) {
                        GlossomAds.setAdRewardListener(adRewardListener);
                    }

                    @Override
                    public void initialize(Activity activity, String options, String clientId, String[] flags) {
                        GlossomAds.initialize(activity, options, clientId, flags);
                    }

                    @Override
                    public boolean isConfigured() {
                        return GlossomAds.isConfigured();
                    }

                    @Override
                    public void load(@NonNull String zone, @NonNull GlossomAdsLoadListener listener) {
                        GlossomAds.load(zone, listener);
                    }

                    @Override
                    public boolean showRewardVideo(String zone, GlossomAdsAdListener listener) {
                        return GlossomAds.showRewardVideo(zone, listener);
                    }

                }
        );
    }

    /**
     * Test entry point; the constructor it calls registers the reward listener on the given bridge
     * right away.
     */
    @VisibleForTesting
    public static LorlevikRewardedVideoAdCorsaManager newInstance(
            @NonNull LorlevikRewardedVideoAdCorsa.ILogger logger,
            @NonNull IAdCorsaBridge bridge
    ) {
        return new LorlevikRewardedVideoAdCorsaManager(logger, bridge);
    }

    // ----- ----- ----- ----- ----- インターフェース ----- ----- ----- ----- -----

    public interface IAdCorsaBridge {

        void setAdRewardListener(GlossomAdsAdRewardListener adRewardListener);

        void initialize(Activity activity, String options, String clientId, String[] flags);

        boolean isConfigured();

        void load(@NonNull String zone, @NonNull GlossomAdsLoadListener listener);

        boolean showRewardVideo(String zone, GlossomAdsAdListener listener);

    }

    /**
     * Callbacks that the caller passes to load for one zone. Each SDK event maps to exactly one
     * method here.
     */
    public interface IListener {

        void onLoaded();

        void onLoadFailed(GlossomAds.GlossomAdsError error);

        void onReward(boolean reward);

        void onClose();

        void onClick();

        void onSkip();

        void onFinish(boolean finished);

        void onStart();

        void onPause();

        void onResume();

        void onPlayFailed(GlossomAds.GlossomAdsError error);

    }

    // ----- ----- ----- ----- ----- リスナー ----- ----- ----- ----- -----

    @VisibleForTesting
    public final GlossomAdsAdRewardListener mGlobalAdRewardListener = new GlossomAdsAdRewardListener() {
        @Override
        public void onGlossomAdsAdReward(@Nullable GlossomAdsAdReward reward) {
            if (reward == null) {
                mLogger.logWarn(TAG, "zoneId is null. Do nothing.");
                return;
            }
            // 該当するリスナーが存在しなければ onReward() を呼び出さない
            LorlevikRewardedVideoAdCorsaManager.IListener listener = getListenerIfExists(reward.getZoneId());
            if (listener != null) {
                listener.onReward(reward.success());
            }
        }
    };

    @VisibleForTesting
    public final GlossomAdsLoadListener loadListener = new GlossomAdsLoadListener() {
        @Override
        public void onGlossomAdsLoadFail(String zone, GlossomAds.GlossomAdsError error) {
            mListeners.get(zone).onLoadFailed(error);
        }

        @Override
        public void onGlossomAdsLoadSuccess(String zone) {
            mListeners.get(zone).onLoaded();
        }
    };

    @VisibleForTesting
    public final GlossomAdsAdListener adListener = new GlossomAdsAdListener() {
        @Override
        public void onGlossomAdsVideoStart(@NonNull String zone) {
            mListeners.get(zone).onStart();
        }

        @Override
        public void onGlossomAdsVideoClick(@NonNull String zone) {
            mListeners.get(zone).onClick();
        }

        @Override
        public void onGlossomAdsVideoPause(@NonNull String zone) {
            mListeners.get(zone).onPause();
        }

        @Override
        public void onGlossomAdsVideoResume(@NonNull String zone) {
            mListeners.get(zone).onResume();
        }

        @Override
        public void onGlossomAdsVideoSkip(@NonNull String zone) {
            mListeners.get(zone).onSkip();
        }

        @Override
        public void onGlossomAdsVideoPlayError(String zone, GlossomAds.GlossomAdsError error) {
            mListeners.get(zone).onPlayFailed(error);
        }

        @Override
        public void onGlossomAdsVideoFinish(@NonNull String zone, boolean finished) {
            mListeners.get(zone).onFinish(finished);
        }

        @Override
        public void onGlossomAdsVideoClose(@NonNull String zone) {
            mListeners.get(zone).onClose();
        }
    };

}
