/*
 * Shares one AdColony setup among all adapter instances and routes the SDK's process-wide
 * callbacks to per-zone listeners. An adapter calls reconfigureIfNeeded, registers its listener by
 * zone id with addListener, then requests an ad through load. The single global interstitial
 * listener and the global reward listener look up the zone id carried by each SDK event in
 * mListeners and forward the event to that zone's listener. reconfigureIfNeeded remembers the zone
 * list and targeting of the last configuration, so the SDK is configured again only when either
 * one changes. All of this state lives in the eagerly created singleton returned by getInstance.
 */
package jp.lorlevik.mediation;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyZone;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import jp.lorlevik.fluctsdk.LorlevikAdRequestTargeting;

import unnamed.AdUtils;

/**
 * 広告インスタンスと広告後のアクションをゾーンIDで紐づけるためのクラス
 */

public class LorlevikRewardedVideoAdColonyManager {
    private static final String TAG = LorlevikRewardedVideoAdColonyManager.class.getSimpleName();

    /**
     * Per-zone callbacks an adapter implements; the manager calls them after matching an SDK
     * event's zone id.
     */
    public interface IListener {
        // interstitial
        void onRequestFilled(AdColonyInterstitial ad);

        void onRequestNotFilled();

        void onOpened();

        void onClosed();

        void onClicked();

        void onExpiring();

        // reward
        void onReward();
    }

    /**
     * A deferred call on a zone's listener, run only when that zone has one registered.
     */
    public interface IListenerTask {
        void exec(IListener l);
    }

    private static final LorlevikRewardedVideoAdColonyManager sInstance = LorlevikRewardedVideoAdColonyManager.newInstance();

    private static final String KEY_ADCOLONY_APPOPTIONS_APP_ID = "app_id";

    /**
     * One listener per zone id. Registering again for the same zone replaces the earlier listener,
     * so only the latest registrant gets that zone's events; this class never removes entries.
     */
    @VisibleForTesting
    public final Map<String, IListener> mListeners;

    /**
     * Null until the first configuration, which makes the first reconfigureIfNeeded call always
     * configure.
     */
    @Nullable
    private String[] mLastConfiguredAllZoneIds = null;

    @Nullable
    private LorlevikAdRequestTargeting mLastConfiguredTargeting = null;

    @NonNull
    public static LorlevikRewardedVideoAdColonyManager getInstance() {
        return sInstance;
    }

    @VisibleForTesting
    @NonNull
    public static LorlevikRewardedVideoAdColonyManager newInstance() {
        return new LorlevikRewardedVideoAdColonyManager();
    }

    private LorlevikRewardedVideoAdColonyManager() {
        this.mListeners = new HashMap<>();
    }

    /**
     * Returns the result of installing the global reward listener, or true when it is already
     * installed; the zone listener is stored even when installing fails.
     */
    public boolean addListener(@NonNull String zoneId, @NonNull IListener listener) {
        mListeners.put(zoneId, listener);

        AdColonyRewardListener oldListener = AdColony.getRewardListener();
        if (oldListener != mGlobalRewardListener) { // 重複してset自体は走らないようにする
            return AdColony.setRewardListener(mGlobalRewardListener);
        }

        return true;
    }

    public void reconfigureIfNeeded(
        @NonNull String appId,
        @NonNull String[] allZoneIds,
        @NonNull Activity activity,
        @Nullable Boolean debugMode,
        @Nullable Boolean testMode,
        @Nullable LorlevikAdRequestTargeting targeting
    ) {
        // Zone lists match only with equal elements in the same order. The app id and the debug
        // and test modes are not compared, so a change in those alone does not reconfigure.
        boolean lastConfiguredAllZoneIdsIsReadable
            = mLastConfiguredAllZoneIds != null
                && Arrays.equals(allZoneIds, mLastConfiguredAllZoneIds);
        boolean lastConfiguredTargetingIsReadable
            = AdUtils.objectsEqual(mLastConfiguredTargeting, targeting);

        if (lastConfiguredAllZoneIdsIsReadable && lastConfiguredTargetingIsReadable) {
            if (debugMode != null) {
                debugMode.booleanValue();
            }
            return;
        }

        AdColonyAppOptions appOptions = createConfiguredAppOptions(testMode, targeting);

        // A failed configure does not abort; the currently configured app id is read back and
        // compared with the requested one.
        if (!configureAdColony(activity, appOptions, appId, allZoneIds)) {
            // configureに失敗しても現在のappIdのまま続行する
            Object currentAppId = getCurrentConfiguredAppId();
            if (!appId.equals(currentAppId)) {
                String msg = "`AdColony::configure` was failed. Different app_id detected: " + currentAppId;
            }
        }

        // Recorded even when configure failed, so the same zone list and targeting will not
        // trigger another attempt.
        mLastConfiguredAllZoneIds = allZoneIds;
        mLastConfiguredTargeting  = targeting;
    }

