// Stand-in for adgeneration's ADGInformationIconView: an empty ad-information icon.
package com.socdm.d.adgeneration.nativead;

import android.content.Context;
import android.view.View;

public class ADGInformationIconView extends View {
    public ADGInformationIconView(Context context, ADGNativeAd nativeAd) {
        super(context);
    }
}
