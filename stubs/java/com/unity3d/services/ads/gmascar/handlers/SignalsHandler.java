// Stand-in for Unity Ads' receiver of collected AdMob query signals (gmascar SignalsHandler).
package com.unity3d.services.ads.gmascar.handlers;

public interface SignalsHandler {
    void onSignalsCollected(String signals);

    void onSignalsCollectionFailed(String errorMessage);
}
