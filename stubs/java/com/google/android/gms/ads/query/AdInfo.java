// Stand-in for Google Mobile Ads' AdInfo: a query and the ad string it goes with.
package com.google.android.gms.ads.query;

public class AdInfo {
    public AdInfo(QueryInfo queryInfo, String adString) {}
}
