/*
 * Gives a view a rounded, bordered background whose fill color changes while the view is pressed,
 * and makes the view clickable and focusable. applyStyledBackground reads the colors, border width
 * and corner radius from the view's styled attributes. Missing values fall back to fixed gray
 * defaults and zero sizes. It then passes them to applyBackground, which builds one drawable per
 * state and sets them together as a StateListDrawable.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

/**
 *
 * ViewのBackgroundに、境界線と、状態に応じて色が変わる背景を適用するヘルパーです。
 *
 *
 */
public class ViewBackgroundHelper {

    public View view;

    public ViewBackgroundHelper(View view)
    {
        this.view = view;
    }

    public void applyStyledBackground(AttributeSet attrs)
    {
        // These defaults apply when attrs is null; in that case the border width and corner radius
        // stay 0.
        int normalColor = Color.parseColor("#DDDDDD");
        int selectColor = Color.parseColor("#CCCCCC");
        int borderColor = Color.parseColor("#BBBBBB");
        int borderWidth =0;
        int borderRadius =0;
        if (attrs != null) {
            TypedArray a = view.getContext().obtainStyledAttributes(attrs, StyleableAttrs.LabeledLayoutButton);
            // Each fallback matches the default above, so a missing attribute gives the same color
            // as passing no attributes at all.
            normalColor=a.getInt(StyleableAttrs.LabeledLayoutButton_LabeledView_defaultStateColor, Color.parseColor("#DDDDDD"));
            selectColor=a.getInt(StyleableAttrs.LabeledLayoutButton_LabeledView_selectedStateColor, Color.parseColor("#CCCCCC"));
            borderColor=a.getInt(StyleableAttrs.LabeledLayoutButton_LabeledView_borderColor, Color.parseColor("#BBBBBB"));
            // getDimension returns pixels. The value goes through AdUtils.pxToDp and is truncated
            // to int, so a result of 1.5 becomes 1.
            borderWidth=(int)AdUtils.pxToDp(view.getContext(), a.getDimension(StyleableAttrs.LabeledLayoutButton_LabeledView_borderWidth,0));
            borderRadius=(int)AdUtils.pxToDp(view.getContext(), a.getDimension(StyleableAttrs.LabeledLayoutButton_LabeledView_borderRadius,0));

            // The TypedArray must be recycled after its last read so the system can reuse it.
            a.recycle();
        }
        applyBackground(normalColor,selectColor,borderColor,borderWidth,borderRadius);
        // The view must be clickable to enter the pressed state that selects the second fill
        // color.
        view.setClickable(true);
        view.setFocusable(true);
    }

    public void applyBackground(int normalColor,int selectColor ,int borderColor,int borderWidth,int borderRadius)
    {
        int disabledColor = Color.parseColor("#DDDDDD");
        int pressedColor = Color.parseColor("#CCCCCC");
        int strokeColor = Color.parseColor("#BBBBBB");
        Drawable normal = AdUtils.createRoundedDrawable(view.getContext(),borderRadius,borderWidth,borderColor,normalColor);
        Drawable select = AdUtils.createRoundedDrawable(view.getContext(),borderRadius,borderWidth,borderColor,selectColor);
        StateListDrawable drawable = new StateListDrawable();
        // The negated state id matches whenever the view is not pressed, so the two entries
        // together cover every state.
        drawable.addState(new int[]{-android.R.attr.state_pressed}, normal);
        drawable.addState(new int[]{android.R.attr.state_pressed}, select);
        view.setBackground(drawable);
    }


}
