// Stand-in for nend's NendAdIconView: an empty icon ad view.
package net.nend.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class NendAdIconView extends LinearLayout {
    public NendAdIconView(Context context) {
        super(context);
    }

    public NendAdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
