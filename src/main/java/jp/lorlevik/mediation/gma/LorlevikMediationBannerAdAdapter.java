/*
 * Serves GMA custom-event banner requests. Each request builds a fresh LorlevikBannerBridge, which
 * creates the ad view and receives its events, then starts the view's load. onDestroy unloads that
 * view and clears it on the bridge; pause and resume do nothing.
 */
package jp.lorlevik.mediation.gma;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;

/**
 * Lorlevik banner ad adapter
 */
public class LorlevikMediationBannerAdAdapter implements CustomEventBanner {
    /**
     * Null until the first requestBannerAd, and replaced on each later request.
     */
    @Nullable
    private LorlevikBannerBridge mBridge;

    public LorlevikMediationBannerAdAdapter() {
    }

    @Override
    public void requestBannerAd(Context context,
                                CustomEventBannerListener customEventBannerListener,
                                String s,
                                AdSize adSize,
                                MediationAdRequest mediationAdRequest,
                                Bundle bundle) {
        // The bridge builds the LorlevikAdView, and the ad view can already be null if construction
        // is followed by an unload.
        mBridge = new LorlevikBannerBridge(context, customEventBannerListener, s, adSize);
        if (mBridge.adView != null) mBridge.adView.loadAd();
    }

    @Override
    public void onPause() {
        // no-op
    }

    @Override
    public void onDestroy() {
        // Destroy before any request has nothing to release.
        if (mBridge == null) return;

        if (mBridge.adView != null) {
            mBridge.adView.unloadAd();
            // Clearing the bridge's view also stops a late onLoaded from reaching the GMA
            // listener.
            mBridge.adView = null;
        }
    }

    @Override
    public void onResume() {
        // no-op
    }
}
