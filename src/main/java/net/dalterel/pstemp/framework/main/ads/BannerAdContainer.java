package net.dalterel.pstemp.framework.main.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * バナー広告を入れる枠。基準サイズ（dp）と、幅に合わせた拡大率を AdManager2 が書き込む。
 */
public class BannerAdContainer extends FrameLayout {
    public Context context;
    /**
     * The 320 x 50 dp base size and the 1.0 scale are defaults; they hold until other code writes
     * these fields.
     */
    public float baseWidth = 320;
    public float baseHeight = 50;
    public float widthDp;
    public float heightDp;
    public float scale = 1.0f;

    public BannerAdContainer(Context context) {
        super(context);
        this.context = context;
    }
}
