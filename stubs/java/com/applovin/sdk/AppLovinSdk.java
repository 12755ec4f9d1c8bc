// Stand-in for AppLovin's AppLovinSdk (com.applovin.sdk): one instance per sdk key; no network.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    public static final String VERSION = "9.14.6";

    private static final AppLovinSdk DEFAULT = new AppLovinSdk();

    public static void initializeSdk(Context context) {}

    public static AppLovinSdk getInstance(Context context) {
        return DEFAULT;
    }

    /**
     * The key is ignored and every key shares one instance, whereas AppLovin keeps one instance
     * per key.
     */
    public static AppLovinSdk getInstance(String sdkKey, AppLovinSdkSettings settings, Context context) {
        return DEFAULT;
    }
}
