// Stand-in for adgeneration's ADGNativeAdOnClickListener.
package com.socdm.d.adgeneration.nativead;

public abstract class ADGNativeAdOnClickListener {
    public void onClickAd() {}
}
