/*
 * Adapts one AdColony rewarded-video zone to the mediation AdNetworkAdapter contract, keeping its
 * status in mAdnetworkStatus and reporting events to mListener. load configures the SDK through
 * the shared manager singleton, registers mInterstitialListener for this zone, and requests an ad
 * with options built from the targeting. The manager then routes this zone's SDK callbacks back
 * into that listener, which stores a filled ad in mAd. show plays the stored ad and can succeed
 * only after a fill has moved the status to LOADED. Each instance loads at most once, because load
 * proceeds only from NOT_LOADED.
 */
package jp.lorlevik.mediation;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyUserMetadata;

import java.util.Map;

import jp.lorlevik.fluctsdk.ChildDirectedConfigs;
import jp.lorlevik.fluctsdk.LorlevikAdRequestTargeting;

import unnamed.AdError;
import unnamed.AdNetworkAdapter;

public class LorlevikRewardedVideoAdColony extends AdNetworkAdapter {
    private static final String TAG = LorlevikRewardedVideoAdColony.class.getSimpleName();

    private static final String NAME = "AdColony";

    /**
     * Key in the configuration map whose comma-joined value is split into the zone id list handed
     * to the SDK at configuration.
     */
    private static final String KEY_ALL_ZONE_IDS_PROCESSED = "all_zone_ids_processed";
    private static final String DELIMITER_ALL_ZONE_IDS_PROCESSED = ",";

    /**
     * Injected so tests can observe warnings; the public constructor supplies a logger that drops
     * every message.
     */
    private final ILogger mLogger;
    /**
     * Supplies fresh option objects and can be replaced in tests; the public constructor creates
     * real AdColony objects.
     */
    private final ICreator mCreator;

    /**
     * preload時にAdColonyから渡された広告を保持する.
     * show時に使用する.
     */
    @VisibleForTesting
    @Nullable
    public AdColonyInterstitial mAd = null;

    private final String mAppId;
    private final String mZoneId;
    /**
     * Parsed once in the constructor; the manager compares it element by element to decide whether
     * the SDK must be configured again.
     */
    private final String[] mAllZoneIds;

    /**
     * Receives this zone's events from the manager. Where a callback changes the status, it does
     * so before notifying mListener, so the listener already sees the new status.
     */
    @VisibleForTesting
    public final LorlevikRewardedVideoAdColonyManager.IListener mInterstitialListener =
        new LorlevikRewardedVideoAdColonyManager.IListener() {
            @Override
            public void onRequestFilled(AdColonyInterstitial ad) {
                mAd = ad;
                mAdnetworkStatus = AdNetworkStatus.LOADED;
                mListener.onLoaded(LorlevikRewardedVideoAdColony.this);
            }

            @Override
            public void onRequestNotFilled() {
                // A no-fill is final for this instance: with NOT_DISPLAYABLE set, later load calls
                // fail at once with CONFIGURE_FAILED instead of requesting again.
                mAdnetworkStatus = AdNetworkStatus.NOT_DISPLAYABLE;
                mListener.onLoadFailed(LorlevikRewardedVideoAdColony.this, AdError.NO_ADS,
                    AdColonyErrorExt.NOT_FILLED.adnetworkError);
            }

            @Override
            public void onOpened() {
                // The manager's listener interface has no start event, so opening the ad is
                // reported as both opened and started.
                mListener.onOpened(LorlevikRewardedVideoAdColony.this);
                mListener.onStarted(LorlevikRewardedVideoAdColony.this);
            }

            @Override
            public void onClosed() {
                mListener.onClosed(LorlevikRewardedVideoAdColony.this);
            }

            @Override
            public void onClicked() {
                mListener.onClicked(LorlevikRewardedVideoAdColony.this);
            }

            @Override
            public void onReward() {
                mListener.onRewarded(LorlevikRewardedVideoAdColony.this);
            }

            @Override
            public void onExpiring() {
                // After expiry the status leaves LOADED, so a later show fails with
                // PRELOAD_NOT_COMPLETED without touching the stale mAd.
                mAdnetworkStatus = AdNetworkStatus.NOT_DISPLAYABLE;
                mListener.onPlayFailed(LorlevikRewardedVideoAdColony.this, AdError.EXPIRED,
                    AdColonyErrorExt.EXPIRING.adnetworkError);
            }
        };

    private LorlevikRewardedVideoAdColonyManager mgr() {
        return LorlevikRewardedVideoAdColonyManager.getInstance();
    }

