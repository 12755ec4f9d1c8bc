// Stand-in for Unity Ads' interstitial load callbacks of the 21.x SDK, which the code names
// unnamed.InterstitialLoadCallback: a loaded ad goes to its adapter, and the listeners hear it.
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialLoadCallback extends SessionHolder {
    public final InterstitialAdLoadCallback callback;

    public InterstitialLoadCallback(final AdListener2 listener, final InterstitialAdAdapter adapter) {
        callback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                adapter.value = ad;
                listener.onAdLoaded();
                if (sessionState != null) {
                    sessionState.onAdLoaded();
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                listener.onAdFailedToLoad(error.getCode(), error.toString());
            }
        };
    }
}
