// Stand-in for Google Mobile Ads' MediationAdRequest (made by the host for custom events).
package com.google.android.gms.ads.mediation;

public interface MediationAdRequest {
    int TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED = -1;

    boolean isTesting();

    int taggedForChildDirectedTreatment();
}
