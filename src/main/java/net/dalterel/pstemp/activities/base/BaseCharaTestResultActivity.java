/*
 * Shows a character-type result by sliding a strip of eight silhouettes and stopping on the one
 * picked by the selected rates. onSetViews hides the detail, save and extra areas and works out
 * detailIndex and its "chara" drawable. showResultView calls setView, which builds the strip in
 * bgLay and fills the compatibility text and image, so it has to run before startResultAnimation,
 * which chains the slide animations onto bgLay. When the last slide ends, showColoredViews fades
 * in the character image and shows the hidden areas again. saveResultData stores the selected
 * rates as a JSON string.
 */
package net.dalterel.pstemp.activities.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lastprojects111.tsukiaerudotest.R;

import java.util.ArrayList;
import java.util.HashMap;

import net.dalterel.labeledview.LabeledLayoutButton;
import net.dalterel.labeledview.LabeledTextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdUtils;
import unnamed.JsonAssetLoader;

public class BaseCharaTestResultActivity extends BaseResultActivity {

    public FrameLayout resultPattern;
    public LinearLayout bgLay;
    /**
     * Position of the result in the silhouette strip; it picks the "chara" drawable, the final
     * slide offset and the compatibility lookup.
     */
    private int detailIndex;
    private int drawableId;
    public ImageView motifFront;
    public LinearLayout bgParent;
    public TranslateAnimation anim1;
    public TranslateAnimation anim2;
    public TranslateAnimation anim3;
    public TranslateAnimation anim4;
    public TranslateAnimation anim5;
    public TranslateAnimation last_anim1;
    public TranslateAnimation last_anim2;
    public ViewGroup saveResultViewArea;
    public ViewGroup resultDetailWrap;
    public ViewGroup resultExtraWrap;
    public ViewGroup resultCompatDetailArea;
    public TextView tvCompatDetail;
    public ImageView ivCompat;
    /**
     * Window width in pixels, set in onSetViews; each silhouette is width by width, so an offset
     * of -width * i brings image i into view.
     */
    public int width = 0;

