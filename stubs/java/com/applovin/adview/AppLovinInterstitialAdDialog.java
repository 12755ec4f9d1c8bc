// Stand-in for AppLovin's AppLovinInterstitialAdDialog: always ready; show plays the ad to the end
// at once (displayed, began, ended, hidden).
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

public class AppLovinInterstitialAdDialog {
    private AppLovinAdDisplayListener displayListener;
    private AppLovinAdVideoPlaybackListener playbackListener;

    AppLovinInterstitialAdDialog() {}

    /**
     * Always true here; AppLovin answers true only once an ad has loaded.
     */
    public boolean isAdReadyToDisplay() {
        return true;
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        this.displayListener = listener;
    }

    public void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener listener) {
        this.playbackListener = listener;
    }

    public void show() {
        AppLovinAd ad = new AppLovinAd() {};
        if (displayListener != null) displayListener.adDisplayed(ad);
        if (playbackListener != null) playbackListener.videoPlaybackBegan(ad);
        if (playbackListener != null) playbackListener.videoPlaybackEnded(ad, 100, true);
        if (displayListener != null) displayListener.adHidden(ad);
    }
}
