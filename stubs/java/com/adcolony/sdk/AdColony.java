// Stand-in for AdColony's AdColony (com.adcolony.sdk): configure keeps the app options; a request
// for a configured zone is filled at once (not filled for an empty zone id). No network.
package com.adcolony.sdk;

import android.app.Activity;

public class AdColony {
    private static AdColonyAppOptions appOptions = new AdColonyAppOptions();
    private static AdColonyRewardListener rewardListener;

    public static boolean configure(Activity activity, AdColonyAppOptions options, String appId, String... zoneIds) {
        appOptions = options;
        appOptions.options.put("app_id", appId);
        return true;
    }

    public static AdColonyAppOptions getAppOptions() {
        return appOptions;
    }

    public static String getSDKVersion() {
        return "4.1.4";
    }

    public static AdColonyRewardListener getRewardListener() {
        return rewardListener;
    }

    public static boolean setRewardListener(AdColonyRewardListener listener) {
        rewardListener = listener;
        return true;
    }

    public static boolean requestInterstitial(String zoneId, AdColonyInterstitialListener listener, AdColonyAdOptions options) {
        if (zoneId == null || zoneId.isEmpty()) {
            listener.onRequestNotFilled(new AdColonyZone(zoneId));
        } else {
            listener.onRequestFilled(new AdColonyInterstitial(zoneId, listener));
        }
        return true;
    }
}