    /**
     * for mock injection.
     */
    @VisibleForTesting
    public interface ILogger {
        void warn(@NonNull String message);
    }

    /**
     * for mock injection.
     */
    @VisibleForTesting
    public interface ICreator {
        @NonNull
        AdColonyAdOptions createEmptyAdOptions();

        @NonNull
        AdColonyUserMetadata createEmptyUserMetadata();
    }

    /**
     * Detail strings passed to mListener next to the generic AdError; EXPIRING carries a numeric
     * code rather than its own name.
     */
    @VisibleForTesting
    public enum AdColonyErrorExt {
        // 定義済みエラー
        NOT_FILLED("NOT_FILLED"),

        // AdColonyInterstitialListener
        EXPIRING("-2"),

        // AdColony extended error
        CONFIGURE_FAILED("CONFIGURE_FAILED"),
        REWARD_LISTENER_SET_FAILED("REWARD_LISTENER_SET_FAILED"),
        REQUEST_INTERSTITIAL_FAILED("REQUEST_INTERSTITIAL_FAILED"),
        PRELOAD_NOT_COMPLETED("PRELOAD_NOT_COMPLETED"),
        CANT_SHOW("CANT_SHOW"),
        ;

        public final String adnetworkError;

        AdColonyErrorExt(String adnetworkError) {
            this.adnetworkError = adnetworkError;
        }
    }

    /**
     * Production constructor: the activity is not used, warnings are discarded and real option
     * objects are created.
     */
    public LorlevikRewardedVideoAdColony(
        @NonNull Map<String, String> adnetworkKey,
        @SuppressWarnings("unused") @NonNull Activity activity,
        Boolean debugMode,
        Boolean testMode,
        AdNetworkListener listener,
        @Nullable LorlevikAdRequestTargeting targeting
    ) {
        this(adnetworkKey, activity, debugMode, testMode, listener, targeting, new ILogger() {
            @Override
            public void warn(@NonNull String message) {
            }
        }, new ICreator() {
            @NonNull
            @Override
            public AdColonyAdOptions createEmptyAdOptions() {
                return new AdColonyAdOptions();
            }

            @NonNull
            @Override
            public AdColonyUserMetadata createEmptyUserMetadata() {
                return new AdColonyUserMetadata();
            }
        });
    }

