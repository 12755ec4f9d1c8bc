// Stand-in for AppLovin's AppLovinIncentivizedInterstitial (com.applovin.adview): preload reports
// a received ad; show plays it to the end at once (displayed, began, reward verified, ended, hidden).
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;

public class AppLovinIncentivizedInterstitial {
    private AppLovinAd ad;

    /**
     * The zone id is ignored here, though AppLovin loads from that zone.
     */
    public AppLovinIncentivizedInterstitial(String zoneId, AppLovinSdk sdk) {}

    public void preload(AppLovinAdLoadListener listener) {
        // Always received at once here; AppLovin loads over the network and may report
        // failedToReceiveAd.
        ad = new AppLovinAd() {};
        if (listener != null) listener.adReceived(ad);
    }

    public boolean isAdReadyToDisplay() {
        return ad != null;
    }

    public void show(Context context, AppLovinAdRewardListener rewardListener,
                     AppLovinAdVideoPlaybackListener playbackListener,
                     AppLovinAdDisplayListener displayListener, AppLovinAdClickListener clickListener) {
        AppLovinAd shown = ad;
        if (shown == null) return;
        ad = null;
        if (displayListener != null) displayListener.adDisplayed(shown);
        if (playbackListener != null) playbackListener.videoPlaybackBegan(shown);
        if (rewardListener != null) rewardListener.userRewardVerified(shown, new HashMap<String, String>());
        if (playbackListener != null) playbackListener.videoPlaybackEnded(shown, 100, true);
        if (displayListener != null) displayListener.adHidden(shown);
    }
}
