/*
 * Builds a labelled form row whose button opens a text-input dialog, keeps the entered string,
 * validates it and recolours the label, the error text and the button from two base colours. After
 * construction the caller runs setColors, sets value and emptyHint, calls inflateForm and
 * inflateLabel, and last calls addViews. addViews needs both layouts inflated, because updateView
 * writes to labelText, errorLabel and formButtonText. dialogCallback holds the handlers for the
 * dialog's creation and its enter button; the enter handler stores the text, validates it and
 * reports to the listener. Subclasses can override styleField and onEditTextBound.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

/**
 * フォームの表示設定やレイアウトを行う機能。<br>
 * <br>
 * 【使い方】<br>
 * インスタンスを生成したら次の順番で利用する。<br>
 * <ol>
 * <li>色のセット{@link #setColors(int, int)}</li>
 * <li>初期値や空のとき表記のセット{@link #value}、{@link #emptyHint}</li>
 * <li>フォームViewの設定とセット{@link #inflateForm(int)}</li>
 * </ol>
 */
public class FormField {

    /**
     * 入出力のコールバック
     */
    public interface FormListener {

        /**
         * 値の変更時処理<br>
         * <br>
         * ダイアログ入力の変更などは保持する値が変化するため、<br>
         * 変更監視と変更後処理が必要になる。<br>
         * <br>
         * 当コールバックの作成者は変更後の処理を記述すること。
         *
         * @param isValid 値の検証結果
         * @param result  フォームから出力された値
         */
        void onValueChanged(boolean isValid, String result);

        /**
         * バリデーションする際のエラーメッセージを取得する<br>
         * エラーとして扱わない場合はnullかemptyを返すようにすることで、<br>
         * バリデーションの処理を簡易化できる。
         *
         * @param text 値
         * @return nullかemptyになる場合にエラーなしと判断させる
         */
        String getErrorMessage(String text);

    }

    /**
     * 概要文<br>
     * <br>
     */
    public String labelTitle = "";

    /**
     * 空のときの表記文<br>
     * <br>
     */
    public String emptyHint = "";

    /**
     * 保持している文字列<br>
     * <br>
     */
    public String value = "";

    /**
     * エラーだったときの文字色<br>
     * <br>
     */
    public int errorColor = Color.parseColor("#555555");

    /**
     * 通常時の文字色<br>
     * <br>
     */
    public int textColor = Color.parseColor("#555555");

    /**
     * テキスト色の強い順の透明度<br>
     * <br>
     */
    public int textAlphaStrong;

    /**
     * テキスト色の中間的な透明度<br>
     * <br>
     */
    public int textAlphaMedium;

    /**
     * テキスト色の浅い順の透明度<br>
     * <br>
     */
    public int textAlphaFaint;

    /**
     * ヒントの文字色<br>
     * <br>
     */
    public int hintTextColor;

    /**
     * May be null. Then validate applies only the length limits, and the enter handler reports no
     * change.
     */
    public FormListener listener;

    /**
     * ビューを構成するコンテキストや生成のためのファクトリープロパティ
     */
    public AppCompatActivity activity;
    public ViewGroup container;
    public LayoutInflater inflater;

    /**
     * 現在のレイアウト
     */
    public View labelView;
    public TextView labelText;
    public TextView errorLabel;
    public View formView;
    public View formButton;
    public TextView formButtonText;


    /**
     * Used in decimal form as the dialog fragment's tag, so 0 becomes "0".
     */
    public int requestId = 0;

    /**
     * Layout resource inflated into the dialog's keyboard-button slot each time the creation
     * handler runs.
     */
    public int keyboardButtonLayout = LayoutResources.et_unit_default_keyboard_button;
    // クリック後のエンターボタン
    public int enterButtonLayout = LayoutResources.et_unit_default_enter_button;

    /**
     * Inclusive length bounds. validate checks them, and the click handler passes them to the
     * dialog as minTextLength and maxTextLength. The defaults 0 and Integer.MAX_VALUE set no
     * limit.
     */
    public int minLength = 0;
    public int maxLength = Integer.MAX_VALUE;

    /**
     * レイアウトパラメータの設定<br>
     * <br>
     * ここに変更したい数値を直接書き込むことで、<br>
     * {@link LinearLayout.LayoutParams}インスタンスで各marginの設定ができる。
     */
    public int bottomMargin = 0;
    /**
     * Zero means unset: when the container already has layout params, updateView copies the
     * container's margin into this field. A deliberate zero margin is therefore replaced in that
     * case.
     */
    public int topMargin = 0;

    /**
     * バリデーションの結果
     */
    public boolean valid = false;

    public FormField(AppCompatActivity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;

        // The inflater is taken from the activity once, so activity must be non-null here.
        this.inflater = this.activity.getLayoutInflater();
    }

