// Stand-in for Glossom's GlossomAdsAdRewardListener.
package com.glossomads.listener;

import com.glossomads.sdk.GlossomAdsAdReward;

public interface GlossomAdsAdRewardListener {
    void onGlossomAdsAdReward(GlossomAdsAdReward reward);
}
