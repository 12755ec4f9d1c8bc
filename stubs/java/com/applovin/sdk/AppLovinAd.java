// Stand-in for AppLovin's AppLovinAd (com.applovin.sdk): a loaded ad.
package com.applovin.sdk;

public interface AppLovinAd {
}
