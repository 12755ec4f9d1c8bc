// Stand-in for Glossom's GlossomAdsLoadListener.
package com.glossomads.listener;

import com.glossomads.sdk.GlossomAds;

public interface GlossomAdsLoadListener {
    void onGlossomAdsLoadSuccess(String zoneId);

    void onGlossomAdsLoadFail(String zoneId, GlossomAds.GlossomAdsError error);
}
