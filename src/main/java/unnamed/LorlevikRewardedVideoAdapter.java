/*
 * Adapts a rewarded-video slot to the VideoAdsWrapper provider interface. One LorlevikListener
 * lives as long as the adapter; it holds the zone index and the finish, skip and close callbacks,
 * and it is attached to each slot that loadAdForZone obtains. A show on an unloaded slot starts a
 * load and returns false. When a video closes, the listener reports either a close or a skip and
 * then loads the same slot again.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import java.util.List;
import java.util.Map;

import jp.lorlevik.fluctsdk.LorlevikRewardedVideoSettings;

public class LorlevikRewardedVideoAdapter implements VideoAdsWrapper.VideoProvider{

    /**
     * Assigned by loadAdForZone; the show and readiness checks read this field.
     */
    public RewardedVideoSlot rewardedVideo;
    public String appId;
    public List<String> placementIds;
    public Activity hostActivity;
    public LorlevikRewardedVideoAdapter.LorlevikListener listener;
    /**
     * Remembered so that a show attempt on an unloaded slot reloads with the same rewarded
     * setting.
     */
    public boolean rewardedFlag = false;


    @Override
    public boolean showAdForZone(int zone) {

        // The listener is attached again before showing so the current callbacks receive the
        // events of this show.
        if(this.rewardedVideo.isLoaded()){
            this.rewardedVideo.listener = this.listener;
            this.rewardedVideo.show();
            return true;
        }else{
            this.loadAdForZone(zone, this.rewardedFlag);
            return false;
        }
    }


    @Override
    public boolean isReadyForZone(int index) {
        // The index is not used; readiness refers to the one slot most recently loaded.
        return this.rewardedVideo.isLoaded();
    }

    @Override
    public void setZoneIndex(int zoneIndex) {
        // The zone index is stored in the listener and passed back as the argument of each finish,
        // skip and close callback.
        this.listener.rewardCount = zoneIndex;
    }

    @Override
    public void setFinishedListener(VideoAdsWrapper.FinishedListener finishedListener) {
        this.listener.finishListener = finishedListener;

    }

    @Override
    public void setSkipListener(VideoAdsWrapper.SkipListener skipListener) {
        this.listener.skipListener = skipListener;
    }

    @Override
    public void setClosedListener(VideoAdsWrapper.ClosedListener closedListener) {
        this.listener.closeListener = closedListener;
    }

    @Override
    public void loadAdForZone(int zone, boolean rewarded) {
        this.rewardedFlag = rewarded;

        if (rewarded){
            // In rewarded mode the settings map APP_LOVIN and UNITY_ADS to FALSE and set the
            // builder's b and c_3 fields to true.
            LorlevikRewardedVideoSettings.b builder = new LorlevikRewardedVideoSettings.b();
            Map<LorlevikRewardedVideoSettings.c, Boolean> networks = builder.a;
            networks.put(LorlevikRewardedVideoSettings.c.APP_LOVIN, Boolean.FALSE);
            builder.a.put(LorlevikRewardedVideoSettings.c.UNITY_ADS, Boolean.FALSE);
            builder.b = true;
            builder.c_3 = true;
            LorlevikRewardedVideoSettings settings = builder.a();
            // The zone is used directly as an index into placementIds, so a zone outside the list
            // makes List.get throw IndexOutOfBoundsException.
            this.rewardedVideo = RewardedVideoSlot.obtain(this.appId, this.placementIds.get(zone), this.hostActivity, settings);
        }else {
            this.rewardedVideo = RewardedVideoSlot.obtain(this.appId, this.placementIds.get(zone), this.hostActivity,
                    new LorlevikRewardedVideoSettings.b().a());
        }
        // Cleared so that a reward from an earlier video cannot turn the next close into a close
        // instead of a skip.
        this.listener.rewarded = false;
        this.rewardedVideo.listener = this.listener;
        this.rewardedVideo.load(null);

    }

    @Override
    public String getNetworkName() {
        return "lorlevik";
    }

    @Override
    public boolean isLoaded2() {
        return false;
    }

    public LorlevikRewardedVideoAdapter(Activity outer, String appId, List<String> placementIds) {
        this.hostActivity = outer;
        this.appId = appId;
        this.placementIds = placementIds;
        this.listener = new LorlevikRewardedVideoAdapter.LorlevikListener();
    }

    @Override
    public void prepare(Activity activity) {

    }

    @Override
    public void resume(Activity activity) {

    }

    @Override
    public void pause(Activity activity) {

    }

    @Override
    public void destroy(Activity activity) {

    }

    /**
     * Turns slot events into VideoAdsWrapper callbacks, using the rewarded flag to tell a finished
     * video from a skipped one.
     */
    public class LorlevikListener implements RewardedVideoSlot.RewardedVideoListener{

        public boolean rewarded = false;
        public int rewardCount = 0;
        public VideoAdsWrapper.ClosedListener closeListener;
        public VideoAdsWrapper.FinishedListener finishListener;
        public VideoAdsWrapper.SkipListener skipListener;

        LorlevikListener(){}
        @Override
        public void onLoaded(String appId, String placementId) {

        }

        @Override
        public void onFailedToLoad(String appId, String placementId, AdError error) {
            Log.d("lorlevik onFailedToLoad:", placementId);
        }

        @Override
        public void onOpened(String appId, String placementId) {

        }

        @Override
        public void onShouldReward(String appId, String placementId) {
            // Setting the flag here decides which callback onClosed calls later.
            this.rewarded = true;
            if (this.finishListener != null) {
                this.finishListener.onVideoAdsFinished(this.rewardCount);
            }
        }

        @Override
        public void onFailedToPlay(String appId, String placementId, AdError error) {

        }

        @Override
        public void onStarted(String appId, String placementId) {

        }

        @Override
        public void onClosed(String appId, String placementId) {
            // Example: if onShouldReward ran first, the close listener gets rewardCount; otherwise
            // the skip listener gets it.
            if (this.rewarded) {
                if (this.closeListener != null) {
                    this.closeListener.onVideoAdsClosed(this.rewardCount);
                }
            } else if (this.skipListener != null) {
                this.skipListener.onSkipped(this.rewardCount);
            }

            this.rewarded = false;

            // Reloads the slot that just closed so the next show can succeed without another
            // loadAdForZone call.
            LorlevikRewardedVideoAdapter.this.rewardedVideo.load(null);
        }
    }
}