    /**
     * 各種色のセット
     */
    public void setColors(int errorColor, int textColor) {

        // 各リソースの表示色変更
        this.errorColor = errorColor;
        this.textColor = textColor;

        // All three alpha variants reuse the RGB of errorColor, not textColor, so the hint text
        // and the button backgrounds follow errorColor.
        int r = Color.red(this.errorColor);
        int g = Color.green(this.errorColor);
        int b = Color.blue(this.errorColor);

        // (200 / 5) * 2 is 80, so the alphas are 200, 80 and 25 out of 255. For example, red
        // 0xFF0000 gives a medium colour of 0x50FF0000.
        int tsl = 200;
        this.textAlphaStrong = Color.argb(tsl, r, g, b);
        this.textAlphaMedium = Color.argb((tsl / 5) * 2, r, g, b);
        this.textAlphaFaint = Color.argb(25, r, g, b);

        // Until setColors runs, hintTextColor is 0, which is fully transparent. So setColors must
        // come before updateView or updateFormText, or empty hints will be invisible.
        this.hintTextColor = this.textAlphaMedium;
    }

    /**
     * フォームレイアウトのセット<br>
     * <br>
     *
     * @param layout
     */
    public void inflateForm(int layout) {
        // フォーム部分
        this.formView = this.inflater.inflate(layout, null);

        // フォームの動的部分の取得
        this.formButton = this.formView.findViewById(ViewIds2.formBtn);
        // The inflated layout must contain views with the formBtn and tvFormBtn ids, because
        // formButton is used right below.
        this.formButtonText = this.formView.findViewById(ViewIds2.tvFormBtn);

        // Each click builds a new dialog fragment. The limits are read at click time, so later
        // changes to minLength or maxLength take effect.
        this.formButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ボタンの連打を禁止する
                AdUtils.disableClickTemporarily(v);

                TextInputDialogFragment editTextDialog = new TextInputDialogFragment();

                // 文字数を設定
                Bundle args = new Bundle();
                args.putInt("minTextLength", FormField.this.minLength);
                args.putInt("maxTextLength", FormField.this.maxLength);
                editTextDialog.setArguments(args);

                // フラグメントの表示
                editTextDialog.show(FormField.this.activity.getSupportFragmentManager(), Integer.toString(FormField.this.requestId));
            }
        });
    }

    /**
     * キーボード操作のコールバック
     */
    public EditDialogCallback dialogCallback = new EditDialogCallback() {
        // Runs while the dialog is built: it paints the background with the strong alpha,
        // recolours the underline, binds and fills the edit text, and adds the enter and keyboard
        // button layouts.
        @Override
        public void onCreateEditDialog(TextInputDialogFragment.ViewHolder holder, int requestCode) {
            // ベースの色を設定する
            holder.backgroundView.setBackgroundColor(FormField.this.textAlphaStrong);

            // 下線の色を設定する
            View underView = holder.underBarView;
            // The cast needs shape_under_bar to be a layer list whose first layer is a
            // GradientDrawable. The underline colour below is fixed and does not follow setColors.
            LayerDrawable d = (LayerDrawable) ResourcesCompat.getDrawable(FormField.this.activity.getResources(), DrawableResources.shape_under_bar, null);
            if (d.getDrawable(0) != null) {
                GradientDrawable color = (GradientDrawable) d.getDrawable(0);
                color.setColor(Color.parseColor("#99000000"));
            }
            AdUtils.setBackgroundKeepPadding(underView, d);

            // テキストのコネクト処理
            // 文字入力をバインドする
            FormField.this.onEditTextBound(holder.editText);
            // テキストを保持しておく
            holder.editText.setText(FormField.this.value);
            // カーソルを末尾へ
            Editable editTab = holder.editText.getText();
            holder.editText.setSelection(editTab.length());
            // フォーカスをもたせる
            holder.editText.requestFocus();

            // 確認ボタンの格納
            ViewGroup rootEnter = holder.enterButton;
            // Both layouts are inflated with a null parent, so the layout attributes of their root
            // are dropped and addView gives them the group's default params.
            rootEnter.addView(FormField.this.inflater.inflate(FormField.this.enterButtonLayout, null));

            ViewGroup rootUnit = holder.keyboardButton;
            rootUnit.addView(FormField.this.inflater.inflate(FormField.this.keyboardButtonLayout, null));
        }

        // Order matters: value is stored first, so updateFormText and validate see the new text,
        // and the listener receives the result of that same validation.
        @Override
        public void onEnterButtonClicked(TextInputDialogFragment.ViewHolder holder, int requestCode) {
            // フォームの値を更新
            FormField.this.value = AdUtils.trimWhitespace(holder.editText.getText().toString());
            // Writes the processed text back, so the edit field shows exactly what was stored.
            holder.editText.setText(FormField.this.value);

            FormField.this.updateFormText();

            // バリデーションの結果を通知
            FormField.this.validate(true);

            // Reads the outer field directly, so a listener set after construction is still
            // reached.
            if (listener != null) {
                listener.onValueChanged(FormField.this.valid, FormField.this.value);
            }
        }
    };

    /**
     * キーボード操作のバインド
     */
    public void onEditTextBound(EditText editTab) {
        // 処理を継承側で定義してもいい
    }

    /**
     * 概要文のレイアウトをセット<br>
     * <br>
     *
     * @param layout
     */
    public void inflateLabel(int layout) {
        // 概要文部分
        this.labelView = this.inflater.inflate(layout, null);

        // 動的な文字の書き込む要素を取得
        this.labelText = this.labelView.findViewById(ViewIds2.tvLabel);
        // The label layout must contain tvLabel and tvErrorLabel, because updateView and
        // validate(true) write to both.
        this.errorLabel = this.labelView.findViewById(ViewIds2.tvErrorLabel);
    }

    /**
     * フォームと概要文を追加する
     */
    public void addViews() {
        // Only the exact empty string counts as no value; text made only of spaces counts as a
        // value.
        boolean hasValue = !this.value.equals("");

        // With an empty value, validate runs without showing its message, so a fresh empty field
        // shows no error, but valid is still set.
        this.updateView(hasValue);

        // The label is added before the form, so it comes first in the container.
        this.container.addView(this.labelView);
        this.container.addView(this.formView);
    }

    /**
     * フォーム自身の表示をアップデートする
     */
    public void updateView(boolean isNotEmpty) {
        // The subclass hook runs first, so the colours and background set below override anything
        // it sets for the same properties.
        this.styleField(this.formButtonText, this.formButton);

        // テキストのセット
        this.labelText.setTextColor(this.textColor);
        this.errorLabel.setTextColor(this.errorColor);

        // updateFormText, called at the end of this method, makes the same colour choice again and
        // also sets the text.
        if (this.value.equals("")) {
            this.formButtonText.setTextColor(this.hintTextColor);
        } else {
            this.formButtonText.setTextColor(this.textColor);
        }

        // 背景色の変更
        View formButton = this.formButton;
        // The cast needs a StateListDrawable whose first two children are GradientDrawables.
        // children[0] gets the medium alpha and children[1] the faint alpha.
        StateListDrawable d1 = (StateListDrawable) ResourcesCompat.getDrawable(this.activity.getResources(),
                DrawableResources.state_list_shape_corner_round_square, null);

        DrawableContainer.DrawableContainerState s0 = (DrawableContainer.DrawableContainerState) d1.getConstantState();
        if (s0 != null) {
            Drawable[] children = s0.getChildren();
            if (children != null) {
                // 各状態で表示を切り替えるようにする
                if (children[0] != null) {
                    GradientDrawable focusDraw = (GradientDrawable) children[0];
                    focusDraw.setColor(this.textAlphaMedium);
                }
                if (children[1] != null) {
                    GradientDrawable unfocusDraw = (GradientDrawable) children[1];
                    unfocusDraw.setColor(this.textAlphaFaint);
                }
            }
        }

        AdUtils.setBackgroundKeepPadding(formButton, d1);

        this.labelText.setText(this.labelTitle);

        // 面本体のレイアウトパラメータ設定
        LinearLayout.LayoutParams mp = (LinearLayout.LayoutParams) this.container.getLayoutParams();
        // The cast needs LinearLayout params on the container. When it has none, new match-width,
        // wrap-height params are made and the stored margins are used as they are.
        if (mp == null) {
            mp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        } else {
            // Example: field topMargin 0 and params topMargin 16 set the field to 16, which then
            // stays for later calls. A non-zero field always wins over the params.
            this.topMargin = (this.topMargin == 0) ? mp.topMargin : this.topMargin;
            this.bottomMargin = (this.bottomMargin == 0) ? mp.bottomMargin : this.bottomMargin;
        }
        // Left and right margins are always reset to 0.
        mp.setMargins(0, this.topMargin, 0, this.bottomMargin);
        this.container.setLayoutParams(mp);

        // Runs after the colour work, so the button text and hint colour match the current value.
        this.updateFormText();

        // バリデートを行って表示の更新
        this.validate(isNotEmpty);
    }

    /**
     * 各クラス用のレイアウト定義
     */
    public void styleField(TextView formTabView, View formButton) {

    }

    /**
     * テキスト表示の更新
     */
    public final void updateFormText() {
        // Called from updateView and the enter handler. An empty value shows emptyHint in the hint
        // colour; any other value shows itself in textColor.
        if (this.value.equals("")) {
            this.formButtonText.setTextColor(this.hintTextColor);
            this.formButtonText.setText(this.emptyHint);
        } else {
            this.formButtonText.setText(this.value);
            this.formButtonText.setTextColor(this.textColor);
        }
    }

    /**
     * 値の検証<br>
     * <br>
     */
    public final void validate(boolean isUpdateView) {
        // The checks run in order and the first hit wins: too short, too long, then the listener.
        // For example, minLength 3 with value "ab" gives the shortage message without asking the
        // listener.
        String text = this.value;

        String result;

        if (text.length() < this.minLength) {
            result = "文字数不足";
        } else if (text.length() > this.maxLength) {
            result = "文字数超過";
        } else if (this.listener != null) {
            result = this.listener.getErrorMessage(text);
            // A null message from the listener counts as no error.
            result = (result == null) ? "" : result;
        } else {
            result = "";
        }

        // The message is shown only when asked, but valid is set on every call, true exactly when
        // the message is empty.
        if (isUpdateView) {
            this.errorLabel.setText(result);
        }

        // エラーメッセージが空文字列か否かで値を判定
        this.valid = result.equals("");
    }

}
