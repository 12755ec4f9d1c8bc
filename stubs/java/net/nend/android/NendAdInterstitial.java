// Stand-in for nend's NendAdInterstitial: loading is accepted and nothing is shown.
package net.nend.android;

import android.content.Context;

public class NendAdInterstitial {
    /**
     * Nothing loads here, while nend fetches an interstitial for the spot.
     */
    public static void loadAd(Context context, String apiKey, int spotId) {}

    public static boolean dismissAd() {
        return false;
    }
}
