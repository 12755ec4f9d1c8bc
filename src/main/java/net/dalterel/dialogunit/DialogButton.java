/*
 * Builds a text button's background from two rounded drawables that share one fill, colorEnabled
 * or colorDisabled depending on the enabled flag. They differ only in their last color argument,
 * white versus colorSelected, and are passed to AdUtils.createStateListDrawable in that order.
 */
package net.dalterel.dialogunit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import net.dalterel.widgetbuttonunit.ButtonUnitTextView;

import unnamed.AdUtils;

public class DialogButton extends ButtonUnitTextView {

    public DialogButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Drawable createBackground(boolean enabled) {
        int Color_Content = enabled ? this.colorEnabled : colorDisabled;
        return AdUtils.createStateListDrawable(AdUtils.createRoundedDrawable(this.getContext(),10,2, Color_Content, Color.WHITE), AdUtils.createRoundedDrawable(this.getContext(),10, 2, Color_Content, colorSelected));
    }
}
