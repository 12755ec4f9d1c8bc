/*
 * Shows a quiz result as a sliding bar image whose final offset and colouring depend on the result
 * percent. onSetViews inflates the pattern and hides the back image and detail area.
 * showResultView attaches the pattern, and startResultAnimation chains translations that end in
 * showColoredViews. showColoredViews then picks the background, coloured halves and result text
 * bitmap by percent band. Static helpers map a percent to one of five detail indexes, and build an
 * unanimated preview for a question set.
 */
package net.dalterel.pstemp.activities.base;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.lastprojects111.tsukiaerudotest.R;

import java.util.ArrayList;

import unnamed.AdUtils;
import unnamed.QuestionSet;
import unnamed.QuizSession;
import unnamed.QuizSession2;

public class BaseSlideGraphActivity extends BaseResultActivity {
    /**
     * Filled from getResultPercent in onSetViews; 0 until then.
     */
    private int percent = 0; // 診断用正力

    /**
     * Window width in pixels, used as the full translation span.
     */
    public int width;
    /**
     * Set to 100 minus percent. A value above 50, meaning percent below 50, takes the shorter
     * animation path after anim2.
     */
    private int evilValue;    // 邪道値
    public ImageView motifImgBack;
    public View motifImgColored1;
    public View motifImgColored2;
    public ImageView resultValueImg;
    public View resultPattern;
    /**
     * Holds the decoded result text image. showColoredViews recycles it before decoding a new one.
     */
    public Bitmap bitmapImageTxt;
    public TranslateAnimation anim1, anim2, anim3, last_anim1, last_anim2;
    public View resultDetailWrap, saveResultViewArea, valueLay;

    /**
     * The list must hold at least five entries, because the index can be 0 to 4.
     */
    public static String getResultDetail(QuizSession.QuizResult result, ArrayList<String> resultTexts){
        int idx = getDetailIndex(result.percent);
        return resultTexts.get(idx);
    }

    public static String getResultDetail(QuizSession2 quizSession, int score){
        int idx = getDetailIndex(score);
        return quizSession.detailTexts.get(idx);
    }

    /**
     * The bands are: 80 and up gives 0, 60-79 gives 1, 40-59 gives 2, 25-39 gives 3, and anything
     * lower gives 4. For example, 65 fails the first test and passes 60 <= 65, so it returns 1.
     * Values over 100 give 0 and negatives give 4.
     */
    public static int getDetailIndex(int percent){
        int i;
        // 決め打ち
        if(percent >= 80){
            i = 0;
        }else if(60 <= percent){
            i = 1;
        }else if(40 <= percent){
            i = 2;
        }else if(25 <= percent){
            i = 3;
        }else{
            i = 4;
        }
        return i;
    }

    /**
     * Builds a still preview from the same layout, using the current item's percent. Band 2 shows
     * both halves, bands 0-1 show the right half with result_text2, and bands 3-4 show the left
     * half with result_text4. Unlike showColoredViews, this never uses result_text1 or
     * result_text5.
     */
    public static View getPredictionView(BaseActivity activity, QuestionSet questionSet) {
        int resId = activity.getLayoutId("custom_result_pattern_slide_anim");
        int colored3ResId = activity.getViewId("result_motif_img3");
        int colored4ResId = activity.getViewId("result_motif_img4");
        int coloredBackResId = activity.getViewId("result_motif_img_back");
        int valueImgResId = activity.getViewId("result_value_img");
        int txt2ResId = activity.getDrawableId("result_text2");
        int txt3ResId = activity.getDrawableId("result_text3");
        int txt4ResId = activity.getDrawableId("result_text4");

        // Inflated without a parent, so the caller must attach the returned view.
        ViewGroup scoreView = (ViewGroup) activity.getLayoutInflater().inflate(resId, null);

        ImageView motifImgColored3 = (ImageView) scoreView.findViewById(colored3ResId);
        ImageView motifImgColored4 = (ImageView) scoreView.findViewById(colored4ResId);
        ImageView motifImgBack = (ImageView) scoreView.findViewById(coloredBackResId);
        ImageView resultValueImg = (ImageView) scoreView.findViewById(valueImgResId);

        int result = getDetailIndex(questionSet.currentItem.buildResult(true).percent);
        switch (result) {
            case 2:
                motifImgColored3.setVisibility(View.VISIBLE);
                motifImgColored4.setVisibility(View.VISIBLE);
                motifImgBack.setImageResource(activity.getDrawableId("bg_long_colored_all"));
                resultValueImg.setImageResource(txt3ResId);
                break;
            case 0:
            case 1:
                motifImgColored3.setVisibility(View.VISIBLE);
                motifImgBack.setImageResource(activity.getDrawableId("bg_long_colored_right"));
                resultValueImg.setImageResource(txt2ResId);
                break;
            case 3:
            case 4:
                motifImgColored4.setVisibility(View.VISIBLE);
                motifImgBack.setImageResource(activity.getDrawableId("bg_long_colored_left"));
                resultValueImg.setImageResource(txt4ResId);
                break;
        }
        return scoreView;
    }

