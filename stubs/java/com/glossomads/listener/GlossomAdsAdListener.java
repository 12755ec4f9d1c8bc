// Stand-in for Glossom's GlossomAdsAdListener.
package com.glossomads.listener;

import com.glossomads.sdk.GlossomAds;

public interface GlossomAdsAdListener {
    void onGlossomAdsVideoStart(String zoneId);

    void onGlossomAdsVideoClick(String zoneId);

    void onGlossomAdsVideoPause(String zoneId);

    void onGlossomAdsVideoResume(String zoneId);

    void onGlossomAdsVideoSkip(String zoneId);

    void onGlossomAdsVideoPlayError(String zoneId, GlossomAds.GlossomAdsError error);

    void onGlossomAdsVideoFinish(String zoneId, boolean isShown);

    void onGlossomAdsVideoClose(String zoneId);
}
