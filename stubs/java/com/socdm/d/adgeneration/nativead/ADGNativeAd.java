// Stand-in for adgeneration's ADGNativeAd: a native ad with no parts (no title).
package com.socdm.d.adgeneration.nativead;

import android.content.Context;
import android.view.View;

public class ADGNativeAd {
    public ADGTitle getTitle() {
        return null;
    }

    public void setClickEvent(Context context, View view, final ADGNativeAdOnClickListener listener) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickAd();
            }
        });
    }
}
