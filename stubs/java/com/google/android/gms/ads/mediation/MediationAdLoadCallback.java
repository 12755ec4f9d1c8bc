// Stand-in for Google Mobile Ads' MediationAdLoadCallback (implemented by the host): a loaded ad
// hands back the callback for its show events.
package com.google.android.gms.ads.mediation;

public interface MediationAdLoadCallback<A, C> {
    C onSuccess(A ad);

    void onFailure(String error);
}
