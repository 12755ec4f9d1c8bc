// Stand-in for NCMB's Application base class (NCMBApplicationController): `a` holds the running
// application when the app extends it; this app does not, so it stays null.
package com.nifcloud.mbaas.core;

import android.app.Application;

public class NCMBApplicationController extends Application {
    public static Application a;

    @Override
    public void onCreate() {
        super.onCreate();
        a = this;
    }
}
