// Stand-in for Google Mobile Ads' CustomEvent: the lifecycle calls every custom event gets.
package com.google.android.gms.ads.mediation.customevent;

public interface CustomEvent {
    void onDestroy();

    void onPause();

    void onResume();
}
