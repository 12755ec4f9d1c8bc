/*
 * Shows the quiz result as a percent value with a unit, inside a custom pattern layout added to
 * the result area. onSetViews inflates the pattern and caches its value and unit views.
 * showResultView then fills in the label, applies the font, clears the value and attaches the
 * pattern. startResultAnimation counts the value up, and the animating flag keeps theme-colour
 * updates from recolouring the numbers during the animation. A static helper builds a separate
 * copy of the same pattern for a prediction view, and a button opens the login bonus dialog.
 */
package net.dalterel.pstemp.contents;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lastprojects111.tsukiaerudotest.R;

import net.dalterel.pstemp.activities.base.BaseActivity;
import net.dalterel.pstemp.activities.base.BaseResultActivity;

import unnamed.CountUpListener;
import unnamed.QuestionSet;
import unnamed.ResourceQuestionData;

public class CustomResultActivity extends BaseResultActivity{
    private TextView tvValue;
    private TextView tvUnit;
    /**
     * This is true from the start of the count-up until its onEnd callback runs. updateThemeColor
     * checks it.
     */
    private boolean animating = false;

    private View resultPattern;

    /**
     * This builds a new copy of the pattern, independent of this activity's own resultPattern, so
     * it can be used from any BaseActivity.
     */
    public static View getPredictionView(BaseActivity outerContext, QuestionSet questionSet) {
        // レイアウトリソースのID取得
        int patternResId = outerContext.getLayoutId("custom_result_pattern_tsukiaeru");
        int tvLabelId = outerContext.getViewId("tvLabel");// "恋愛相性"のテキストのID
        int tvResultValueId = outerContext.getViewId("tvResultValue");// パーセント数字のID
        int tvResultUnitId = outerContext.getViewId("tvResultUnit");//単位（%, phの表示部分）のID

        // レイアウトの生成
        FrameLayout resultPattern = (FrameLayout) outerContext.getLayoutInflater().inflate(patternResId, null);
        TextView tvValue = (TextView) resultPattern.findViewById(tvResultValueId);
        TextView tvUnit = (TextView) resultPattern.findViewById(tvResultUnitId);
        TextView tvLabel = (TextView) resultPattern.findViewById(tvLabelId);

        // 変更を加える(ただの文字列セット)
        tvLabel.setText(String.format(tvLabel.getText().toString(), ResourceQuestionData.storeName));
        // The percent is taken from buildResult(true) on the question set's current item, the same
        // way the bonus quiz computes its result.
        int percent = questionSet.currentItem.buildResult(true).percent;
        outerContext.setMoreOrLestTextForPredictionView(percent, tvValue, null, tvUnit);

        return resultPattern;
    }

    //================================================================================
    //  各ボタンのリスナー
    //================================================================================
    //ログインボーナス開催メッセージの取得処理
    private View.OnClickListener btnLoginBonusClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            new LoginBonus(CustomResultActivity.this).loadLoginBonusDialog();
        }
    };

    @Override
    public void onSetViews(){
        super.onSetViews();
        // The pattern is inflated here and not yet attached. showResultView adds it later, so
        // onSetViews must run first.
        resultPattern = getLayoutInflater().inflate(R.layout.custom_result_pattern_tsukiaeru, null);
        tvValue = (TextView)resultPattern.findViewById(R.id.tvResultValue);
        tvUnit = (TextView)resultPattern.findViewById(R.id.tvResultUnit);

    }

    @Override
    public void showResultView(){
        TextView tvLabel = (TextView)resultPattern.findViewById(R.id.tvLabel);//"２人の恋愛相性"の部分（アプリ毎にテキストを変える）
        View LoginBonusDialougButton = findViewById(R.id.btnLoginBonusDialog);//ログインボーナスボタン（すべてのアプリで共通）
        // This formats the label with replaceName, while the static helper above uses storeName.
        tvLabel.setText(String.format(tvLabel.getText().toString(), replaceName));
        applyNikumaruFontToTextView(new TextView[]{tvValue, tvUnit});
        // The value is cleared so that the count-up animation starts from an empty field.
        tvValue.setText("");
        getResultMotifArea().addView(resultPattern);

        LoginBonusDialougButton.setOnClickListener(btnLoginBonusClickListener);
    }

    /** 結果アニメーションの再生*/
    @Override
    public void startResultAnimation(){

        // The flag is set before the animation starts, so any colour update during the count-up
        // skips the value and unit.
        animating = true;
        startDefaultCountUpAnimation(tvValue, tvUnit, new CountUpListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCountUp(String str) {

            }

            @Override
            public void onEnd() {
                // Once the animation ends, later updateThemeColor calls recolour the value and
                // unit again.
                animating = false;
            }
        });
    }

    /** 結果詳細画面を表示する*/
    @Override
    public void showResultDetail(){
        super.showResultDetail();
    }

    @Override
    public void updateThemeColor(final int color){
        super.updateThemeColor(color);

        // The base class still gets the new colour during animation; only the two number views are
        // skipped.
        if (animating == false) {
            tvValue.setTextColor(color);
            tvUnit.setTextColor(color);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The footer tab callback is installed before super.onCreate so that it is already set
        // during the base setup.
        super.setFooterTabCallback( LoginBonusTitleActivity.getLoginBonusFooterTabCallback(this) );
        super.onCreate(savedInstanceState);
    }
    @Override
    public void onResume(){
        super.onResume();
        // The theme colour is applied again on every resume.
        updateThemeColor(onSetThemeColor());
    }
}
