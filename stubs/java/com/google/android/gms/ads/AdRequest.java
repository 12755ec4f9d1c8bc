// Stand-in for Google Mobile Ads' AdRequest: error code constants and a builder; carries no targeting.
package com.google.android.gms.ads;

import com.google.android.gms.ads.query.AdInfo;

/**
 * The AdInfo is dropped here; the real builder carries it into the request.
 */
public class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;

    AdRequest() {}

    public static class Builder {
        public Builder setAdInfo(AdInfo adInfo) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }

    /** The stand-in's rule: an ad unit id that is null or empty has no ad configured. */
    static boolean hasAd(String adUnitId) {
        return adUnitId != null && !adUnitId.isEmpty();
    }

    static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No ad configured", "com.google.android.gms.ads");
    }
}
