// Stand-in for AdColony's AdColonyInterstitial: show plays it to the end at once (opened, reward,
// closed).
package com.adcolony.sdk;

public class AdColonyInterstitial {
    private final String zoneId;
    private final AdColonyInterstitialListener listener;

    AdColonyInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        this.zoneId = zoneId;
        this.listener = listener;
    }

    public String getZoneID() {
        return zoneId;
    }

    public boolean show() {
        listener.onOpened(this);
        AdColonyRewardListener rewardListener = AdColony.getRewardListener();
        if (rewardListener != null) rewardListener.onReward(new AdColonyReward(zoneId, true));
        listener.onClosed(this);
        return true;
    }
}
