/*
 * Wraps one AdMob rewarded ad behind the VideoProvider interface, with a single ad slot shared by
 * every zone. loadAdForZone or a failed showAdForZone call starts an asynchronous load, and
 * onAdLoaded stores the ad and attaches the shared RewardedAdCallback2. Showing passes that same
 * callback as both the full-screen callback and the reward listener. On dismissal it calls the
 * finished and closed listeners if a reward was earned, or the skip listener if not. It then drops
 * the ad and loads a new one, so the cycle repeats without outside calls.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.List;

import unnamed.VideoAdsWrapper.ClosedListener;
import unnamed.VideoAdsWrapper.FinishedListener;
import unnamed.VideoAdsWrapper.SkipListener;
import unnamed.VideoAdsWrapper.VideoProvider;

public class AdMobRewardVideo implements VideoProvider {

    public Activity activity;
    public RewardedAdCallback2 fullScreenCallback;
    public boolean loadFailed = false;
    public boolean useTestAd = false;
    public RewardedAd rewardedAd = null;
    public List<String> adUnitIds;
    /**
     * Zone used by loadAd and by both automatic reloads in the callback, kept apart from
     * fullScreenCallback.adIndex.
     */
    public int adIndex = 0;
    public String adUnitId = "";

    public AdMobRewardVideo(Activity activity, String appId, List<String> adUnitIds) {
        this.activity = activity;
        this.adUnitIds = adUnitIds;
        // One callback object is created here and reused for every loaded ad, so listeners set
        // once survive each reload.
        fullScreenCallback = new RewardedAdCallback2(null);
    }

    @Override
    public boolean isLoaded2() {
        // Returns the loadFailed flag, which only onAdFailedToLoad sets (to true) and which no
        // method here resets.
        return loadFailed;
    }


    @Override
    public void setZoneIndex(int zoneIndex) {
        // The zone handed to the listeners lives on the callback, so it can differ from the zone
        // loadAd last used.
        fullScreenCallback.adIndex = zoneIndex;
    }

    @Override
    public boolean isReadyForZone(int index) {
        // There is one ad slot for all zones, so any loaded ad counts as ready whatever the index.
        return rewardedAd != null;
    }

    @Override
    public boolean showAdForZone(int zoneIndex){

        // This shows the loaded ad and returns true. With no ad loaded, it
        // starts a load for this zone and returns false.
        if(rewardedAd != null){
            // The callback doubles as the OnUserEarnedRewardListener, so a completed view sets its
            // rewarded flag before dismissal.
            rewardedAd.show((Activity) activity,fullScreenCallback);
            Log.d("VideoWrapper", "show: admob_0_1");
            return  true;
        }else{

            loadAd(zoneIndex);
            Log.d("VideoWrapper", "再生失敗: admob_0_1");

        }

        return false;
    }

    @Override
    public void setFinishedListener(FinishedListener finishedListener) {
        this.fullScreenCallback.videoFinishedListener = finishedListener;

    }

    @Override
    public void setClosedListener(ClosedListener closedListener) {
        this.fullScreenCallback.closedListener = closedListener;
    }

    @Override
    public void setSkipListener(SkipListener skipListener) {
        this.fullScreenCallback.skipListener = skipListener;
    }



    @Override
    public void loadAdForZone(final int adIndex, boolean useTestAd) {

        Log.d("admob_0_1","!!!!!!!!!!!!!!!!!!!!!!");

        this.useTestAd = useTestAd;
        // Clears any leftover reward flag so a new load starts with no earned reward.
        fullScreenCallback.rewarded = false;

        loadAd(adIndex);

    }



    private void loadAd(int index){

        MyLog.logDebugStatic("admob_0_1 / videoAds初期化");

        // adIndex and adUnitId are updated before the early return, so a call with an ad already
        // loaded still changes the zone used by later reloads.
        adIndex = index;

        // When useTestAd is set, this fixed unit id replaces the list entry; otherwise index must
        // be within adUnitIds.
        adUnitId = useTestAd ?  "ca-app-pub-3940256099942544/5224354917" : adUnitIds.get(index);

        if(rewardedAd != null){

            // An already loaded ad is kept and no new request is made.
            return;

        }else {

            AdRequest adRequest = new AdRequest.Builder().build();
            // The load is asynchronous: this method returns at once and the result arrives in one
            // of the two callbacks below.
            RewardedAd.load(activity, adUnitId, adRequest, new RewardedAdLoadCallback() {



                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    loadFailed = true;
                    MyLog.logDebugStatic("admob_0_1ロード失敗");

                }

                @Override
                public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                    super.onAdLoaded(rewardedAd);
                    MyLog.logDebugStatic("admob_0_1ロード成功");
                    AdMobRewardVideo.this.rewardedAd = rewardedAd;
                    // Without this, dismissal and show failures would not reach
                    // RewardedAdCallback2, and the ad would never be cleared or reloaded.
                    AdMobRewardVideo.this.rewardedAd.setFullScreenContentCallback(fullScreenCallback);

                }
            });

        }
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


    @Override
    public String getNetworkName() {
        return "admob_0_1";
    }

    public class RewardedAdCallback2 extends FullScreenContentCallback implements OnUserEarnedRewardListener {

        public boolean rewarded = false;
        public FinishedListener videoFinishedListener;
        public ClosedListener closedListener;
        public SkipListener skipListener;
        public int adIndex = 0;

        public RewardedAdCallback2(AdInitListener isLoaded) {
        }


        // Called when ad fails to show.
        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            MyLog.logDebugStatic("admob_0_1表示失敗");
            // Clearing the ad first is required, because loadAd returns early while an ad is still
            // stored.
            rewardedAd = null;
            loadAd(AdMobRewardVideo.this.adIndex);


        }

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();

            // rewarded is true only if onUserEarnedReward fired during this showing. Otherwise the
            // viewer closed the ad early and the view counts as a skip.
            if (rewarded) {

                if (null != videoFinishedListener) {
                    videoFinishedListener.onVideoAdsFinished(adIndex);
                }

                if (null != closedListener) {
                    closedListener.onVideoAdsClosed(adIndex);
                }

            } else {
                if (null != skipListener) {
                    skipListener.onSkipped(adIndex);
                }
            }

            rewarded = false;

            // Don't forget to set the ad reference to null so you
            // don't show the ad a second time.
            rewardedAd = null;


            // Reloads at once for the zone of the last load, so showAdForZone has an ad the next
            // time it is called.
            loadAd(AdMobRewardVideo.this.adIndex);


        }

        // Called when ad is clicked.
        @Override
        public void onAdClicked() {
            super.onAdClicked();
        }

        // Called when ad is shown.
        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
        }


        // ユーザーが動画をここまで観ると、ここが呼ばれる
        @Override
        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            rewarded = true;
        }



        @Override
        public void onAdImpression() {
            super.onAdImpression();
        }


    }
}
