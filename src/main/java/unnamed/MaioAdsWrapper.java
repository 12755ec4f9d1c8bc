/*
 * Adapts the maio video ad SDK to the video provider interface by mapping zone indexes to entries
 * of the zone id list. Loading initializes the SDK at most once, using a static flag. Readiness
 * checks and showing go to canShow and show, which use the SDK's default zone when the id at that
 * index is null or empty. Finish and close events come back through one inner listener, which
 * forwards them with the last zone index set. The prepare, skip and lifecycle hooks do nothing.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.List;

import jp.maio.sdk.android.FailNotificationReason;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsListenerInterface;

public class MaioAdsWrapper implements VideoAdsWrapper.VideoProvider {
    public Activity activity;
    public String zoneId;
    public List<String> zoneIds;
    /**
     * Static, so a second wrapper sees the flag and does not repeat SDK initialization.
     */
    public static boolean initialized = false;
    /**
     * One listener per wrapper holds the zone index and the finished and closed callbacks set
     * below.
     */
    public MaioAdsListener2 adsListener;

    public MaioAdsWrapper(Activity activity, @NonNull String zoneId, @NonNull List<String> zoneIds) {
        this.activity = activity;
        this.zoneId = zoneId;
        this.zoneIds = zoneIds;
        if (adsListener == null) adsListener = new MaioAdsListener2();
    }

    @Override
    public void setZoneIndex(int id) {
        // Events forward whatever index was stored here last; showAdForZone does not update it.
        adsListener.zoneIndex = id;
    }

    @Override
    public boolean isLoaded2() {
        return false;
    }

    @Override
    public boolean isReadyForZone(int zoneIndex) {
        if (!VideoAdsWrapper.isValidZoneIndex(zoneIds, zoneIndex)) {
            MyLog.logDebugStatic("[MaioWrapper] isValidZoneIndex");
            return false;
        }
        String zoneId = zoneIds.get(zoneIndex);
        boolean result;
        // A null or empty id selects the default-zone check. For example, with ids ["", "z1"],
        // index 0 calls canShow() and index 1 calls canShow("z1").
        if (zoneId == null || zoneId.equals("")) {
            result = MaioAds.canShow();
        } else {
            result = MaioAds.canShow(zoneId);
        }
        if (!result) MyLog.logDebugStatic("[MaioWrapper] maio再生不可");
        return result;
    }

    /**
     * This starts playback when an ad is available. It registers the
     * listener first so finish and close events reach it.
     */
    @Override
    public boolean showAdForZone(int zoneIndex) {
        // Out-of-range indexes return false before the SDK is touched, so no listener is
        // registered for them.
        if (!VideoAdsWrapper.isValidZoneIndex(zoneIds, zoneIndex)) return false;
        MaioAds.setMaioAdsListener(adsListener);
        String zoneId = zoneIds.get(zoneIndex);
        if (zoneId == null || zoneId.equals("")) {
            if (MaioAds.canShow()) {
                MaioAds.show();
                MyLog.logDebugStatic("[maio] showing");
            } else {
                MyLog.logDebugStatic("[maio] fail to show: will load next ad");
                // False tells the caller that nothing was shown.
                return false;
            }
        } else {
            if (MaioAds.canShow(zoneId)) {
                MaioAds.show(zoneId);
                MyLog.logDebugStatic("[maio] showing");
            } else {
                MyLog.logDebugStatic("[maio] fail to show: will load next ad");
                return false;
            }
        }
        return true;
    }

    @Override
    public void prepare(Activity parent) {

    }

    @Override
    public void setFinishedListener(VideoAdsWrapper.FinishedListener listener) {
        adsListener.finishedListener = listener;
    }

    @Override
    public void setClosedListener(VideoAdsWrapper.ClosedListener listener) {
        adsListener.closedListener = listener;
    }

    @Override
    public void setSkipListener(VideoAdsWrapper.SkipListener listener) {

    }

    @Override
    public String getNetworkName() {
        return "maio";
    }

    @Override
    public void resume(Activity parent) {

    }

    @Override
    public void pause(Activity parent) {

    }

    @Override
    public void destroy(Activity parent) {

    }

    @Override
    public void loadAdForZone(int zoneIndex, boolean forTesting) {
        // Initialization runs only when no ad can show yet and the static flag is unset. Later
        // calls do nothing, whatever zoneIndex or forTesting they pass.
        if (!MaioAds.canShow() && !initialized) {
            MaioAds.setAdTestMode(forTesting);
            // The wrapper's single zoneId, not an entry of zoneIds, is passed to init, along with
            // adsListener for the SDK's events.
            MaioAds.init(activity, zoneId, adsListener);
            initialized = true;
            MyLog.logDebugStatic("[initialize] maio (one time expected)");
        }
    }


    /**
     * Only the finish and close events are forwarded; failures are logged and the other events are
     * ignored.
     */
    public class MaioAdsListener2 implements MaioAdsListenerInterface {
        public int zoneIndex=0;
        public VideoAdsWrapper.FinishedListener finishedListener;
        public VideoAdsWrapper.ClosedListener closedListener;
        @Override
        public void onInitialized() {
        }

        @Override
        public void onChangedCanShow(String s, boolean b) {
        }

        @Override
        public void onClickedAd(String s) {

        }

        @Override
        public void onOpenAd(String s) {

        }

        @Override
        public void onStartedAd(String s) {
        }

        @Override
        public void onFinishedAd(int i, boolean b, int i1, String s) {
            Log.d(MaioAdsListener2.class.getSimpleName(), "onFinishedAd");
            // Both callbacks are optional; when one is null, the event is only logged.
            if (finishedListener != null) {
                finishedListener.onVideoAdsFinished(zoneIndex);
                Log.d(MaioAdsListener2.class.getSimpleName(), "onVideoAdsFinished");
            }
        }

        @Override
        public void onClosedAd(String s) {
            Log.d(MaioAdsListener2.class.getSimpleName(), "onClosedAd");
            if (closedListener != null) {
                closedListener.onVideoAdsClosed(zoneIndex);
                Log.d(MaioAdsListener2.class.getSimpleName(), "onVideoAdsClosed");
            }
        }

        @Override
        public void onFailed(FailNotificationReason failNotificationReason, String s) {
            Log.d(MaioAdsListener2.class.getSimpleName(), "MaioAds:onFail:" + failNotificationReason.toString());
        }
    }
}
