/*
 * Adapts the Mobile Ads SDK AdListener to an AdListener2 callback. The constructor builds an
 * anonymous AdListener that forwards each of its five events one-to-one to the callback. A load
 * event also notifies the optional AdLoadListener. The InterstitialAd argument is not stored.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;

public class AdHolder {
    public AdListener adListener;
    public AdListener2 callback;
    /**
     * Optional. It is read when the load event fires, so a listener assigned after construction
     * still receives onAdLoaded.
     */
    public AdLoadListener listener;

    public AdHolder(
            InterstitialAd ad,
            AdListener2 callback
    ) {
        this.callback = callback;
        this.adListener = new AdListener() {
            @Override
            public void onAdClicked() {
                AdHolder.this.callback.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                AdHolder.this.callback.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Load failures reach the callback as the numeric error code plus the error's
                // string form.
                AdHolder.this.callback.onAdFailedToLoad(adError.getCode(), adError.toString());
            }

            @Override
            public void onAdLoaded() {
                AdHolder.this.callback.onAdLoaded();
                // The callback is notified first; the listener is only called when it has been
                // set.
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onAdOpened() {
                AdHolder.this.callback.onAdOpened();
            }
        };
    }
}
