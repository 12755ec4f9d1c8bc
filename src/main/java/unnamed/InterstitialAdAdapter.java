/*
 * Adapts the Google Mobile Ads interstitial to AdLoader2. requestAd starts an asynchronous load
 * for the configured ad unit, passing the callback held in state, and onActivityAttached shows the
 * held ad on the given activity or reports a show-before-load error.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterstitialAdAdapter extends AdLoader2<InterstitialAd> {

    public InterstitialAdAdapter(Context context, AdQueryResult result, AdSettings settings,
                                 ErrorHandler errorHandler, AdListener2 listener) {
        super(context, settings, result, errorHandler);
        state = new InterstitialLoadCallback(listener, this);
    }

    @Override
    public void onActivityAttached(Activity activity) {
        if (value != null) {
            value.show(activity);
        } else {
            errorHandler.handleError(AdError2.createShowNotLoadedError(config));
        }
    }

    @Override
    public void requestAd(AdRequest request, AdLoadListener listener) {
        // The cast depends on the constructor having stored an InterstitialLoadCallback in state.
        InterstitialLoadCallback callback = (InterstitialLoadCallback) state;
        InterstitialAd.load(context, config.adUnitId, request, callback.callback);
    }
}
