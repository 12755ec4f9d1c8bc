// Stand-in for Google Play services' availability check (play-services-base's
// GooglePlayServicesUtil). The served library answers "missing" on a device without the Google
// Play services app, as the Robolectric host is; this one answers available.
package com.google.android.gms.common;

import android.content.Context;

public class GooglePlayServicesUtil {
    public static int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
