/*
 * Adapts nend rewarded video to VideoAdsWrapper.VideoProvider and picks each ad by zone index from
 * two parallel lists of reward ids and ad unit ids. loadAdForZone records the chosen pair and
 * builds a new ad object, and showAdForZone attaches the shared RewardListener before showing, or
 * reloads when nothing is ready. After each close the listener informs the closed listener and
 * loads the same pair again, and a reward is passed on as a finish event. The lifecycle hooks and
 * the skip listener do nothing.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import java.util.List;

import net.nend.android.NendAdRewardItem;
import net.nend.android.NendAdRewardedListener;
import net.nend.android.NendAdRewardedVideo;
import net.nend.android.NendAdVideo;

/**
 * Rewarded video provider for nend. Each loadAdForZone call builds a new NendAdRewardedVideo, and the ad
 * is shown through showAdForZone.
 */
public class NendVideoWrapper implements VideoAdsWrapper.VideoProvider {

    /**
     * One listener instance serves every ad object this wrapper creates, so the close and finish
     * listeners and callbackIndex outlive each reload.
     */
    public RewardListener listener = new RewardListener();

    /**
     * The last loaded pair, kept so that onClosed and a failed show can reload it; adUnitId stays
     * empty until loadAdForZone gets past its checks.
     */
    public int rewardIndex = 0;
    public String adUnitId = "";

    public NendAdRewardedVideo rewardedVideo;
    public Activity activity;

    /**
     * Sets only the index handed to the close and finish callbacks; it does not pick which zone is
     * loaded.
     */
    public void setZoneIndex(int index) {
        this.listener.callbackIndex = index;
    }

    public class RewardListener implements NendAdRewardedListener {
        public int callbackIndex = 0;

        public VideoAdsWrapper.ClosedListener closeListener;
        public VideoAdsWrapper.FinishedListener finishListener;

        @Override
        public void onCompleted(NendAdVideo nendAdVideo) {}

        @Override
        public void onClosed(NendAdVideo nendAdVideo) {
            if (closeListener != null) closeListener.onVideoAdsClosed(callbackIndex);

            // Reloading right after a close lets the next show succeed without another
            // loadAdForZone call.
            loadAd(rewardIndex, adUnitId);
        }

        @Override
        public void onStarted(NendAdVideo nendAdVideo) {}

        @Override
        public void onStopped(NendAdVideo nendAdVideo) {}

        @Override
        public void onAdClicked(NendAdVideo nendAdVideo) {}

        @Override
        public void onInformationClicked(NendAdVideo nendAdVideo) {}

        @Override
        public void onFailedToPlay(NendAdVideo nendAdVideo) {}

        @Override
        public void onRewarded(NendAdVideo nendAdVideo, NendAdRewardItem nendAdRewardItem) {
            //動画を最後まで再生した場合の広報を受け取る
            if (finishListener != null) finishListener.onVideoAdsFinished(callbackIndex);
        }

        @Override
        public void onFailedToLoad(NendAdVideo nendAdVideo, int i) {
        }

        @Override
        public void onShown(NendAdVideo nendAdVideo) {
        }

        @Override
        public void onLoaded(NendAdVideo nendAdVideo) {
        }
    }

    public List<String> adUnitIds = null;
    public List<Integer> rewardIds = null;

    public void loadAdForZone(int index, boolean isTest) {
        // Both lists must cover index; if either check fails, no field changes and no load starts.
        if (!VideoAdsWrapper.isValidZoneIndex(this.adUnitIds, index)) return;
        if (!VideoAdsWrapper.isValidZoneIndex(this.rewardIds, index)) return;

        // In test mode fixed test values replace the list entries, but the index checks above
        // still apply.
        this.rewardIndex = (isTest) ? 802558 : this.rewardIds.get(index);
        this.adUnitId = (isTest) ? "YOUR_NEND_API_KEY" : this.adUnitIds.get(index);

        loadAd(this.rewardIndex, this.adUnitId);
    }

    public final void loadAd(int rewardIndex, String adUnitId) {
        // Each call replaces the previous ad object; the listener is attached only in
        // showAdForZone, right before showing.
        this.rewardedVideo = new NendAdRewardedVideo(this.activity, rewardIndex, adUnitId);

        if (!this.rewardedVideo.isLoaded()) this.rewardedVideo.loadAd();
    }

    public void setFinishedListener(VideoAdsWrapper.FinishedListener listener) {
        this.listener.finishListener = listener;
    }

    public void setClosedListener(VideoAdsWrapper.ClosedListener listener) {
        this.listener.closeListener = listener;
    }

    public void setSkipListener(VideoAdsWrapper.SkipListener listener) {}

    /**
     * Returns false if no ad has been loaded yet, because rewardedVideo is still null; the index
     * is ignored.
     */
    public boolean isReadyForZone(int index) {
        return this.rewardedVideo != null && this.rewardedVideo.isLoaded();
    }

    /**
     * This shows the ad when it is loaded. When it is not loaded, it starts a
     * reload and returns false.
     */
    public boolean showAdForZone(int index) {
        if (this.rewardedVideo != null && this.rewardedVideo.isLoaded()) {
            this.rewardedVideo.setAdListener(this.listener);

            this.rewardedVideo.showAd(this.activity);

            Log.d("VideoWrapper", "show: nend");

            return true;
        } else {
            Log.d("debug", "fail to play:nend");
            loadAd(this.rewardIndex, this.adUnitId);

            return false;
        }
    }

    @Override
    public void prepare(Activity activity) {}

    @Override
    public void resume(Activity activity) {}

    @Override
    public void pause(Activity activity) {}

    @Override
    public void destroy(Activity activity) {}

    /**
     * The lists are stored as given and must line up by index, since one index selects from both.
     */
    public NendVideoWrapper(Activity activity, List<String> adUnitIds, List<Integer> rewardIds) {
        this.activity = activity;
        this.adUnitIds = adUnitIds;
        this.rewardIds = rewardIds;
    }

    public String getNetworkName() {
        return "nend";
    }

    public boolean isLoaded2() {
        return false;
    }
}
