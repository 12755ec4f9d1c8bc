// Stand-in for Google Mobile Ads' MobileAds: initialize reports completion at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Called back before initialize returns here; Google's SDK calls back later, once adapters
        // start.
        if (listener != null) listener.onInitializationComplete(new InitializationStatus() {
            @Override
            public String toString() {
                return "stand-in: ready";
            }
        });
    }

    public static String getVersionString() {
        return "19.7.0";
    }
}
