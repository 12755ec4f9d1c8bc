// Stand-in for AppLovin's AppLovinSdkSettings.
package com.applovin.sdk;

public class AppLovinSdkSettings {
    public void setTestAdsEnabled(boolean enabled) {}

    public void setVerboseLogging(boolean enabled) {}
}
