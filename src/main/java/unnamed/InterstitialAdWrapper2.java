/*
 * Wraps a Google Mobile Ads InterstitialAd for one ad unit. The constructor creates the ad with
 * config.adUnitId and an AdHolder that pairs it with the given AdListener2. loadWithRequest
 * attaches the holder's ad listener and stores the caller's load listener before starting the
 * load. onActivityAttached shows the ad if it is loaded and otherwise reports a not-loaded error
 * through the callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * インタースティシャル広告のラッパー
 */
public class InterstitialAdWrapper2 extends AdLoaderBase {
    public InterstitialAd interstitial;
    public AdHolder listenerHolder;
    public InterstitialAdWrapper2(Context context, AdQueryHolder adZone, AdSettings adPubId, ErrorHandler callback, AdListener2 adListener2) {
        super(context, adPubId, adZone, callback);
        interstitial = new InterstitialAd(this.context);
        interstitial.setAdUnitId(config.adUnitId);
        listenerHolder = new AdHolder(interstitial, adListener2);
    }

    @Override
    public void onActivityAttached(Activity activity) {
        if (interstitial.isLoaded()) {
            interstitial.show();
        } else {
            callback.handleError(AdError2.createShowNotLoadedError(config));
        }
    }

    @Override
    public void loadWithRequest(AdLoadListener adLoadListener, AdRequest adRequest) {
        interstitial.setAdListener(listenerHolder.adListener);
        //リスナーはこのタイミングで設定する
        listenerHolder.listener = adLoadListener;
        interstitial.loadAd(adRequest);

    }
}
