/*
 * Adapts Maio rewarded video through the singleton LorlevikRewardedVideoMaioManager, which tracks
 * listeners by zone. For sessions not marked child-directed, the constructor registers an inner
 * listener for the zone, and load and show pass the media and zone ids on to the manager.
 * Child-directed sessions register nothing, and every load fails. The listener turns manager
 * callbacks into AdNetworkListener calls and uses mIsInitialNotificationForAdapter so that only
 * the first readiness or load failure after construction is reported as a load result.
 */
package jp.lorlevik.mediation;

import android.app.Activity;

import java.util.Map;

import jp.lorlevik.fluctsdk.ChildDirectedConfigs;
import jp.lorlevik.fluctsdk.LorlevikAdRequestTargeting;

import unnamed.AdError;
import unnamed.AdNetworkAdapter;

public class LorlevikRewardedVideoMaio extends AdNetworkAdapter {
    private static final String NAME = "Maio";

    private static final String MEDIA_ID = "media_id";
    private static final String ZONE_ID = "zone_id";

    private final String mMediaId;
    private final String mZoneId;

    /**
     * Stays TRUE until the first matching readiness notice or the first non-video failure. Once
     * FALSE it is never reset, so onChangedCanShow reports no onLoaded for later loads on this
     * adapter.
     */
    private Boolean mIsInitialNotificationForAdapter;
    private final boolean isChildDirectedSession;


    public LorlevikRewardedVideoMaio(
            Map<String, String> adnwConf,
            Activity activity,
            Boolean testMode,
            Boolean verboseMode,
            AdNetworkListener listener,
            LorlevikAdRequestTargeting targeting) {
        super(adnwConf, testMode, verboseMode, listener, targeting);

        mMediaId = adnwConf.get(MEDIA_ID);
        mZoneId = adnwConf.get(ZONE_ID);
        mIsInitialNotificationForAdapter = Boolean.TRUE;

        // Uses mTargeting from the base class; null targeting counts as not child-directed.
        this.isChildDirectedSession = mTargeting != null && ChildDirectedConfigs.isChildDirected(mTargeting.childDirectedConfigs);
        if (!this.isChildDirectedSession) {
            MaioAdsListenerExtend listenerExtend = new MaioAdsListenerExtend();
            LorlevikRewardedVideoMaioManager.getInstance().addListener(mZoneId, listenerExtend);
        }
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public String getSdkVersion() {
        return LorlevikRewardedVideoMaioManager.getInstance().getSdkVersion();
    }

    @Override
    public void load(Map<String, String> adnwConf, Activity activity) {
        // Child-directed sessions fail at once with NOT_CERTIFIED_ADNETWORK_BY_GOOGLE_PLAY and
        // never reach the manager.
        if (this.isChildDirectedSession) {
            mAdnetworkStatus = AdNetworkStatus.NOT_DISPLAYABLE;
            mListener.onLoadFailed(this, AdError.NOT_CERTIFIED_ADNETWORK_BY_GOOGLE_PLAY, null);
            return;
        }

        mAdnetworkStatus = AdNetworkStatus.LOADING;
        LorlevikRewardedVideoMaioManager.getInstance().load(mMediaId, mZoneId, mTestMode, activity);
    }

    @Override
    public AdNetworkStatus loadStatus() {
        return mAdnetworkStatus;
    }

    @Override
    public void show(Activity activity) {
        // No readiness check is made here; outcomes come back only through the listener registered
        // in the constructor.
        LorlevikRewardedVideoMaioManager.getInstance().show(mZoneId);
    }

    /**
     * Failure reasons as the manager reports them. Only VIDEO and AD_STOCK_OUT get their own
     * AdError; every other reason maps to LOAD_FAILED.
     */
    public enum FailNotificationReasonExtend {
        RESPONSE,
        NETWORK_NOT_READY,
        NETWORK,
        UNKNOWN,
        AD_STOCK_OUT,
        VIDEO,
        INVALID_ARGUMENT,
        NO_ACTIVITY,
        NOT_LOADED
    }

    public class MaioAdsListenerExtend
            implements LorlevikRewardedVideoMaioManager.MaioManagerListener {

        //    動画再生開始通知
        @Override
        public void onStartedAd(String zoneId) {
            mListener.onStarted(LorlevikRewardedVideoMaio.this);
        }

        //    動画再生終了通知
        @Override
        public void onFinishedAd(int playtime, boolean skipped, int duration, String zoneId) {
            // Any finish that was not skipped earns the reward; playtime and duration are not
            // compared.
            if (!skipped) {
                mListener.onRewarded(LorlevikRewardedVideoMaio.this);
            }
        }

        //   広告オープン通知
        @Override
        public void onOpenAd(String zoneId) {
            mListener.onOpened(LorlevikRewardedVideoMaio.this);
        }

        //  動画クローズ通知
        @Override
        public void onClosedAd(String zoneId) {
            mListener.onClosed(LorlevikRewardedVideoMaio.this);
        }

        //  動画クリック通知
        @Override
        public void onClickedAd(String zoneId) {
            mListener.onClicked(LorlevikRewardedVideoMaio.this);
        }

        //    動画準備状態通知
        @Override
        public void onChangedCanShow(String zoneId, boolean newValue) {
            //  adapterが初期化して最初の通知のみここにはいる
            if (mIsInitialNotificationForAdapter) {
                // Ignores other zones and false values. For example, on the first notice, true for
                // this zone flips the flag, sets LOADED and reports onLoaded.
                if (zoneId.equals(mZoneId) && newValue) {
                    mIsInitialNotificationForAdapter = Boolean.FALSE;
                    mAdnetworkStatus = AdNetworkStatus.LOADED;
                    mListener.onLoaded(LorlevikRewardedVideoMaio.this);
                }
            }
        }

        // Failed
        @Override
        public void onFailed(FailNotificationReasonExtend reason, String zoneId) {
            // Sets NOT_DISPLAYABLE for every reason, including the paths below that report
            // nothing.
            mAdnetworkStatus = AdNetworkStatus.NOT_DISPLAYABLE;

            // Video failures are always reported, because this check runs before the first-notice
            // check.
            if (reason == FailNotificationReasonExtend.VIDEO) {
                mListener.onPlayFailed(LorlevikRewardedVideoMaio.this, AdError.VIDEO_PLAY_FAILED, reason.toString());
                return;
            }

            // After the first notice, any non-video failure is dropped, and only the status change
            // above remains.
            if (!mIsInitialNotificationForAdapter) {
                return;
            }
            mIsInitialNotificationForAdapter = Boolean.FALSE;

            if(reason == FailNotificationReasonExtend.AD_STOCK_OUT){
                mListener.onLoadFailed(LorlevikRewardedVideoMaio.this, AdError.NO_ADS, reason.toString());
            }
            else {
                mListener.onLoadFailed(LorlevikRewardedVideoMaio.this, AdError.LOAD_FAILED, reason.toString());
            }
        }
    }
}
