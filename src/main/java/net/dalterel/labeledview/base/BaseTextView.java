package net.dalterel.labeledview.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text view of the labeled views; like BaseRelativeLayout it keeps its padding when a
 * background (or background colour) is set.
 */
public class BaseTextView extends AppCompatTextView {

    public BaseTextView(Context context) {
        super(context);
    }

    public BaseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Padding is read before super.setBackground because a background with its own padding can
     * replace the view's padding. Restoring it afterwards keeps the text from shifting.
     */
    @Override
    public void setBackground(Drawable background) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getPaddingRight();
        int bottom = getPaddingBottom();
        super.setBackground(background);
        setPadding(left, top, right, bottom);
    }
}
