// Stand-in for Google Mobile Ads' RewardedAd: load reports a loaded ad (or a failure when no ad
// unit is set); a shown ad is watched to the end at once: shown, reward, dismissed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public abstract class RewardedAd {
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            loadCallback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No ad configured", "com.google.android.gms.ads"));
        } else {
            loadCallback.onAdLoaded(new RewardedAd() {});
        }
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
        // Always grants the reward before dismissal; the real SDK grants it only when earned.
        rewardListener.onUserEarnedReward(RewardItem.DEFAULT_REWARD);
        if (callback != null) callback.onAdDismissedFullScreenContent();
    }

    public void show(Activity activity, RewardedAdCallback adCallback) {
        adCallback.onRewardedAdOpened();
        adCallback.onUserEarnedReward(RewardItem.DEFAULT_REWARD);
        adCallback.onRewardedAdClosed();
    }
}