    /**
     * Reads the JSON asset named by the mr_json_file_name string and takes the first object of its
     * "m_result" array. It reads keys "mr_1" to "mr_n", where n is how many keys the object has,
     * so an object with 3 keys gives list indices 0 to 2. On a JSONException the stack trace is
     * printed and the entries read so far are returned.
     */
    private ArrayList<String> getExtendedDetails() {
        JsonAssetLoader jal = new JsonAssetLoader(getString(R.string.mr_json_file_name), getResources());
        ArrayList<String> extendedDetails = new ArrayList<>();
        try {
            JSONObject jufJsonObject = jal.json.getJSONArray("m_result").getJSONObject(0);
            for (int i = 0; i < jufJsonObject.length(); i++) {
                extendedDetails.add(i, jufJsonObject.getString("mr_" + (i + 1)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return extendedDetails;
    }

    /**
     * Builds the slide chain for a strip whose images are x pixels wide. With x = 1080 the strip
     * goes 0 to -7560, then to -2160, -5400 and -3240, and then to -1080 * detailIndex. When
     * detailIndex is 3 or less, it makes one more stop at -4320 (anim5) before last_anim2.
     * Otherwise last_anim1 runs straight from -3240. setFillAfter keeps each end offset, so the
     * next slide starts where the last one stopped.
     */
    private void setAnimation(int x) {
        anim1 = AdUtils.createTranslateAnimation(0, -x * 7, 0, 0, 1000);
        anim1.setFillAfter(true);
        anim1.setInterpolator(new LinearInterpolator());

        anim2 = AdUtils.createTranslateAnimation(-x * 7, -x * 2, 0, 0, 1000);
        anim2.setFillAfter(true);
        anim2.setInterpolator(new LinearInterpolator());

        anim3 = AdUtils.createTranslateAnimation(-x * 2, -x * 5, 0, 0, 1000);
        anim3.setFillAfter(true);
        anim3.setInterpolator(new LinearInterpolator());

        anim4 = AdUtils.createTranslateAnimation(-x * 5, -x * 3, 0, 0, 1000);
        anim4.setFillAfter(true);
        anim4.setInterpolator(new LinearInterpolator());

        anim5 = AdUtils.createTranslateAnimation(-x * 3, -x * 4, 0, 0, 1000);
        anim5.setFillAfter(true);
        anim5.setInterpolator(new LinearInterpolator());

        last_anim1 = AdUtils.createTranslateAnimation(-x * 3, -x * detailIndex, 0, 0, 1000);
        last_anim1.setFillAfter(true);
        last_anim1.setInterpolator(new LinearInterpolator());

        last_anim2 = AdUtils.createTranslateAnimation(-x * 4, -x * detailIndex, 0, 0, 1000);
        last_anim2.setFillAfter(true);
        last_anim2.setInterpolator(new LinearInterpolator());

        anim1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Each step calls startAnimation so the next slide begins at once.
                bgLay.startAnimation(anim2);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        anim2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                bgLay.startAnimation(anim3);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        anim3.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                bgLay.startAnimation(anim4);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        anim4.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Picks the last leg by detailIndex; for example, index 6 goes from -3x to -6x,
                // while index 1 goes -3x, then -4x, then -1x.
                if (detailIndex <= 3) {
                    bgLay.startAnimation(anim5);
                } else {
                    bgLay.startAnimation(last_anim1);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        anim5.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                bgLay.startAnimation(last_anim2);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        last_anim1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Both final slides end here, so the colored views show once on either path.
                showColoredViews();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        last_anim2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                showColoredViews();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Attaches only the first slide; each later slide is started by the end listener of the
        // one before it.
        bgLay.setAnimation(anim1);
    }

    /**
     * Needs onSetViews to have run first, because it reads width, motifFront, drawableId,
     * detailIndex and the compatibility views. It also creates bgLay, which setAnimation and
     * startResultAnimation use afterwards.
     */
    private void setView() {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        Bitmap sil_0_bmp = BitmapFactory.decodeResource(getResources(), getDrawableId("sil0"), opt);
        Bitmap sil_1_bmp = BitmapFactory.decodeResource(getResources(), getDrawableId("sil1"), opt);
        Bitmap sil_2_bmp = BitmapFactory.decodeResource(getResources(), getDrawableId("sil2"), opt);
        Bitmap sil_3_bmp = BitmapFactory.decodeResource(getResources(), getDrawableId("sil3"), opt);
        Bitmap sil_4_bmp = BitmapFactory.decodeResource(getResources(), getDrawableId("sil4"), opt);
        Bitmap sil_5_bmp = BitmapFactory.decodeResource(getResources(), getDrawableId("sil5"), opt);
        Bitmap sil_6_bmp = BitmapFactory.decodeResource(getResources(), getDrawableId("sil6"), opt);
        Bitmap sil_7_bmp = BitmapFactory.decodeResource(getResources(), getDrawableId("sil7"), opt);

        // The strip order sets the offsets: image i sits at i * width from the left edge of bgLay.
        Bitmap[] sil_bmps = {
                sil_0_bmp,
                sil_1_bmp,
                sil_2_bmp,
                sil_3_bmp,
                sil_4_bmp,
                sil_5_bmp,
                sil_6_bmp,
                sil_7_bmp
        };

        bgLay = new LinearLayout(this);
        bgLay.setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < sil_bmps.length; i++) {
            Bitmap sil_bmp = sil_bmps[i];
            ImageView sil_img = new ImageView(this);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);
            sil_img.setLayoutParams(params);

            sil_img.setAdjustViewBounds(true);
            sil_img.setImageBitmap(sil_bmp);

            bgLay.addView(sil_img);
        }

        // Stays invisible until showColoredViews fades it in after the slides.
        motifFront.setVisibility(View.INVISIBLE);
        motifFront.setImageResource(drawableId);

        ArrayList<String> extendedDetails = getExtendedDetails();

        ArrayList<Integer> areaRates = getSelectedRates();
        // The converted list must have at least four entries, because its fourth value decides
        // isLastParamMinus.
        areaRates = convertParamArray(areaRates);

        boolean isLastParamMinus = areaRates.get(3) < 0;

        // setView reads the keys "text" and "img" from the returned map: "text" is an index into
        // the extended details, and "img" is appended to "tn", so img 2 names the drawable "tn2".
        HashMap<String, Integer> compatParams = getCompatibilityParams(detailIndex, isLastParamMinus);

        int compatTextIndex;
        compatTextIndex = compatParams.get("text");

        int compatImageId;
        String compatImageIdStr = "tn" + compatParams.get("img");
        compatImageId = getDrawableId(compatImageIdStr);

        tvCompatDetail.setText(extendedDetails.get(compatTextIndex));
        ivCompat.setImageResource(compatImageId);
    }

    /**
     * Base version returns null; setView reads "text" and "img" from this map.
     */
    public HashMap<String, Integer> getCompatibilityParams(int detailIndex, boolean isLastParamMinus) {
        return null;
    }

    /**
     * Called from the end listener of either final slide. It reveals the three areas that
     * onSetViews made invisible.
     */
    private void showColoredViews() {
        Animation motifFrontAni = AdUtils.createFadeAnimation(0, 1, 1000);
        motifFront.setAnimation(motifFrontAni);
        motifFront.setVisibility(View.VISIBLE);
        saveResultViewArea.setVisibility(View.VISIBLE);
        resultDetailWrap.setVisibility(View.VISIBLE);
        resultExtraWrap.setVisibility(View.VISIBLE);
    }

    public int getDetailIndex(ArrayList<Integer> rates) {
        return 0;
    }

    public ArrayList<Integer> convertParamArray(ArrayList<Integer> areaRates) {
        return new ArrayList<>();
    }

    /**
     * Adds a second save button whose click saves resultCompatDetailArea as an image.
     */
    @Override
    public void initSaveResultAsImage() {
        super.initSaveResultAsImage();

        ViewGroup saveButtonViewAreaCompatDetail = (ViewGroup) findViewById(getViewId("saveCompatDetailArea"));
        LabeledLayoutButton saveCompatDetailButton = (LabeledLayoutButton) saveButtonViewAreaCompatDetail.findViewById(R.id.btnSave);
        TextView btnText = ((LabeledTextView) saveCompatDetailButton.findViewById(R.id.labeledView)).textView;
        btnText.setText("相性結果を画像として保存♪");
        saveCompatDetailButton.setOnClickListener(this.getSaveAsImageListener(resultCompatDetailArea));
    }

    @Override
    public void onSetViews() {
        super.onSetViews();

        int layoutId = getLayoutId("custom_result_pattern_chara");
        resultPattern = (FrameLayout) getLayoutInflater().inflate(layoutId, null);
        motifFront = (ImageView) resultPattern.findViewById(R.id.result_motif_img);
        // Must be set before setView and startResultAnimation, which size the silhouettes and the
        // strip from it.
        width = BaseActivity.getWindowSize(this).x;

        resultDetailWrap = (ViewGroup) findViewById(R.id.resultDetailWrap);
        saveResultViewArea = (ViewGroup) findViewById(R.id.saveResultViewArea);


        int compatAreaId = getViewId("resultCompatDetailArea");
        int tvCompatDetailId = getViewId("tvCompatDetail");
        int ivCompatId = getViewId("ivCompat");

        resultExtraWrap = (ViewGroup) findViewById(R.id.resultExtraWrap);
        // Looks up the compatibility views only when both the area id and the image id are
        // nonzero; otherwise these fields stay null.
        if (compatAreaId != 0 && ivCompatId != 0) {
            resultCompatDetailArea = (ViewGroup) findViewById(compatAreaId);

            tvCompatDetail = findViewById(tvCompatDetailId);
            ivCompat = findViewById(ivCompatId);
        }

        saveResultViewArea.setVisibility(View.INVISIBLE);
        resultDetailWrap.setVisibility(View.INVISIBLE);
        resultExtraWrap.setVisibility(View.INVISIBLE);

        // detailIndex is fixed here, and setView and setAnimation both use it.
        ArrayList<Integer> areaRates = this.getSelectedRates();
        detailIndex = this.getDetailIndex(areaRates);

        // Resolves the drawable by name, so index 5 looks up "chara5"; getIdentifier returns 0
        // when no such drawable exists.
        drawableId = getResources().getIdentifier("chara" + detailIndex, "drawable", getPackageName());
    }

    @Override
    public void showResultDetail() {
        ArrayList<String> tenArray = getResultDetails();

        // With no detail list, a single detail text is shown; otherwise the entry at the rates'
        // detail index is shown.
        if (tenArray == null) {
            getTvDetail().setText(getResultDetail());
        } else {
            ArrayList<Integer> areaRates = getSelectedRates();
            getTvDetail().setText(tenArray.get(getDetailIndex(areaRates)));
        }
    }

    @Override
    public void showResultView() {
        setView();
        getResultMotifArea().addView(resultPattern);
    }

    @Override
    public void startResultAnimation() {
        int bgParentId = getViewId("bg_parent");
        // setAnimation uses the bgLay built by setView, so showResultView must already have run.
        setAnimation(width);
        bgParent = (LinearLayout) findViewById(bgParentId);
        bgParent.addView(bgLay);
        // Eight images of width pixels each need a parent 8 * width wide so the strip is laid out
        // without being squeezed.
        bgParent.getLayoutParams().width = width * 8;
    }

    /**
     * Moves a nonzero value one step toward zero: 3 gives 2 and -3 gives -2. Zero is not positive,
     * so it gives 1.
     */
    public static int adjustLastRateOfChara(int value) {
        return (0 < value) ? value - 1 : value + 1;
    }

    @Override
    public void updateSaveButtonColors() {
        super.updateSaveButtonColors();
        this.updateSaveButtonColor("saveCompatDetailArea");
    }

    @Override
    public void saveResultData() {
        super.saveResultData();

        // Stores the rates as a JSON array string under "rates"; commit writes synchronously.
        SharedPreferences pref = getSharedPreferences("ResultData", Context.MODE_PRIVATE);

        ArrayList<Integer> array = getSelectedRates();

        JSONArray jsonArray = new JSONArray();
        for (int i = 0, ie = array.size(); i < ie; i++) {
            try {
                jsonArray.put(i, array.get(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        pref.edit().putString("rates", jsonArray.toString()).commit();
    }
}
