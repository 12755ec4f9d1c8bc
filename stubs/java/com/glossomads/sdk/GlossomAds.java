// Stand-in for Glossom's GlossomAds (com.glossomads.sdk, AdCorsa): initialize configures it; load
// succeeds for a zone id (fails with NO_AD for an empty one); showRewardVideo plays to the end at
// once (start, reward, finish, close). No network.
package com.glossomads.sdk;

import android.app.Activity;

import com.glossomads.listener.GlossomAdsAdListener;
import com.glossomads.listener.GlossomAdsAdRewardListener;
import com.glossomads.listener.GlossomAdsLoadListener;

import java.util.HashSet;
import java.util.Set;

public class GlossomAds {
    public enum GlossomAdsError { NETWORK_ERROR, NO_AD, NO_READY, INVALID_AD_TYPE, VIDEO_PLAYER_ERROR }

    private static boolean configured;
    private static GlossomAdsAdRewardListener rewardListener;
    private static final Set<String> loadedZones = new HashSet<>();

    public static String getSdkVersion() {
        return "2.4.0";
    }

    public static void initialize(Activity activity, String appVersion, String clientId, String... zoneIds) {
        configured = true;
    }

    public static boolean isConfigured() {
        return configured;
    }

    public static void setAdRewardListener(GlossomAdsAdRewardListener listener) {
        rewardListener = listener;
    }

    /**
     * Calls back before load returns here; the real SDK fetches the ad and calls back later.
     */
    public static void load(String zoneId, GlossomAdsLoadListener listener) {
        if (zoneId == null || zoneId.isEmpty()) {
            listener.onGlossomAdsLoadFail(zoneId, GlossomAdsError.NO_AD);
        } else {
            loadedZones.add(zoneId);
            listener.onGlossomAdsLoadSuccess(zoneId);
        }
    }

    public static boolean showRewardVideo(String zoneId, GlossomAdsAdListener listener) {
        if (!loadedZones.remove(zoneId)) return false;
        listener.onGlossomAdsVideoStart(zoneId);
        if (rewardListener != null) rewardListener.onGlossomAdsAdReward(new GlossomAdsAdReward(zoneId, true));
        listener.onGlossomAdsVideoFinish(zoneId, true);
        listener.onGlossomAdsVideoClose(zoneId);
        return true;
    }
}
