/*
 * Rounded-corner text button drawn directly on an AppCompatTextView, with separate texts and
 * colors for the clickable and unclickable states. When setClickable sees a real change, it calls
 * updateState, which rebuilds the background through applyBackground and swaps the text.
 * onTextChanged saves any text that is set into the string for the current state. A click either
 * disables the button or blocks clicking for 1000 ms without restyling.
 */
package net.dalterel.widgetbuttonunit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.ButtonResetTask;
import unnamed.AdUtils;

//TODO: 複数行対応 sp-dpサポート

/**
 * 角が丸い形のカスタムTextView
 */
public class ButtonUnitView extends AppCompatTextView {

    /**
     * The two preset arrays share one index: position 1 gives text size 12 and padding 8.
     */
    public static final float[] textSizes = {10, 12, 14};
    public static final float[] paddings = {6, 8, 10};
    public int colorEnabled = Color.BLACK;
    public int colorSelected = AdUtils.withAlpha(Color.BLACK, 25);
    public int colorDisabled = AdUtils.withAlpha(Color.BLACK, 80);
    public String textEnabled = "";
    public String textDisabled = "";
    public boolean disableOnClick = false;
    public float strokeWidth = 1.0f;
    public boolean clickPending = false;
    public int cornerRadius = 10;

    /**
     * コンストラクタ
     *
     * @param context コンテキスト
     */
    public ButtonUnitView(Context context) {
        super(context);

        // Both strings start as the current text, so the two states show the same text until one
        // is changed.
        textEnabled = getText().toString();
        textDisabled = getText().toString();
        setClickable(true);
        applyBackground(true);

        // 文字サイズ変更（中サイズ）
        int textSizePos = 1;
        if (textSizePos < textSizes.length) {
            // The padding is converted with toPixels and then cut to an int by the cast.
            int padding = (int) AdUtils.toPixels(
                getContext(), paddings[textSizePos]);
            AdUtils.setScaledTextSize(
                getContext(), this, textSizes[textSizePos]);
            setPadding(0, 0, 0, 0);
            setPadding(padding, padding, padding, padding);
        }
        setGravity(Gravity.CENTER);
        Log.d(ButtonUnitView.class.getSimpleName(),
            "文字列は" + getText().toString());
    }

    /**
     * 表示を更新する
     *
     * @param isEnabled 有効状態
     */
    public void updateState(boolean isEnabled) {
        applyBackground(isEnabled);
        if (isEnabled) {
            setText(textEnabled);
        } else {
            setText(textDisabled);
        }
        Log.d(ButtonUnitView.class.getSimpleName(), "update!");
    }

    /**
     * 背景を適用する
     *
     * @param isEnabled onで明メニューにする
     */
    public final void applyBackground(boolean isEnabled) {
        // 背景を生成
        int backgroundColor = isEnabled ? colorEnabled : colorDisabled;
        int highlightColor = isEnabled ? colorSelected : Color.TRANSPARENT;
        Drawable normal = AdUtils.createRoundedDrawable(
            getContext(), cornerRadius, (int) strokeWidth,
            backgroundColor, Color.TRANSPARENT);
        Drawable selected = AdUtils.createRoundedDrawable(
            getContext(), cornerRadius, (int) strokeWidth,
            backgroundColor, highlightColor);
        Drawable states = AdUtils.createStateListDrawable(normal, selected);

        // 設定する
        AdUtils.setBackgroundKeepPadding(this, states);
        if (isEnabled) {
            setTextColor(colorEnabled);
        } else {
            setTextColor(colorDisabled);
        }
    }

    /**
     * テキストを変更する
     *
     * @param text  　テキスト
     * @param start 　スタート位置
     * @param before 　変更前の文字数
     * @param after 　変更後の文字数
     */
    @Override
    public void onTextChanged(CharSequence text, int start, int before, int after) {
        super.onTextChanged(text, start, before, after);
        // isClickable picks the target string. A setText("OK") while clickable makes textEnabled
        // "OK", and while unclickable it goes into textDisabled.
        if (isClickable()) {
            textEnabled = text.toString();
        } else {
            textDisabled = text.toString();
        }
    }

    /**
     * 　クリックした時の動作
     * @return super.performClickの結果
     */
    @Override
    public boolean performClick() {
        // With disableOnClick, the button stays unclickable after one click, as in ButtonUnitFrame.
        if (disableOnClick) {
            setClickable(false);
        } else {
            // clickPending makes the next setClickable skip updateState, so the text and look stay
            // as enabled while clicks are blocked.
            clickPending = true;
            setClickable(false);
            final Handler handler = new Handler();
            handler.postDelayed(new ButtonResetTask(this), 1000);
        }
        return super.performClick();
    }

    /**
     * Android標準のsetClickableメソッドをOverrideする
     *
     * @param clickable 　クリック可能になったかどうか
     */
    @Override
    public void setClickable(boolean clickable) {
        // The change test must run before super.setClickable, because after that call isClickable
        // already returns the new value.
        boolean changed = clickable != isClickable() && !clickPending;
        super.setClickable(clickable);
        // updateState runs after the new state is stored, so its setText goes back into the right
        // string. In the other order, disabling would copy textDisabled into textEnabled.
        if (changed) {
            // enabledの状態が変更されたら
            updateState(clickable);
        }
    }

}
