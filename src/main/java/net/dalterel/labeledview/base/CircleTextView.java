/*
 * A text view drawn as a circle: onMeasure makes it square, with a side equal to the larger
 * measured dimension, and setCircleStyle gives it an oval GradientDrawable with a fill and a
 * stroke.
 */
package net.dalterel.labeledview.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class CircleTextView extends BaseTextView {
    public int backgroundColor = Color.WHITE;

    public int borderWidth = 0;

    public CircleTextView(Context context) {
        super(context);
    }

    private void measureSquare(int wMeasureSpec, int hMeasureSpec) {
        super.onMeasure(wMeasureSpec, hMeasureSpec);

        int h = this.getMeasuredHeight();
        int w = this.getMeasuredWidth();

        // Example: a text measured at 40 x 24 becomes 40 x 40, so the oval background draws as a
        // circle.
        int d = Math.max(w, h);

        this.setMeasuredDimension(d, d);
    }

    public void setCircleStyle(int borderWidth, int bgColor, int borderColor) {

        this.borderWidth = borderWidth;
        this.backgroundColor = bgColor;

        // borderWidth is taken in dp and scaled to whole pixels by the display density; 1 at
        // density 2.75 gives a 2 px stroke.
        int density = (int) (borderWidth * getContext().getResources().getDisplayMetrics().density);

        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.OVAL);
        gd.setColor(bgColor);
        gd.setStroke(density, borderColor);

        setBackground(gd);
    }

    @Override
    public void onMeasure(int wMeasureSpec, int hMeasureSpec) {
        this.measureSquare(wMeasureSpec, hMeasureSpec);
    }

}