    /**
     * Test mode is always set, while user id and the GDPR settings come only from a present
     * targeting. Under the age of consent, GDPR is marked required and the consent string is set
     * to "0".
     */
    @VisibleForTesting
    public AdColonyAppOptions createConfiguredAppOptions(
        boolean testMode,
        @Nullable LorlevikAdRequestTargeting targeting
    ) {
        AdColonyAppOptions options = createEmptyAppOptions()
            .setTestModeEnabled(testMode);

        if (targeting != null) {
            options = options.setUserID(targeting.userId);
            if (targeting.childDirectedConfigs.underAgeOfConsent) {
                options = options.setGDPRRequired(true).setGDPRConsentString("0");
            }
        }

        return options;
    }

    /**
     * Kept separate so tests can substitute the options object.
     */
    @VisibleForTesting
    public AdColonyAppOptions createEmptyAppOptions() {
        return new AdColonyAppOptions();
    }

    @VisibleForTesting
    public boolean configureAdColony(
        Activity activity,
        AdColonyAppOptions options,
        String appId,
        String[] allZoneIds
    ) {
        return AdColony.configure(activity, options, appId, allZoneIds);
    }

    /**
     * Returns whether a listener was found; callers ignore the result, so events for unregistered
     * zones are dropped without notice.
     */
    private boolean execWithListenerIfExists(@NonNull String zoneId, @NonNull IListenerTask t) {
        if (mListeners.containsKey(zoneId)) {
            t.exec(mListeners.get(zoneId));
            return true;
        }
        return false;
    }

    /**
     * Reads the app_id option from the SDK's current app options.
     */
    @VisibleForTesting
    public Object getCurrentConfiguredAppId() {
        return AdColony.getAppOptions().getOption(KEY_ADCOLONY_APPOPTIONS_APP_ID);
    }

    /**
     * Returns whether the SDK accepted the request; results arrive on mGlobalInterstitialListener
     * and are matched by zone id, not by this call.
     */
    public boolean load(@NonNull String zoneId, @NonNull AdColonyAdOptions options) {
        return AdColony.requestInterstitial(zoneId, mGlobalInterstitialListener, options);
    }

    /**
     * One listener shared by every request. It holds no per-request state and finds the adapter
     * only through each event's zone id.
     */
    @VisibleForTesting
    public final AdColonyInterstitialListener mGlobalInterstitialListener =
        new AdColonyInterstitialListener() {
            public void onRequestFilled(AdColonyInterstitial ad) {
                execWithListenerIfExists(ad.getZoneID(), new IListenerTask() {
                    @Override
                    public void exec(IListener l) {
                        l.onRequestFilled(ad);
                    }
                });
            }

            public void onRequestNotFilled(AdColonyZone zone) {
                super.onRequestNotFilled(zone);
                execWithListenerIfExists(zone.getZoneID(), new IListenerTask() {
                    @Override
                    public void exec(IListener l) {
                        l.onRequestNotFilled();
                    }
                });
            }

            public void onOpened(AdColonyInterstitial ad) {
                super.onOpened(ad);
                execWithListenerIfExists(ad.getZoneID(), new IListenerTask() {
                    @Override
                    public void exec(IListener l) {
                        l.onOpened();
                    }
                });
            }

            public void onClosed(AdColonyInterstitial ad) {
                super.onClosed(ad);
                execWithListenerIfExists(ad.getZoneID(), new IListenerTask() {
                    @Override
                    public void exec(IListener l) {
                        l.onClosed();
                    }
                });
            }

            public void onClicked(AdColonyInterstitial ad) {
                super.onClicked(ad);
                execWithListenerIfExists(ad.getZoneID(), new IListenerTask() {
                    @Override
                    public void exec(IListener l) {
                        l.onClicked();
                    }
                });
            }

            public void onExpiring(AdColonyInterstitial ad) {
                super.onExpiring(ad);
                execWithListenerIfExists(ad.getZoneID(), new IListenerTask() {
                    @Override
                    public void exec(IListener l) {
                        l.onExpiring();
                    }
                });
            }
        };

    /**
     * Installed process-wide by addListener. Only successful rewards are forwarded; an
     * unsuccessful one produces no callback.
     */
    @VisibleForTesting
    public final AdColonyRewardListener mGlobalRewardListener =
        new AdColonyRewardListener() {
            public void onReward(AdColonyReward reward) {
                if (reward.success()) {
                    execWithListenerIfExists(reward.getZoneID(), new IListenerTask() {
                        @Override
                        public void exec(IListener l) {
                            l.onReward();
                        }
                    });
                }
            }
        };
}
