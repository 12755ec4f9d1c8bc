/*
 * Text button built on ButtonUnitFrame. It reads the texts, text size, colors and click behavior
 * from XML attributes, then adds a centered TextView label. The label shows textEnabled or
 * textDisabled in the matching color. onEnabledChanged and refreshStyle keep the label in step
 * when clickability changes, and setTexts replaces both strings and reapplies the current state.
 */
package net.dalterel.widgetbuttonunit;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import unnamed.ButtonUnitStyleable;
import unnamed.AdUtils;

public class ButtonUnitTextView extends ButtonUnitFrame {

    public TextView label;
    public String textEnabled = "";
    public String textDisabled = "";
    public float textSize = 14.0f;

    /**
     * コンストラクタ
     *
     * @param context コンテキスト
     * @param attrs   属性
     */
    public ButtonUnitTextView(Context context, AttributeSet attrs) {
        // The superclass constructor already calls refreshStyle while label is still null and
        // before this class's field initializers run, so both overrides check label for null.
        super(context, attrs);

        if(attrs != null) {
            TypedArray arr = getContext().getTheme().obtainStyledAttributes(
                    attrs, ButtonUnitStyleable.ButtonUnitTextView, 0, 0);
            try {
                textEnabled = arr.getString(
                        ButtonUnitStyleable.ButtonUnitTextView_btuTextEnabled);
                // An empty or absent btuTextEnabled falls back to btuText, and an empty disabled
                // text falls back to the enabled one, so a single btuText attribute serves both
                // states.
                if (textEnabled == null || textEnabled.equals("")) {
                    textEnabled = arr.getString(
                            ButtonUnitStyleable.ButtonUnitTextView_btuText);
                }

                textDisabled = arr.getString(
                        ButtonUnitStyleable.ButtonUnitTextView_btuTextDisabled);
                if (textDisabled == null || textDisabled.equals("")) {
                    textDisabled = textEnabled;
                }

                // The default of 14 is turned into pixels to act as the fallback, and the result
                // is converted back, so textSize stays in the same unit as the default.
                float px = arr.getDimension(
                        ButtonUnitStyleable.ButtonUnitTextView_btuTextSize,
                        AdUtils.toPixels(getContext(), textSize));
                textSize = AdUtils.pxToDpFloat(getContext(), px);
                colorEnabled = arr.getColor(
                        ButtonUnitStyleable.ButtonUnitTextView_btuColorEnabled,
                        colorEnabled);
                // The background is rebuilt after each color read, so the last call reflects all
                // three colors.
                refreshStyle(isClickable());

                colorSelected = arr.getColor(
                        ButtonUnitStyleable.ButtonUnitTextView_btuColorSelected,
                        colorSelected);
                refreshStyle(isClickable());

                colorDisabled = arr.getColor(
                        ButtonUnitStyleable.ButtonUnitTextView_btuColorDisabled,
                        colorDisabled);
                refreshStyle(isClickable());
                disableOnClick = arr.getBoolean(
                        ButtonUnitStyleable.ButtonUnitTextView_btuDisableOnClick,
                        false);
            } finally {
                arr.recycle();
            }
        }

        /* ラベルを追加 */
        label = new TextView(getContext());
        label.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // This 8-unit padding goes on the frame itself, not on the label.
        int padding = Math.round(AdUtils.toPixels(getContext(), 8));
        setPadding(padding, padding, padding, padding);
        label.setGravity(Gravity.CENTER);
        AdUtils.setScaledTextSize(getContext(), label, textSize);
        if (isClickable()) {
            label.setTextColor(colorEnabled);
        } else {
            label.setTextColor(colorDisabled);
        }
        if (isClickable()) {
            label.setText(textEnabled);
        } else {
            label.setText(textDisabled);
        }
        addView(label);
    }

    @Override
    public void onEnabledChanged(boolean enabled) {
        // refreshStyle sets the label color and this method sets the label text, so together they
        // cover both parts of the label.
        refreshStyle(enabled);
        Log.d(getClass().getSimpleName(), "update!");
        if (label != null) {
            if (enabled) {
                label.setText(textEnabled);
            } else {
                label.setText(textDisabled);
            }
        }
    }

    @Override
    public void refreshStyle(boolean enabled) {
        AdUtils.setBackgroundKeepPadding(this, createBackground(enabled));
            if (label != null) {
            if (enabled) {
                label.setTextColor(colorEnabled);
            } else {
                label.setTextColor(colorDisabled);
            }
        }
    }

    /**
     * テキストを設定する
     *
     * @param enabledText  有効時のテキスト
     * @param disabledText 無効時のテキスト
     */
    public void setTexts(String enabledText, String disabledText) {
        this.textEnabled = enabledText;
        this.textDisabled = disabledText;
        // Reapplies the style and the text for the current state, so the new strings show at once.
        onEnabledChanged(isClickable());
    }
}
