// Stand-in for Google Play services' advertising id (play-services-ads-identifier's
// AdvertisingIdClient), which asks the Google Play services app; the Robolectric host has none.
// It answers one id per run, made on this machine, with ad tracking allowed.
package com.google.android.gms.ads.identifier;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;
import java.util.UUID;

public class AdvertisingIdClient {
    private static final Info INFO = new Info(UUID.randomUUID().toString(), false);

    public static Info getAdvertisingIdInfo(Context context)
            throws IOException, GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException {
        // No main-thread check here; the real call throws IllegalStateException on the main
        // thread.
        return INFO;
    }

    public static final class Info {
        private final String id;
        private final boolean limitAdTracking;

        public Info(String id, boolean limitAdTracking) {
            this.id = id;
            this.limitAdTracking = limitAdTracking;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTracking;
        }
    }
}
