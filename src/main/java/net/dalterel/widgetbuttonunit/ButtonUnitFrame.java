/*
 * Base FrameLayout for a rounded button whose look follows its clickable state. A change in
 * clickability goes through setClickable to onEnabledChanged, and refreshStyle builds the
 * background from the three color fields and strokeWidth through createBackground. A click either
 * disables the button for good or, unless clickLocked is set, marks a pending click, turns
 * clicking off without restyling and posts a task to run 1000 ms later. The constructor calls
 * refreshStyle before any subclass field initializers run.
 */
package net.dalterel.widgetbuttonunit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import unnamed.ResetClickTask;
import unnamed.AdUtils;

public class ButtonUnitFrame extends FrameLayout {

    public int colorEnabled = Color.BLACK;
    public int colorSelected = AdUtils.withAlpha(Color.BLACK, 25);
    public int colorDisabled = AdUtils.withAlpha(Color.BLACK, 80);
    public boolean disableOnClick = false;
    public boolean clickLocked = false;
    public float strokeWidth = 1.0f;
    public boolean clickPending = false;

    /**
     * コンストラクタ
     *
     * @param context コンテキスト
     * @param attrs   属性
     */
    public ButtonUnitFrame(Context context, AttributeSet attrs) {
        super(context, attrs);

        setClickable(true);
        refreshStyle(true);
    }

    /**
     * 背景を生成する
     * @param clickable クリック可能かどうか
     * @return 背景Drawable
     */
    public Drawable createBackground(boolean clickable) {
        //　背景を生成
        int backgroundColor = clickable ? colorEnabled : colorDisabled;
        int highlightColor = clickable ? colorSelected : Color.TRANSPARENT;
        // Both layers use corner radius 10 and the stroke width cut to an int, so 1.5f draws as 1.
        // They differ only in the highlight color, and when not clickable both use a transparent
        // highlight.
        Drawable normalDrawable = AdUtils.createRoundedDrawable(
            getContext(), 10, (int) strokeWidth, backgroundColor, Color.TRANSPARENT);
        Drawable selectedDrawable = AdUtils.createRoundedDrawable(
            getContext(), 10, (int) strokeWidth, backgroundColor, highlightColor);
        return AdUtils.createStateListDrawable(normalDrawable, selectedDrawable);

    }

    /**
     * 色を変更する
     *
     * @param e Enabled
     * @param s Selected
     * @param d Disabled
     */
    public void setColors(@ColorInt int e, @ColorInt int s, @ColorInt int d) {
        this.colorEnabled = e;
        this.colorSelected = s;
        this.colorDisabled = d;
        refreshStyle(isClickable());
    }

    @Override
    public boolean performClick() {
        if (disableOnClick) {
            setClickable(false);
            onEnabledChanged(isClickable());  // to apply the disabled style
        } else if(!clickLocked){
            // Setting clickPending first makes the setClickable call below skip onEnabledChanged,
            // so the button keeps its enabled look while clicks are blocked.
            clickPending = true;
            setClickable(false);
            final Handler handler = new Handler();
            handler.postDelayed(new ResetClickTask(this), 1000);
        }
        return super.performClick();
    }

    /**
     * Android標準のsetClickableメソッドをOverrideする
     *
     * @param clickable 有効・無効
     */
    @Override
    public void setClickable(boolean clickable) {
        // onEnabledChanged runs before super.setClickable, so isClickable inside it still returns
        // the old state.
        if (clickable != isClickable() && !clickPending) {
            // enabledの状態が変更されたら
            onEnabledChanged(clickable);
        }
        super.setClickable(clickable);
    }

    /**
     * 有効・無効が変わった時の処理（サブクラスで実装する）
     * @param enabled 　クリックの有効・無効
     */
    public void onEnabledChanged(boolean enabled) {
        // The base versions of this method and refreshStyle throw, so a subclass must override
        // both.
        throw null;
    }

    /**
     * 表示を変更する（サブクラスで実装する）
     * @param enabled 　クリックの有効・無効
     */
    public void refreshStyle(boolean enabled) {
        throw null;
    }
}
