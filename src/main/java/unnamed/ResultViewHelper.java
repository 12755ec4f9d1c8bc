/*
 * Display helpers for a result screen. The class reformats a stored timestamp for display and
 * builds two-step animations: a bounce that slides down and back, and a text change that fades
 * out, swaps the text and fades in. It also tints a result layout with an accent color and picks
 * character images. The animation methods return the first step without starting it; the second
 * step starts from that step's end callback.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ResultViewHelper {

    public AppCompatActivity activity;


    public ResultViewHelper(AppCompatActivity activity) {

        this.activity = activity;

    }

    public static String formatDateString(String dateStr){
        String strDate = null;

        // Input must look like "yyyyMMdd HH:mm:ss". It is shown as year, month and day with
        // Japanese unit characters.
        SimpleDateFormat dateExecutedFormat = new SimpleDateFormat("yyyyMMdd HH:mm:ss", Locale.JAPAN);

        try {
            Date date = dateExecutedFormat.parse(dateStr);
            SimpleDateFormat showDateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.JAPAN);

            strDate = showDateFormat.format(date);
        } catch (ParseException e) {
            // A parse failure is only logged, and the method then returns null.
            Log.e(DateFormatter.class.getSimpleName(), Util.newBuilder("reformatDateStr").append(e.getMessage()).toString());
        }

        return strDate;
    }

    public final TranslateAnimation createSlideAnimation(float bounceFrom, float bounceTo) {


        // Moves only vertically, with offsets given as fractions of the parent's height.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT,
                0.0f,
                Animation.RELATIVE_TO_PARENT,
                0.0f,
                Animation.RELATIVE_TO_PARENT,
                bounceFrom,
                Animation.RELATIVE_TO_PARENT,
                        bounceTo
        );

        animation.setDuration(250);
        animation.setRepeatCount(0);
        animation.setFillAfter(true);

        return animation;
    }

    //アニメーション関連
    public TranslateAnimation createBounceAnimation(View view, @Nullable Animation.AnimationListener listener) {

        // First step moves down by 10% of the parent height. The return step is built when this
        // one ends.
        TranslateAnimation animation = createSlideAnimation(0.0f, 0.1f);

        animation.getFillAfter();

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animationOuter) {

            }

            @Override
            public void onAnimationEnd(Animation animationOuter) {
                TranslateAnimation animation2 = createSlideAnimation(0.1f, 0f);

                animation2.getFillAfter();
                if(null != listener) {
                    // The caller's listener goes on the return step, so its end callback means the
                    // whole bounce is done.
                    animation2.setAnimationListener(listener);
                }

                // The view passed in must be the one the caller starts the first step on, or the
                // return step plays on a different view.
                view.startAnimation(animation2);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        return animation;

    }

    public AlphaAnimation fadeTextChange(TextView textView, String str ) {

        AlphaAnimation animation = new AlphaAnimation(
                1f, 0);

        int durationInt = 250;
        animation.setDuration(durationInt);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation2) {

                // The text is swapped only once the view is fully transparent. Then a 250 ms
                // fade-in starts, for 500 ms in all.
                textView.setText(str);

                AlphaAnimation animation3 = new AlphaAnimation(0, 1f);

                animation3.setDuration(durationInt);
                animation3.setFillAfter(true);

                textView.startAnimation(animation3);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        return animation;

    }


    public @ColorInt int accentColor = Color.RED;


    public void applyColorTheme(View resultRawView, @ColorInt int accentColor, @Nullable String leftCon, @Nullable String rightCon) {

        // The background is an inset drawable with width 3 in the accent color over white at alpha
        // 222. Padding is kept.
        AdUtils.setBackgroundKeepPadding(resultRawView, AdUtils.createInsetDrawable(activity, 3, accentColor, AdUtils.withAlpha(Color.WHITE, 222)));

        // All views looked up here must exist in resultRawView, or the setters below throw.
        TextView leftTextView = resultRawView.findViewById(ResourceIds.leftTextView);

        TextView rightTextView = resultRawView.findViewById(ResourceIds.rightTextView);
        leftTextView.setTextColor(accentColor);
        rightTextView.setTextColor(accentColor);


        ViewGroup checkSheetGraphBg = resultRawView.findViewById(ResourceIds.checkSheetGraphBg);
        ViewGroup checkSheetGraph = resultRawView.findViewById(ResourceIds.checkSheetGraph);
        TextView checkSheetGraphIcon = resultRawView.findViewById(ResourceIds.checkSheetGraphIcon);


        // The graph track uses the accent color at alpha 50 behind the full-color bar.
        checkSheetGraphBg.setBackgroundColor(AdUtils.withAlpha(accentColor, 50));
        checkSheetGraph.setBackgroundColor(accentColor);
        checkSheetGraphIcon.setTextColor(accentColor);

        if(null != leftCon) {
            ImageView leftCharacterImg = resultRawView.findViewById(ResourceIds.leftCharacter);

            // "boy" selects the boy image, and any other non-null value selects the girl image. A
            // null leaves the image as it is.
            int leftBitmapId = leftCon.equals("boy") ? Drawables.tsuki_left_boy_small
                    : Drawables.tsuki_left_girl_small;

            Drawable leftDrawable = ResourcesCompat.getDrawable(activity.getResources(), leftBitmapId, null);

            leftCharacterImg.setImageDrawable(leftDrawable);
        }


        if(null != rightCon) {
            ImageView rightCharacterImg = resultRawView.findViewById(ResourceIds.rightCharacter);

            int rightBitmapId = rightCon.equals("boy") ? Drawables.tsuki_right_boy_small
                    : Drawables.tsuki_right_girl_small;

            Drawable rightDrawable = ResourcesCompat.getDrawable(activity.getResources(), rightBitmapId, null);

            rightCharacterImg.setImageDrawable(rightDrawable);
        }


    }
}
