/*
 * Routes maio SDK callbacks to per-zone listeners through one shared manager. getInstance lazily
 * builds the singleton with an IDependency that forwards to the MaioAds static calls, while the
 * public constructor accepts any IDependency. Callers register a listener per zone with
 * addListener, then call load and show. The SDK reports events to the single MaioAdsListener,
 * which looks up that zone's listener in the shared map. A zone's listener is removed after it is
 * told of a failure, so later events for that zone go nowhere until it is added again.
 */
package jp.lorlevik.mediation;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.HashMap;
import java.util.Map;

import jp.maio.sdk.android.FailNotificationReason;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsListenerInterface;

public class LorlevikRewardedVideoMaioManager {

    public interface MaioManagerListener {
        void onClickedAd(String zoneId);
        void onClosedAd(String zoneId);
        void onFailed(LorlevikRewardedVideoMaio.FailNotificationReasonExtend reason, String zoneId);
        void onStartedAd(String zoneId);
        void onOpenAd(String zoneId);
        void onFinishedAd(int playtime, boolean skipped, int duration, String zoneId);
        void onChangedCanShow(String zoneId, boolean newValue);
    }

    /**
     * Each callback looks up the listener registered for the zone on the singleton and forwards
     * the event unchanged; events for zones with no registered listener are dropped.
     */
    public class MaioAdsListener implements MaioAdsListenerInterface {

        @Override
        public void onInitialized() {
        }

        @Override
        public void onChangedCanShow(String zoneId, boolean newValue) {
            LorlevikRewardedVideoMaio.MaioAdsListenerExtend listener = LorlevikRewardedVideoMaioManager.getInstance().mMaioAdsListenerExtends.get(zoneId);
            if (listener != null) {
                listener.onChangedCanShow(zoneId, newValue);
            }
        }

        @Override
        public void onClickedAd(String zoneId) {
            LorlevikRewardedVideoMaio.MaioAdsListenerExtend listener = LorlevikRewardedVideoMaioManager.getInstance().mMaioAdsListenerExtends.get(zoneId);
            if (listener != null) {
                listener.onClickedAd(zoneId);
            }
        }

        @Override
        public void onClosedAd(String zoneId) {
            LorlevikRewardedVideoMaio.MaioAdsListenerExtend listener = LorlevikRewardedVideoMaioManager.getInstance().mMaioAdsListenerExtends.get(zoneId);
            if (listener != null) {
                listener.onClosedAd(zoneId);
            }
        }

        @Override
        public void onFailed(FailNotificationReason reason, String zoneId) {

            // The SDK reason is converted by enum name, so every FailNotificationReason constant
            // needs a same-named FailNotificationReasonExtend constant, or valueOf throws
            // IllegalArgumentException.
            LorlevikRewardedVideoMaio.MaioAdsListenerExtend listener =
                    LorlevikRewardedVideoMaioManager.getInstance().mMaioAdsListenerExtends.get(zoneId);
            if (listener != null) {
                listener.onFailed(LorlevikRewardedVideoMaio.FailNotificationReasonExtend.valueOf(reason.toString()), zoneId);
                // After reporting, the zone's listener is removed, so any further events for that
                // zone are dropped until addListener is called again.
                LorlevikRewardedVideoMaioManager.this.mMaioAdsListenerExtends.remove(zoneId);
            }
        }

        @Override
        public void onStartedAd(String zoneId) {
            LorlevikRewardedVideoMaio.MaioAdsListenerExtend listener = LorlevikRewardedVideoMaioManager.getInstance().mMaioAdsListenerExtends.get(zoneId);
            if (listener != null) {
                listener.onStartedAd(zoneId);
            }
        }

        @Override
        public void onOpenAd(String zoneId) {
            LorlevikRewardedVideoMaio.MaioAdsListenerExtend listener = LorlevikRewardedVideoMaioManager.getInstance().mMaioAdsListenerExtends.get(zoneId);
            if (listener != null) {
                listener.onOpenAd(zoneId);
            }
        }

        @Override
        public void onFinishedAd(int playtime, boolean skipped, int duration, String zoneId) {
            LorlevikRewardedVideoMaio.MaioAdsListenerExtend listener = LorlevikRewardedVideoMaioManager.getInstance().mMaioAdsListenerExtends.get(zoneId);
            if (listener != null) {
                listener.onFinishedAd(playtime, skipped, duration, zoneId);
            }
        }
    }

    /**
     * The single SDK listener instance is passed to init and serves every zone.
     */
    private final MaioAdsListener mMaioListener;

    /**
     * Holds one listener per zone id, read by MaioAdsListener on SDK callbacks and by load and
     * show.
     */
    private Map<String, LorlevikRewardedVideoMaio.MaioAdsListenerExtend> mMaioAdsListenerExtends;

