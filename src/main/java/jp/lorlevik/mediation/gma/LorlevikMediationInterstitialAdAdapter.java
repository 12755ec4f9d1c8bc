/*
 * Serves GMA custom-event interstitial requests through an InterstitialAdapter. Each request
 * builds a new one from the listener, server parameters, request and extras, then loads that
 * adapter's rewardedVideo with its targeting. showInterstitial shows that same video; onDestroy
 * drops the adapter.
 */
package jp.lorlevik.mediation.gma;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

/**
 * Lorlevik interstitial ad adapter
 */
public class LorlevikMediationInterstitialAdAdapter implements CustomEventInterstitial {
    /**
     * Set on each request and cleared by onDestroy.
     */
    @Nullable
    private InterstitialAdapter mBridge;

    @Override
    public void requestInterstitialAd(Context context,
                                      CustomEventInterstitialListener customEventInterstitialListener,
                                      String serverParameters,
                                      MediationAdRequest mediationAdRequest,
                                      @Nullable Bundle mediationExtras) {
        mBridge = new InterstitialAdapter(
                context, customEventInterstitialListener, serverParameters, mediationAdRequest, mediationExtras);
        mBridge.rewardedVideo.load(mBridge.targeting);
    }

    @Override
    public void showInterstitial() {
        // Precondition: requestInterstitialAd has run and onDestroy has not. Otherwise mBridge is
        // null and this throws NullPointerException.
        mBridge.rewardedVideo.show();
    }

    @Override
    public void onDestroy() {
        // Only the reference is dropped; the video itself is not unloaded here.
        mBridge = null;
    }

    @Override
    public void onPause() {
        // no-op
    }

    @Override
    public void onResume() {
        // no-op
    }
}
