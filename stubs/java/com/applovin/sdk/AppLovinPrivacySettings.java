// Stand-in for AppLovin's AppLovinPrivacySettings.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinPrivacySettings {
    /**
     * Consent is not recorded here, unlike AppLovin.
     */
    public static void setHasUserConsent(boolean hasUserConsent, Context context) {}

    public static void setIsAgeRestrictedUser(boolean isAgeRestrictedUser, Context context) {}
}
