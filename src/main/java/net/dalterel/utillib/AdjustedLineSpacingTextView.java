package net.dalterel.utillib;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 行間の変更を可能にするTextView
 */
public class AdjustedLineSpacingTextView extends TextView {
    // Amount currently subtracted from paddingBottom. No initializer, because the super
    // constructor may already set it through setLineSpacing.
    private int appliedBottomAdjustment;

    public AdjustedLineSpacingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adjustLineSpacing();
    }

    /**
     * lineHeightを変更するためにpaddingBottomで微調整する
     */
    public final void adjustLineSpacing() {
        // maybe to fix for only Android < L
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            float actualFontHeight = getPaint().getFontSpacing();
            // The gap between the line height and the font's own spacing. With a line height of 24
            // and spacing of 20, it is 4.
            float lineHeightDiff = getLineHeight() - actualFontHeight;
            int adjustment = Math.round(lineHeightDiff);
            // The bottom padding shrinks by the rounded gap, so the last line's extra spacing does
            // not add to the height. This runs only below Lollipop.
            setPadding(getPaddingLeft(),
                getPaddingTop(),
                getPaddingRight(),
                getPaddingBottom() + appliedBottomAdjustment - adjustment);
            appliedBottomAdjustment = adjustment;
        }
    }

    @Override
    public void setLineSpacing(float add, float mult) {
        super.setLineSpacing(add, mult);
        // Spacing changes alter the line height, so the padding is recomputed. The previous
        // adjustment is restored before the new one is subtracted.
        adjustLineSpacing();
    }
}
