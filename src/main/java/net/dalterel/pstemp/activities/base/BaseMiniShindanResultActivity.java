/*
 * Shows a "mini shindan" result card and provides static helpers that turn a finished quiz into
 * its detail text. getResultDetail formats the percentage, picks a detail by percentage bucket, or
 * picks one of four details. For that last choice, rateArrToParamArr sums alternating rates into
 * two axes and getParamResultIndex reads their signs. showResultView fills the card from the
 * launching intent and stores the calc type that updateResultFontStyle and updateThemeColor
 * consult later.
 */
package net.dalterel.pstemp.activities.base;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lastprojects111.tsukiaerudotest.R;

import java.util.ArrayList;

import unnamed.AdUtils;
import unnamed.JsonParser;
import unnamed.QuestionSet;
import unnamed.QuizSession;
import unnamed.Util;

public class BaseMiniShindanResultActivity extends BaseResultActivity {

    /**
     * Stays null until showResultView inflates the card, which is why updateThemeColor checks it.
     */
    private View resultView;
    /**
     * Comes from the "CalcType" extra; 0, also the default, marks a percentage detail.
     */
    private int calcType;
    private int CALC_TYPE_DEFAULT_PERCENT_FONT_SIZE = 40;

    /**
     * Both axes positive gives 0, first positive and second negative 1, first negative and second
     * positive 2, both negative 3; a zero on either axis falls back to 0. Example: rates [2, -1,
     * 3, 4] give axes [3, 5] and index 0, while [1, -3] give [-3, 1] and index 2.
     */
    public static int getParamResultIndex(ArrayList<Integer> arrRates) {
        int no;
        ArrayList<Integer> paramsList = rateArrToParamArr(arrRates);
        if (paramsList.get(0) > 0 && paramsList.get(1) > 0) {
            no = 0;
        } else if (paramsList.get(0) > 0 && paramsList.get(1) < 0) {
            no = 1;
        } else if (paramsList.get(0) < 0 && paramsList.get(1) > 0) {
            no = 2;
        } else if (paramsList.get(0) < 0 && paramsList.get(1) < 0) {
            no = 3;
        } else {
            no = 0;
        }
        return no;
    }

    /**
     * Type 0 gives text such as "72％", type 1 indexes parser.details by the
     * BaseResultActivity.getDetailIndex bucket, type 2 by the quadrant index (0 to 3), and any
     * other type an empty string.
     */
    public static String getResultDetail(QuestionSet questionSet, JsonParser parser, int percentLabelType) {
        QuizSession.QuizResult quizResult = questionSet.currentItem.buildResult(true);
        Log.d(BaseMiniShindanResultActivity.class.getSimpleName(), Util.newBuilder("percent=").append(quizResult.percent).toString());
        ArrayList<Integer> selectedRates = quizResult.selectedChoices;
        String detail;
        switch (percentLabelType) {
            case 0:
                detail = Util.appendIntStr(new StringBuilder(), quizResult.percent, "％");  // %をそのまま表示する
                break;
            case 1:
                detail = parser.details.get(BaseResultActivity.getDetailIndex(quizResult.percent));
                break;
            case 2:
                int index = getParamResultIndex(selectedRates);
                detail = parser.details.get(index);
                break;
            default:
                detail = "";
                break;
        }
        return detail;
    }

    /**
     * Always returns two entries starting from 0: slot 0 sums the rates at odd positions, slot 1
     * those at even positions, so an empty input gives [0, 0].
     */
    public static ArrayList<Integer> rateArrToParamArr(ArrayList<Integer> rateArr) {
        ArrayList<Integer> mapped = new ArrayList<>();
        mapped.add(0, 0);
        mapped.add(1, 0);
        for (int i = 0; i < rateArr.size(); i++) {
            if (i % 2 != 0) {
                int num2 = mapped.get(0);
                int num1 = rateArr.get(i);
                mapped.set(0, num2 + num1);
            } else {
                int num2 = mapped.get(1);
                int num1 = rateArr.get(i);
                mapped.set(1, num2 + num1);
            }
        }
        return mapped;
    }

    public View getResultView() {
        return resultView;
    }

    /**
     * Only calc type 0 restyles the text; other types keep the layout's color and size.
     */
    private void updateResultFontStyle(TextView tvResultDetail) {
        switch (calcType) {
            case 0: // パーセント表示の場合は、好きな色、フォントサイズに変更
                tvResultDetail.setTextColor(onSetThemeColor());
                tvResultDetail.setTextSize(CALC_TYPE_DEFAULT_PERCENT_FONT_SIZE);
                break;
        }
    }

    @Override
    public void saveResultData() {

    }

    /**
     * Detaches the detail area and the save-as-image area so neither shows; both must still have a
     * parent here, since getParent() is used directly.
     */
    @Override
    public void showResultDetail() {
        ((ViewGroup) this.getResultDetailArea().getParent()).removeView(this.getResultDetailArea());
        View meme = findViewById(R.id.saveResultDetailArea);
        ((ViewGroup) meme.getParent()).removeView(meme);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void startResultAnimation() {
    }

    @Override
    public void showResultView() {
        resultView = getLayoutInflater().inflate(R.layout.result_pattern_mini_shindan, null);
        final TextView tvResultTitle = (TextView) resultView.findViewById(R.id.tvResultTitle);
        final TextView tvResultDetail = (TextView) resultView.findViewById(R.id.tvResultDetail);

        Point windowSize = BaseActivity.getWindowSize(this);
        // Window width on both sides makes the card a screen-wide square.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(windowSize.x, windowSize.x);
        resultView.setLayoutParams(params);

        final Intent intent = getIntent();
        tvResultTitle.setText(intent.getStringExtra("ResultTitle"));
        // Filled by BasePlayActivity.onAppendResultIntentParams with the computed detail text.
        tvResultDetail.setText(intent.getStringExtra("detail"));
        calcType = intent.getIntExtra("CalcType", 0);

        updateResultFontStyle(tvResultDetail);
        resultMotifArea.addView(resultView);
    }

    @Override
    public void initSaveResultDetailAsImage() {
    }

    @Override
    public void onResume() {
        super.onResume();
        updateThemeColor(onSetThemeColor());
    }

    @Override
    public void updateThemeColor(int themeColor) {
        super.updateThemeColor(themeColor);

        // Can run while the card is not yet inflated; then only the base recoloring happens.
        if (this.resultView != null) {
            View resultTopColoredArea = resultView.findViewById(R.id.resultTopColoredArea);
            AdUtils.setBackgroundColorKeepPadding(resultTopColoredArea, themeColor);
            updateResultFontStyle((TextView) resultView.findViewById(R.id.tvResultDetail));
        }
    }

}