    @Override
    public ViewGroup getResultMotifArea(){
        return super.getResultMotifArea();
    }

    /**
     * Must run before startResultAnimation, because it sets width, percent, evilValue and the view
     * fields the animations use.
     */
    @Override
    public void onSetViews() {
        super.onSetViews();

        percent = getResultPercent();
        width = BaseActivity.getWindowSize(this).x;
        // For example, percent 30 gives evilValue 70.
        evilValue = 100 - percent;

        int resId = getLayoutId("custom_result_pattern_slide_anim");
        resultPattern = getLayoutInflater().inflate(resId, null);

        int coloredBackResId = getViewId("result_motif_img_back");
        int colored3ResId = getViewId("result_motif_img3");
        int colored4ResId = getViewId("result_motif_img4");
        int valueImgResId = getViewId("result_value_img");
        int valueLayResId = getViewId("result_value_lay");

        motifImgBack = (ImageView) resultPattern.findViewById(coloredBackResId);
        // The colored1 and colored2 fields hold the views with ids result_motif_img3 and
        // result_motif_img4.
        motifImgColored1 = resultPattern.findViewById(colored3ResId);
        motifImgColored2 = resultPattern.findViewById(colored4ResId);
        resultValueImg = (ImageView) resultPattern.findViewById(valueImgResId);
        valueLay = resultPattern.findViewById(valueLayResId);

        saveResultViewArea = findViewById(R.id.saveResultViewArea);

        // The back image stays hidden until setAnimation reveals it, and the detail area until
        // showColoredViews.
        motifImgBack.setVisibility(View.INVISIBLE);
        resultDetailWrap = findViewById(R.id.resultDetailWrap);
        resultDetailWrap.setVisibility(View.INVISIBLE);
    }

