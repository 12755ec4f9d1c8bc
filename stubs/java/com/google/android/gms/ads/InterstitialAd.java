// Stand-in for Google Mobile Ads' old (v19) InterstitialAd: loadAd reports loaded (or failed when
// no ad unit is set); show opens and closes at once.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * The listener fires inside loadAd here; the real SDK calls back later.
     */
    public void loadAd(AdRequest request) {
        loaded = AdRequest.hasAd(adUnitId);
        if (listener == null) return;
        if (loaded) listener.onAdLoaded();
        else listener.onAdFailedToLoad(AdRequest.noFill());
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        if (listener != null) {
            listener.onAdOpened();
            listener.onAdClosed();
        }
    }
}
