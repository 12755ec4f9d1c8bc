// Stand-in for nend's NendAdNativeMediaView: an empty view where the native video would play.
package net.nend.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NendAdNativeMediaView extends FrameLayout {
    public NendAdNativeMediaView(Context context) {
        super(context);
    }

    public NendAdNativeMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored here; nend's view plays the given video.
     */
    public void setMedia(NendAdNativeVideo video) {}
}