    /**
     * With w as measuredWidth: anim1 moves from -w to -w/4, anim2 moves to -w/4*3, and anim3 moves
     * back to -w/4. Each final animation starts where its predecessor ends and stops at
     * -w*percent/100. For example, w=1080 and percent 30 gives -1080→-270→-810, then last_anim1
     * runs -810→-324.
     */
    private void setAnimation(final int measuredWidth) {

        // アニメーションを設定
        int animationDuration = 1000;

        anim1 = AdUtils.createTranslateAnimation(-measuredWidth, -measuredWidth / 4, 0, 0, animationDuration);
        anim1.setFillAfter(true);
        anim1.setInterpolator(new LinearInterpolator());
        anim2 = AdUtils.createTranslateAnimation(-measuredWidth / 4, -measuredWidth / 4 * 3, 0, 0, animationDuration);
        anim2.setFillAfter(true);
        anim2.setInterpolator(new LinearInterpolator());
        anim3 = AdUtils.createTranslateAnimation(-measuredWidth / 4 * 3, -measuredWidth / 4, 0, 0, animationDuration);
        anim3.setFillAfter(true);
        anim3.setInterpolator(new LinearInterpolator());
        // Float division keeps the fractional end offset, so percent 33 on w=1000 ends at -330.0.
        last_anim1 = AdUtils.createTranslateAnimation(-measuredWidth / 4 * 3, -measuredWidth * percent / 100.0f, 0, 0, 1000);
        last_anim1.setFillAfter(true);
        last_anim1.setInterpolator(new LinearInterpolator());
        last_anim2 = AdUtils.createTranslateAnimation(-measuredWidth / 4, -measuredWidth * percent / 100.0f, 0, 0, 1000);
        last_anim2.setFillAfter(true);
        last_anim2.setInterpolator(new LinearInterpolator());

        // アニメーションの定義完了
        motifImgBack.getLayoutParams().width =  2 * measuredWidth;
        bitmapImageTxt = null;

        // アニメーションのリスナーを設定
        anim1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // 次のアニメーション開始
                motifImgBack.setAnimation(anim2);
            }
        });
        anim2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // 次のアニメーション開始
                if (evilValue > 50) {
                    motifImgBack.startAnimation(last_anim1);
                } else {
                    motifImgBack.setAnimation(anim3);
                }
            }
        });
        anim3.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // 次のアニメーション開始
                motifImgBack.startAnimation(last_anim2);
            }
        });
        last_anim1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Both final animations end here, so colouring and the detail text appear only
                // after the slide stops.
                showColoredViews();
            }
        });
        last_anim2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                showColoredViews();

            }
        });



        // アニメーションを開始する
        motifImgBack.setVisibility(View.VISIBLE);
        // The chain starts here with anim1 once the back image is visible.
        motifImgBack.setAnimation(anim1);
    }

    /**
     * Falls back to the base class's single detail text when there is no list. Otherwise it picks
     * a list entry by the percent band, which needs onSetViews to have set percent.
     */
    @Override
    public void showResultDetail() {
        ArrayList<String> resultDetails = getResultDetails();
        if(resultDetails == null){
            getTvDetail().setText(getResultDetail());
        }else {
            getTvDetail().setText(resultDetails.get(getDetailIndex(percent)));
        }
    }

    /**
     * Each call runs onSetViews again, inflating a fresh pattern and adding it to the motif area.
     */
    @Override
    public void showResultView() {
        onSetViews();
        getResultMotifArea().addView(resultPattern);
    }

    /**
     * Uses width from onSetViews, so showResultView must have run first.
     */
    @Override
    public void startResultAnimation(){
        setAnimation(width);
    }

    /**
     * Uses the same boundaries as getDetailIndex. At 60 and up it shows the right half with text1
     * (80 and up) or text2. Below 40 it shows the left half with text4 (25 and up) or text5. From
     * 40 to 59 it shows both halves with text3. For example, 30 is below 40 and at least 25, so it
     * gets result_text4.
     */
    public void showColoredViews() {
        int coloredAllResId = getDrawableId("bg_long_colored_all");
        int correctTxtResId = getDrawableId("result_text1");
        int matchTxtResId = getDrawableId("result_text2");
        int partOfTxtResId=getDrawableId("result_text3");
        int unmatchTxtResId=getDrawableId("result_text4");
        int nopeTxtResId = getDrawableId("result_text5");

        final Resources resources = getResources();
        int percent = getResultPercent();

        // Frees the previous bitmap before decoding a new one.
        if (bitmapImageTxt != null) {
            bitmapImageTxt.recycle();
            bitmapImageTxt = null;
        }

        if (percent >= 60) { // 60-100
            motifImgColored1.setVisibility(View.VISIBLE);
            int correctResId = getDrawableId("bg_long_colored_right");
            motifImgBack.setImageResource(correctResId);
            if(percent >= 80){
                bitmapImageTxt = BitmapFactory.decodeResource(resources, correctTxtResId);
            }else{
                bitmapImageTxt = BitmapFactory.decodeResource(resources, matchTxtResId);
            }
        } else if (percent < 40) { // 0-39
            motifImgColored2.setVisibility(View.VISIBLE);
            int incorrectResId = getDrawableId("bg_long_colored_left");
            motifImgBack.setImageResource(incorrectResId);
            if(percent >= 25){
                bitmapImageTxt = BitmapFactory.decodeResource(resources, unmatchTxtResId);
            }else{
                bitmapImageTxt = BitmapFactory.decodeResource(resources, nopeTxtResId);
            }

        } else { // 40-59
            motifImgBack.setImageResource(coloredAllResId);
            motifImgColored1.setVisibility(View.VISIBLE);
            motifImgColored2.setVisibility(View.VISIBLE);
            bitmapImageTxt = BitmapFactory.decodeResource(resources, partOfTxtResId);
        }

        // Drops any previous drawable and drawing cache before the new bitmap is set.
        resultValueImg.setImageDrawable(null);
        resultValueImg.setImageBitmap(null);
        resultValueImg.destroyDrawingCache();
        resultValueImg.setImageBitmap(bitmapImageTxt);

        // The detail area is revealed only here, after the final animation.
        resultDetailWrap.setVisibility(View.VISIBLE);
    }
}