    @VisibleForTesting
    public LorlevikRewardedVideoAdColony(
        @NonNull Map<String, String> adnetworkKey,
        @SuppressWarnings("unused") @NonNull Activity activity,
        Boolean debugMode,
        Boolean testMode,
        AdNetworkListener listener,
        @Nullable LorlevikAdRequestTargeting targeting,
        @NonNull ILogger logger,
        @NonNull ICreator creator
    ) {
        super(adnetworkKey, debugMode, testMode, listener, targeting);

        mLogger = logger;
        mCreator = creator;
        mAdnetworkStatus = AdNetworkStatus.NOT_LOADED;

        // app_id and zone_id are read without checks; a missing key stores null, which load later
        // passes on to the manager.
        mAppId = adnetworkKey.get("app_id");

        mZoneId = adnetworkKey.get("zone_id");

        // The map must contain all_zone_ids_processed, otherwise split throws
        // NullPointerException. For example "z1,z2,z3" becomes three ids, and because String.split
        // drops trailing empty strings, "z1,z2," yields two.
        String allZoneIdsString = adnetworkKey.get(KEY_ALL_ZONE_IDS_PROCESSED);
        mAllZoneIds = allZoneIdsString.split(DELIMITER_ALL_ZONE_IDS_PROCESSED);
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public String getSdkVersion() {
        return AdColony.getSDKVersion();
    }

    @Override
    public void load(@NonNull Map<String, String> adnetworkKey, @NonNull Activity activity) {
        // A failure is sticky: every later load reports CONFIGURE_FAILED, whatever the original
        // cause was.
        if (loadStatus() == AdNetworkStatus.NOT_DISPLAYABLE) {
            mListener.onLoadFailed(LorlevikRewardedVideoAdColony.this,
                AdError.LOAD_FAILED, AdColonyErrorExt.CONFIGURE_FAILED.adnetworkError);
            return;
        }

        // LOADING and LOADED both stop here, so a second load neither requests again nor reports
        // anything to mListener.
        if (loadStatus() != AdNetworkStatus.NOT_LOADED) {
            mLogger.warn("`LorlevikRewardedVideoAdColony#load` was already fired. Do nothing.");
            return;
        }

        // Set before any manager call, so a load arriving in the meantime is rejected by the check
        // above.
        mAdnetworkStatus = AdNetworkStatus.LOADING;

        // Configures the SDK only when the zone list or targeting differs from the last
        // configuration; a failed configuration does not stop this load.
        mgr().reconfigureIfNeeded(
            mAppId, mAllZoneIds, activity, mDebugMode, mTestMode, mTargeting);

        // Registration must come before the request so the manager can route this zone's fill or
        // no-fill to mInterstitialListener; false means installing the global reward listener
        // failed.
        if (!mgr().addListener(mZoneId, mInterstitialListener)) {
            mAdnetworkStatus = AdNetworkStatus.NOT_DISPLAYABLE;
            mListener.onLoadFailed(LorlevikRewardedVideoAdColony.this,
                AdError.WRONG_CONFIGURATION, AdColonyErrorExt.REWARD_LISTENER_SET_FAILED.adnetworkError);
            return;
        }

        AdColonyAdOptions adOptions = createConfiguredAdOptions(mTargeting);

        // false means the request was not accepted; on true the outcome arrives later through
        // onRequestFilled or onRequestNotFilled.
        if (!mgr().load(mZoneId, adOptions)) {
            mAdnetworkStatus = AdNetworkStatus.NOT_DISPLAYABLE;
            mListener.onLoadFailed(LorlevikRewardedVideoAdColony.this,
                AdError.WRONG_CONFIGURATION, AdColonyErrorExt.REQUEST_INTERSTITIAL_FAILED.adnetworkError);
            return;
        }

        // success
    }

    @Override
    public AdNetworkStatus loadStatus() {
        return mAdnetworkStatus;
    }

    @Override
    public void show(@NonNull Activity activity) {
        // Refuses unless a fill has been received. The status is left unchanged here, so a show
        // during LOADING does not spoil the pending load.
        if (loadStatus() != AdNetworkStatus.LOADED || mAd == null) {
            mListener.onPlayFailed(LorlevikRewardedVideoAdColony.this,
                AdError.VIDEO_PLAY_FAILED, AdColonyErrorExt.PRELOAD_NOT_COMPLETED.adnetworkError);
            return;
        }
        // A successful show keeps the status at LOADED and the rest is reported through the
        // listener callbacks; a refusal from the SDK makes the adapter NOT_DISPLAYABLE.
        if (!mAd.show()) {
            mAdnetworkStatus = AdNetworkStatus.NOT_DISPLAYABLE;
            mListener.onPlayFailed(LorlevikRewardedVideoAdColony.this,
                AdError.VIDEO_PLAY_FAILED, AdColonyErrorExt.CANT_SHOW.adnetworkError);
        }
    }

    /**
     * For child-directed targeting only the age is sent and the gender is withheld; otherwise age
     * and gender are each sent when present, and a null targeting sets no user data. Example: a
     * non-child-directed targeting with age 30 and FEMALE yields age 30 and gender "female". Both
     * SDK dialogs are always disabled.
     */
    @VisibleForTesting
    @NonNull
    public AdColonyAdOptions createConfiguredAdOptions(@Nullable LorlevikAdRequestTargeting t) {
        AdColonyAdOptions options = mCreator.createEmptyAdOptions();
        AdColonyUserMetadata userMetadata = mCreator.createEmptyUserMetadata();

        if (t != null) {
            if (ChildDirectedConfigs.isChildDirected(t.childDirectedConfigs)) {
                if (t.age != null) {
                    userMetadata = userMetadata.setUserAge(t.age);
                } else {
                    // 年齢未設定時は12才を当てはめる
                    userMetadata.setUserAge(12);
                }
            } else {
                if (t.age != null) {
                    userMetadata = userMetadata.setUserAge(t.age);
                }
                String gender = getAdColonyGenderFromLorlevikGender(t.gender);
                if (gender != null) {
                    userMetadata = userMetadata.setUserGender(gender);
                }
            }
        }

        return options
            .enableConfirmationDialog(false)
            .enableResultsDialog(false)
            .setUserMetadata(userMetadata);
    }

    /**
     * Maps MALE and FEMALE to the strings AdColony takes; null or any other value gives null,
     * which the caller treats as no gender.
     */
    @Nullable
    private static String getAdColonyGenderFromLorlevikGender(
        @Nullable LorlevikAdRequestTargeting.LorlevikGender lorlevikGender
    ) {
        if (lorlevikGender != null) {
            switch (lorlevikGender) {
                case MALE:
                    return "male";
                case FEMALE:
                    return "female";
            }
        }
        return null;
    }
}
