/*
 * A RelativeLayout whose two background setters, on API level 19 and below, save the four padding
 * values, set the background, then put the padding back, so padding set earlier survives a
 * background change. On newer levels both calls pass straight through to the platform.
 */
package net.dalterel.labeledview.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class BaseRelativeLayout extends RelativeLayout {

    public BaseRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseRelativeLayout(Context context) {
        super(context);
    }

    @Override
    public void setBackground(Drawable background) {
        int paddingLeft, paddingTop, paddingRight, paddingBottom;
        // Padding is read before the background changes and restored right after, so whatever the
        // background call does to padding on these levels, the caller's values win.
        if (Build.VERSION.SDK_INT <= 19) {
            paddingLeft = getPaddingLeft();
            paddingTop = getPaddingTop();
            paddingRight = getPaddingRight();
            paddingBottom = getPaddingBottom();
            super.setBackground(background);
            setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        } else {
            super.setBackground(background);
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        int paddingLeft, paddingTop, paddingRight, paddingBottom;
        // Same save-and-restore as setBackground; style code that calls setPadding before
        // setBackgroundColor keeps its padding here.
        if (Build.VERSION.SDK_INT <= 19) {
            paddingLeft = getPaddingLeft();
            paddingTop = getPaddingTop();
            paddingRight = getPaddingRight();
            paddingBottom = getPaddingBottom();
            super.setBackgroundColor(color);
            setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        } else {
            super.setBackgroundColor(color);
        }
    }
}
