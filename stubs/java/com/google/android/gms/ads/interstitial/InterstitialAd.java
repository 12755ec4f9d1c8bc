// Stand-in for Google Mobile Ads' InterstitialAd (v20 API): load reports a loaded ad (or a
// failure when no ad unit is set); show opens and dismisses at once.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    private FullScreenContentCallback callback;

    /**
     * Calls back before returning; the real load answers later, after a network request.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            loadCallback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No ad configured", "com.google.android.gms.ads"));
        } else {
            loadCallback.onAdLoaded(new InterstitialAd() {});
        }
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