    @NonNull private final LorlevikRewardedVideoMaioManager.IDependency deps;


    /**
     * Seam over the MaioAds static API, so the manager can run against whatever implementation is
     * passed to the constructor.
     */
    public interface IDependency {
        boolean canShow(String zoneId);

        String getSdkVersion();

        void init(Activity activity, String mediaId, MaioAdsListenerInterface listener);

        void setAdTestMode(boolean testMode);

        void show(String zoneId);
    }

    /**
     * Set on the first load with a non-empty media id and never cleared, so init and setAdTestMode
     * run at most once per manager.
     */
    private Boolean mIsInitialized;

    @VisibleForTesting
    public LorlevikRewardedVideoMaioManager(@NonNull IDependency deps) {
        this.mMaioListener = new MaioAdsListener();
        this.mMaioAdsListenerExtends = new HashMap<>();
        this.mIsInitialized = false;
        this.deps = deps;
    }

    /**
     * Lazily created shared instance; because it is public, an instance built with its own
     * IDependency can be assigned before getInstance is first called.
     */
    @VisibleForTesting
    public static LorlevikRewardedVideoMaioManager sInstance;

    @NonNull
    public static LorlevikRewardedVideoMaioManager getInstance() {
        if (sInstance == null) {
            // The default dependencies call straight into the MaioAds static methods.
            sInstance = new LorlevikRewardedVideoMaioManager(
                    new IDependency() {
                        @Override
                        public boolean canShow(String zoneId) {
                            return MaioAds.canShow(zoneId);
                        }

                        @Override
                        public String getSdkVersion() {
                            return MaioAds.getSdkVersion();
                        }

                        @Override
                        public void init(Activity activity, String mediaId, MaioAdsListenerInterface listener) {
                            MaioAds.init(activity, mediaId, listener);
                        }

                        @Override
                        public void setAdTestMode(boolean testMode) {
                            MaioAds.setAdTestMode(testMode);
                        }

                        @Override
                        public void show(String zoneId) {
                            MaioAds.show(zoneId);
                        }
                    });
        }
        return sInstance;
    }

    /**
     * A second listener for the same zone replaces the first, since this is a plain map put.
     */
    public void addListener(String zoneId, LorlevikRewardedVideoMaio.MaioAdsListenerExtend listener) {
        this.mMaioAdsListenerExtends.put(zoneId, listener);
    }

    public String getSdkVersion() {
        return deps.getSdkVersion();
    }

    public void load(String mediaId, String zoneId, Boolean testMode, Activity activity) {

        // A null or empty media id fails every registered listener, across all zones, with
        // INVALID_ARGUMENT and the zoneId passed to this call. No listener is removed and
        // initialization is not attempted.
        if (mediaId == null || mediaId.isEmpty()) {
            for (Map.Entry<String, LorlevikRewardedVideoMaio.MaioAdsListenerExtend> entry : mMaioAdsListenerExtends.entrySet()) {
                entry.getValue().onFailed(LorlevikRewardedVideoMaio.FailNotificationReasonExtend.INVALID_ARGUMENT, zoneId);
            }
            return;
        }

        // On the first valid call the flag is set and test mode applied before init, and no result
        // is reported here; readiness arrives later through onChangedCanShow. Later calls ignore
        // their media id and test mode.
        if (!mIsInitialized) {
            mIsInitialized = true;
            deps.setAdTestMode(testMode);
            deps.init(activity, mediaId, mMaioListener);
        } else {
            // Later calls answer from the SDK's current state: with canShow("z") true the listener
            // gets onChangedCanShow("z", true); otherwise it gets NOT_LOADED and is removed. A
            // zone with no listener returns silently.
            LorlevikRewardedVideoMaio.MaioAdsListenerExtend listener = mMaioAdsListenerExtends.get(zoneId);

            if (listener == null) {
                return;
            }

            if (deps.canShow(zoneId)) {
                listener.onChangedCanShow(zoneId, true);
            } else {
                listener.onFailed(LorlevikRewardedVideoMaio.FailNotificationReasonExtend.NOT_LOADED, zoneId);
                mMaioAdsListenerExtends.remove(zoneId);
            }
        }
    }

    /**
     * A playable zone is shown and its outcome arrives through MaioAdsListener. Otherwise the
     * zone's listener, if any, gets VIDEO and is removed; with no listener nothing happens.
     */
    public void show(String zoneId) {
        if (deps.canShow(zoneId)) {
            deps.show(zoneId);
        } else if (mMaioAdsListenerExtends.get(zoneId) != null) {
            mMaioAdsListenerExtends.get(zoneId)
                    .onFailed(LorlevikRewardedVideoMaio.FailNotificationReasonExtend.VIDEO, zoneId);
            mMaioAdsListenerExtends.remove(zoneId);
        }
    }
}
