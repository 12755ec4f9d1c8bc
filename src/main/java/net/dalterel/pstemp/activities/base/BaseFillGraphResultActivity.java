/*
 * Shows a percentage as a bar that grows over a motif image. onSetViews reads the percent and
 * inflates the fill-center pattern. startResultAnimation then posts a Runnable on mHandler that
 * raises a counter from 0 to percent. At each step it sets the bar height to that share of the
 * screen width, pads the bottom of the colored image by the rest, and shows the number. After the
 * last step the detail area appears. getPredictionView builds the same pattern at its final size
 * for a QuestionSet.
 */
package net.dalterel.pstemp.activities.base;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lastprojects111.tsukiaerudotest.R;

import java.util.ArrayList;

import unnamed.AdUtils;
import unnamed.QuestionSet;

public class BaseFillGraphResultActivity extends BaseResultActivity {

    private FrameLayout resultPattern;
    private ImageView motif_img_mono;
    private ImageView motif_img_colored;
    private LinearLayout result_value_lay;
    private TextView result_value_txt;
    private LinearLayout graph_lay;
    private View resultDetailWrap;
    private View saveResultViewArea;
    private Handler mHandler = new Handler();
    private Runnable updateView;
    private int per_sec = 0;
    private int percent;

    /**
     * Inflates a separate copy of the pattern and sets its text from the current item's percent.
     * Its bar is sized once, on the first global layout, when the width is known: a width of 1000
     * at 35 percent gives a height of 350 and a bottom padding of 650.
     */
    public static View getPredictionView(BaseActivity act,QuestionSet qs){
        int resultPatternId = act.getLayoutId("custom_result_pattern_fill_center");
        int resultTxtId = act.getViewId("result_value_text");
        int resultTxtLastId = act.getViewId("result_value_unit_last");
        int resultImgId = act.getViewId("colored");
        int graphLayId = act.getViewId("graph_lay");

        int pctG = qs.currentItem.buildResult(true).percent;

        final View prediction = act.getLayoutInflater().inflate(resultPatternId, null);

        final TextView resultTxt = (TextView) prediction.findViewById(resultTxtId);
        TextView resultLast = (TextView) prediction.findViewById(resultTxtLastId);

        act.setMoreOrLestTextForPredictionView(pctG, resultTxt, null, resultLast);

        final ImageView motif_img_colored = (ImageView) prediction.findViewById(resultImgId);
        final ViewGroup graph_lay = (ViewGroup) prediction.findViewById(graphLayId);

        final int percent = pctG;
        //グラフのサイズ監視と、画像サイズ、余白のセットの解除
        ViewTreeObserver vto = graph_lay.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                int width = graph_lay.getWidth();
                int height = percent * width / 100;

                graph_lay.getLayoutParams().height = height;
                motif_img_colored.setPadding(0, 0, 0, width - height);

                // Removing the listener makes the sizing run only once, not on every later layout
                // pass.
                graph_lay.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        return prediction;
    }

    @Override
    public ViewGroup getResultMotifArea() {
        return super.getResultMotifArea();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSetViews() {
        super.onSetViews();

        percent = getResultPercent();

        int resultPatternId = getLayoutId("custom_result_pattern_fill_center");
        int monoId = getViewId("mono");
        int coloredId = getViewId("colored");
        int resultValueLayId = getViewId("result_value_lay");
        int resultValueTextId = getViewId("result_value_text");
        int graphLayId = getViewId("graph_lay");

        this.resultPattern = (FrameLayout) getLayoutInflater().inflate(resultPatternId, null);
        this.motif_img_mono = resultPattern.findViewById(monoId);
        this.motif_img_colored = resultPattern.findViewById(coloredId);
        this.result_value_lay = resultPattern.findViewById(resultValueLayId);
        this.result_value_txt = resultPattern.findViewById(resultValueTextId);
        this.graph_lay = resultPattern.findViewById(graphLayId);
        this.resultDetailWrap = findViewById(R.id.resultDetailWrap);
        this.saveResultViewArea = findViewById(R.id.saveResultViewArea);
        // Hidden until the fill animation reaches percent.
        resultDetailWrap.setVisibility(View.INVISIBLE);

    }

    @Override
    public void showResultDetail() {
        ArrayList<String> tenArray = this.getResultDetails();
        if (tenArray == null) {
            this.getTvDetail().setText(this.getResultDetail());
        } else {
            // Picks the detail entry from the percent, not from the rates list.
            this.getTvDetail().setText(tenArray.get(getDetailIndex(percent)));
        }
    }



    @Override
    public void showResultView() {
        // Re-runs onSetViews so the newly inflated pattern is the one added here, and the fields
        // the animation uses point into it.
        onSetViews();
        getResultMotifArea().addView(resultPattern);
    }

    @Override
    public void startResultAnimation() {
        final int screen_width = AdUtils.getScreenSize(this).x;

        //上からグラフが伸びる
        if (percent == 0) {
            per_sec = 0;
        } else {
            // Spreads the fill over about 2 seconds: 40 percent gives 50 ms per step. Integer
            // division makes the delay 0 once percent is over 2000.
            per_sec = 2000 / percent;
        }
        //一定の間隔でまたハンドラを呼ぶ
        updateView = new Runnable() {
            private int cnt = 0;

            @Override
            public void run() {
                // Bar height is cnt percent of the screen width; at 1080 pixels and cnt 50 it is
                // 540, and the colored image gets 540 of bottom padding.
                int height = cnt * screen_width / 100;
                // Clears any pending post, so only one update is queued at a time.
                mHandler.removeCallbacks(updateView);
                graph_lay.getLayoutParams().height = height;
                motif_img_colored.setPadding(0, 0, 0, screen_width - height);

                result_value_txt.setText(String.valueOf(cnt));
                // Runs percent + 1 times, for counts 0 to percent. With percent 0, the single run
                // shows 0 and reveals the detail at once.
                if (++cnt <= percent) {
                    mHandler.postDelayed(updateView, per_sec);
                } else {
                    resultDetailWrap.setVisibility(View.VISIBLE);

                }
            }

        };
        mHandler.post(updateView);
    }
}
