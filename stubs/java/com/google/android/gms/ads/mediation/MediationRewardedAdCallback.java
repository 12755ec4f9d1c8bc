// Stand-in for Google Mobile Ads' MediationRewardedAdCallback (implemented by the host).
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface MediationRewardedAdCallback {
    void onAdOpened();

    void onAdClosed();

    void onVideoStart();

    void onAdFailedToShow(String error);

    void onUserEarnedReward(RewardItem rewardItem);
}
