// Stand-in for Google Mobile Ads' AdFormat: the ad formats a request or mediation config names.
package com.google.android.gms.ads;

public enum AdFormat {
    BANNER, INTERSTITIAL, REWARDED, REWARDED_INTERSTITIAL, NATIVE
}
