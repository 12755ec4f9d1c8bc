/*
 * Makes a TextView square by letting the normal measurement run and then setting both measured
 * dimensions to the larger side, so a 40 by 100 pixel result becomes 100 by 100.
 */
package net.dalterel.pstemp.framework.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 幅と高さの大きい方に合わせて正方形にするTextView.
 */
public class SquareTextView extends TextView {
    /**
     * コンストラクタ
     *
     * @param context コンテキスト
     * @param attrs   属性
     */
    public SquareTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass must measure first, because its result is read back below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = getMeasuredHeight();
        int width = getMeasuredWidth();
        int size = Math.max(width, height);
        setMeasuredDimension(size, size);
    }

}
