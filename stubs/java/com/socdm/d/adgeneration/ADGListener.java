// Stand-in for adgeneration's ADGListener: the events of one ADG view.
package com.socdm.d.adgeneration;

public abstract class ADGListener {
    public void onReceiveAd() {}
    public void onReceiveAd(Object mediationNativeAd) {}
    public void onFailedToReceiveAd(ADGConsts.ADGErrorCode code) {}
    public void onClickAd() {}
}
