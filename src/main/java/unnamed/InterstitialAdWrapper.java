/*
 * Loads and shows an interstitial for one ad unit through the Google Mobile Ads InterstitialAd.
 * The constructor creates the ad and an AdHolder wrapping it. sendRequest installs the holder's ad
 * listener and load listener before it starts the load. onActivityAttached shows the ad only if
 * loading has finished, and otherwise reports a not-loaded show error.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialAdWrapper extends BaseAdLoader {
    public InterstitialAd interstitialAd;

    public AdHolder listener;

    public InterstitialAdWrapper(Context context, AdQueryRequest listeners, AdSettings config,
                                 ErrorHandler callbacks, AdListener2 adView) {
        super(context, config, listeners, callbacks);
        interstitialAd = new InterstitialAd(this.context);
        interstitialAd.setAdUnitId(this.config.adUnitId);
        listener = new AdHolder(interstitialAd, adView);
    }

    @Override
    public void onActivityAttached(Activity activity) {
        if(interstitialAd.isLoaded()) interstitialAd.show();
        else callbacks.handleError(AdError2.createShowNotLoadedError(this.config));
    }

    @Override
    public void sendRequest(AdLoadListener listener, AdRequest request) {
        interstitialAd.setAdListener(this.listener.adListener);
        this.listener.listener = listener;
        interstitialAd.loadAd(request);
    }
}
