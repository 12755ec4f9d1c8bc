// Stand-in for nend's NendAdView: an empty banner view.
package net.nend.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class NendAdView extends RelativeLayout {
    public NendAdView(Context context) {
        super(context);
    }

    public NendAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
