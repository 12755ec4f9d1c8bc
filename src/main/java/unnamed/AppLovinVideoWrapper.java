/*
 * Adapts AppLovin's incentivized interstitial to VideoAdsWrapper.VideoProvider. The interstitial
 * is created on the first loadAdForZone and then reused. A single RewardListener receives the
 * load, reward, playback and display callbacks and turns them into finished, closed or skipped
 * calls, tagged with the index set through setZoneIndex. The zone index given to the load and show
 * methods does not select an ad.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

import java.util.Map;

/**
 * AppLovin のリワード動画（VideoAdsWrapper の 1 番）。
 * loadAdForZone で読み込み、showAdForZone で読み込み済みなら再生する。
 */
public class AppLovinVideoWrapper implements VideoAdsWrapper.VideoProvider {

    public Activity activity;
    public AppLovinIncentivizedInterstitial rewardedVideo;
    public RewardListener listener = new RewardListener();

    public AppLovinVideoWrapper(Activity activity) {
        this.activity = activity;
    }

    public class RewardListener implements AppLovinAdLoadListener, AppLovinAdRewardListener,
            AppLovinAdVideoPlaybackListener, AppLovinAdDisplayListener {
        /**
         * Passed to every VideoAdsWrapper callback; 0 until setZoneIndex is called.
         */
        public int callbackIndex = 0;

        public VideoAdsWrapper.ClosedListener closeListener;
        public VideoAdsWrapper.FinishedListener finishListener;
        public VideoAdsWrapper.SkipListener skipListener;
        /**
         * True only after a fully watched playback; adHidden uses it to choose between close and
         * skip.
         */
        public boolean finished = false;

        @Override
        public void adReceived(AppLovinAd ad) {}

        @Override
        public void failedToReceiveAd(int errorCode) {
            Log.d("VideoWrapper", "applovin load failed: " + errorCode);
        }

        @Override
        public void videoPlaybackBegan(AppLovinAd ad) {
            // Reset at every start, so a previous view's result does not carry over.
            finished = false;
        }

        @Override
        public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched) {
            //最後まで再生した場合だけ視聴完了
            finished = fullyWatched;
            // A partly watched video fires nothing here and is reported as skipped once it is
            // hidden.
            if (fullyWatched && finishListener != null) finishListener.onVideoAdsFinished(callbackIndex);
        }

        @Override
        public void adDisplayed(AppLovinAd ad) {}

        @Override
        public void adHidden(AppLovinAd ad) {
            // Fully watched means closed, otherwise skipped; if the chosen listener is null,
            // nothing is sent.
            if (finished) {
                if (closeListener != null) closeListener.onVideoAdsClosed(callbackIndex);
            } else if (skipListener != null) {
                skipListener.onSkipped(callbackIndex);
            }
            // Cleared so the next display starts as not finished even if no playback-began
            // callback arrives.
            finished = false;

            // 次の再生に備えて読み込み直す
            rewardedVideo.preload(this);
        }

        @Override
        public void userRewardVerified(AppLovinAd ad, Map<String, String> response) {}

        @Override
        public void userOverQuota(AppLovinAd ad, Map<String, String> response) {}

        @Override
        public void userRewardRejected(AppLovinAd ad, Map<String, String> response) {}

        @Override
        public void validationRequestFailed(AppLovinAd ad, int errorCode) {}

        @Override
        public void userDeclinedToViewAd(AppLovinAd ad) {}
    }

    /**
     * SDK を初期化して読み込みを始める。ゾーンは AppLovin 側の既定ゾーンを使う。
     */
    @Override
    public void loadAdForZone(int index, boolean isTest) {
        // Runs only once: it initializes the SDK and creates the interstitial, so later calls only
        // preload.
        if (rewardedVideo == null) {
            AppLovinSdk.initializeSdk(activity);
            rewardedVideo = new AppLovinIncentivizedInterstitial(null, AppLovinSdk.getInstance(activity));
        }
        // No preload is started while an ad is already waiting, so repeated calls do not stack
        // loads.
        if (!rewardedVideo.isAdReadyToDisplay()) rewardedVideo.preload(listener);
    }

    @Override
    public boolean isReadyForZone(int index) {
        // False before the first loadAdForZone, because rewardedVideo is still null then.
        return rewardedVideo != null && rewardedVideo.isAdReadyToDisplay();
    }

    /**
     * 読み込み済みなら再生して true、まだなら読み込み直して false
     */
    @Override
    public boolean showAdForZone(int index) {
        if (isReadyForZone(index)) {
            // The same RewardListener serves as the reward, playback and display listener; no
            // click listener is given.
            rewardedVideo.show(activity, listener, listener, listener, null);
            Log.d("VideoWrapper", "show: applovin");
            return true;
        }
        loadAdForZone(index, false);
        return false;
    }

    @Override
    public void setZoneIndex(int index) {
        // Stored on the listener, because the callbacks report this index and not the one passed
        // to show.
        listener.callbackIndex = index;
    }

    @Override
    public void setFinishedListener(VideoAdsWrapper.FinishedListener listener) {
        this.listener.finishListener = listener;
    }

    @Override
    public void setClosedListener(VideoAdsWrapper.ClosedListener listener) {
        this.listener.closeListener = listener;
    }

    @Override
    public void setSkipListener(VideoAdsWrapper.SkipListener listener) {
        this.listener.skipListener = listener;
    }

    @Override
    public String getNetworkName() {
        return "applovin";
    }

    @Override
    public boolean isLoaded2() {
        return false;
    }

    @Override
    public void prepare(Activity activity) {}

    @Override
    public void resume(Activity activity) {}

    @Override
    public void pause(Activity activity) {}

    @Override
    public void destroy(Activity activity) {}
}
