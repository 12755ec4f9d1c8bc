/*
 * Links the ad SDK's video and display callbacks to the app. When playback ends, the break-point
 * controller counts the view and gets a chance to reward. When the ad is hidden, resultCode is
 * reported to the callback.
 */
package unnamed;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

public class AdPlaybackListener implements AppLovinAdVideoPlaybackListener, AppLovinAdDisplayListener {
    /**
     * Sent unchanged to the callback on hide. Nothing in this class assigns it, so it stays 0
     * unless set from outside.
     */
    public int resultCode = 0;

    public AdManager.AdCallback listener;

    public BreakPointManager controller;

    public AdPlaybackListener(AdManager.AdCallback listener, BreakPointManager controller) {
        this.listener = listener;
        this.controller = controller;
    }

    @Override
    public void videoPlaybackBegan(AppLovinAd appLovinAd) {

    }

    @Override
    public void videoPlaybackEnded(AppLovinAd ad, double percentPlayed, boolean fullyWatched) {
        // Runs however much was watched, because percentPlayed and fullyWatched are ignored.
        controller.incrementTotal();
        controller.rewardIfBreakPoint();
    }

    @Override
    public void adDisplayed(AppLovinAd appLovinAd) {

    }

    @Override
    public void adHidden(AppLovinAd appLovinAd) {
        // With no listener, hiding the ad reports nothing.
        if(listener != null){
            listener.onCompleted(resultCode);
        }
    }



}
