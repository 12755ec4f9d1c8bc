/*
 * Shows the result of a percentage-based diagnosis. onCreate reads the percent, detail text and
 * mode flags from the launching Intent, or in history mode from the ResultData preferences. It
 * then builds the result view, wires the save, share and back-home buttons, loads ads and starts a
 * count-up of the percent; the detail text is filled in on the first window focus. A tap on a save
 * button captures a view into the shared capture bitmap, and a confirmation dialog writes that
 * bitmap as a JPEG into the device Pictures collection. Sharing captures the motif area inside an
 * HttpTask and passes a send Intent to a chooser, and static helpers map a percent to one of five
 * detail-text slots and persist the latest result.
 */
package net.dalterel.pstemp.activities.base;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lastprojects111.tsukiaerudotest.R;
import com.socdm.d.adgeneration.ADG;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

import net.dalterel.labeledview.LabeledLayoutButton;
import net.dalterel.labeledview.LabeledTextView;
import net.dalterel.labeledview.LabeledTextViewButton;
import net.dalterel.utillib.ObservableScrollView;

import org.json.JSONArray;
import org.json.JSONException;

import unnamed.AdManager2;
import unnamed.AdSizes;
import unnamed.AdUtils;
import unnamed.HttpTask;
import unnamed.BaseDialogFragment;
import unnamed.CountUpListener;
import unnamed.CountUpListenerWrapper;
import unnamed.DialogCollection;
import unnamed.DialogUnitFragment;
import unnamed.FiveAdLoader;
import unnamed.ImageBannerView;
import unnamed.ImageCacheHelper;
import unnamed.LabeledViewManager;
import unnamed.MotifDialogFragment;
import unnamed.QuestionSet;
import unnamed.QuizSession;
import unnamed.ResourceQuestionData;
import unnamed.ConfirmDialog;
import unnamed.ViewCreateListener;

/**
 * Extends TabActivity and leans on inherited helpers such as getViewId, captureView,
 * getDialogCollection, forbidDoubleClick, showPlayStore and the canReplaceTargetName flag.
 */
public class BaseResultActivity extends TabActivity {
    /**
     * Intent extra keys read in onCreate: DETAIL and PERCENT carry the chosen result, DETAILS the
     * full list of detail texts. The mode flags use literal keys instead of constants.
     */
    public static final String INTENT_KEY_DETAILS = "details";
    public static final String INTENT_KEY_SELECTED_RATES = "selectedRates";
    public static final String INTENT_KEY_DETAIL = "detail";
    public static final String INTENT_KEY_PERCENT = "percent";
    public static final String INTENT_KEY_REPLACE_NAME = "replaceName";
    /**
     * The instance saveResultData spells these same strings as local literals, so a value changed
     * here must be changed there too, or history mode reads from a different key.
     */
    public static final String PREF_NAME_RESULT_DATA = "ResultData";
    public static final String PREF_KEY_LAST_DATE = "date";
    public static final String PREF_KEY_RESULT_DETAIL = "detail";
    public static final String PREF_KEY_RESULT_PERCENT = "percent";
    /**
     * Read by setResultDataFromPreference as JSON array text such as [10,20].
     */
    public static final String PREF_KEY_RATE = "rates";
    public static final String PREF_KEY_REPLACE_NAME = "replaceName";

    /**
     * onCreate calls this after setContentView and before showResultView and the save-button
     * setup, all of which dereference these fields.
     */
    public void onSetViews() {
        resultMotifArea = findViewById(R.id.resultMotifArea);
        resultDetailArea = findViewById(R.id.resultDetailArea);
        tvDetail = findViewById(R.id.tvDetail);
    }

    // ------------------------------ Variables ------------------------------
    private boolean isFirstOnWindowFocusChanged = true;
    /**
     * Full detail-text list from the Intent; null when the extra is absent.
     */
    private ArrayList<String> resultDetails;
    private ArrayList<Integer> selectedRates;
    /**
     * Latest view capture, written by the save-as-image listener and read by the capture dialog;
     * the previous bitmap is recycled before it is replaced.
     */
    private Bitmap capture;
    /**
     * Created in the share task's onPreExecute and dismissed in its onPostExecute.
     */
    private ProgressDialog progressDialog;
    /**
     * Created in onCreate and used for file access by both the save dialog and the share task.
     */
    private ImageCacheHelper storage;
    private HttpTask shareWithImageTask;
    /**
     * Black until onCreate replaces it with onSetThemeColor(); used to tint both dialogs.
     */
    private @ColorInt
    int themeColor = Color.BLACK; // テーマカラー
    /**
     * The theme colour at alpha 25 of 255, recomputed in onCreate once the real theme colour is
     * known.
     */
    private @ColorInt
    int subColor = AdUtils.withAlpha(Color.BLACK, 25); // サブカラー

    /**
     * Created in onCreate and released in onDestroy.
     */
    private ImageBannerView ownAdsManager;

    /**
     * Holds the others, share and back-home buttons so updateThemeColor can restyle them as one
     * group.
     */
    public LabeledViewManager rightChevronLabeledButtonManager = new LabeledViewManager();

    public ViewGroup resultMotifArea;
    private ViewGroup resultDetailArea;
    public TextView tvDetail;

    /**
     * Values shown on screen: taken from the Intent, then overwritten from preferences in history
     * mode.
     */
    public String resultDetail;
    public int resultPercent;
    public Boolean isMainMode, isHistoryMode, isMtMode;
    /**
     * Set only in main mode with canReplaceTargetName, or reloaded from preferences in history
     * mode.
     */
    public String replaceName;

    public static int getDetailIndex(int percent) {
        return getDetailIndex(percent, null);
    }

    /**
     * 予想図の表示 共通
     */
    public static View getPredictionView(BaseActivity activity, QuestionSet questionSet) {

        // Takes the activity's result pattern layout, finds the unit labels by view name, lets
        // setResultUnit prepare the units, and fills the labels from the percent that
        // buildResult(true) gives for the current question item.
        final FrameLayout resultPatternLayout = activity.getResultPatternLayout();
        TextView resultTextLabel = resultPatternLayout.findViewById(R.id.result_value_text);
        TextView resultUnitFirstLabel = resultPatternLayout.findViewById(activity.getViewId("result_value_unit_first"));
        TextView resultUnitLastLabel = resultPatternLayout.findViewById(activity.getViewId("result_value_unit_last"));

        BaseActivity.setResultUnit(activity, resultPatternLayout);

        activity.setMoreOrLestTextForPredictionView(questionSet.currentItem.buildResult(true).percent, resultTextLabel, resultUnitFirstLabel, resultUnitLastLabel);
        return resultPatternLayout;
    }

    /**
     * 該当する結果詳細文章を取得する
     */
    public static String getResultDetail(QuizSession.QuizResult quizResult, ArrayList<String> result) {
        // Indexes the list by the band of the quiz percent. The list needs at least five entries,
        // or a percent below 25 asks for a missing index.
        return result.get(getDetailIndex(quizResult.percent, quizResult.selectedChoices));
    }

    /**
     * 該当する結果詳細文章を取得する
     */
    public static String getResultDetail(ResourceQuestionData resultContent, int percent) {
        // Same band lookup over the resource's detailTexts, which needs the same five entries.
        int detailIndex = getDetailIndex(percent);
        return resultContent.detailTexts.get(detailIndex);
    }

    /**
     * 結果詳細番号の取得
     */
    public static int getDetailIndex(int percent, ArrayList<Integer> rates) {
        // Maps the percent into five bands: 90 and above gives 0, 75–89 gives 1, 50–74 gives 2,
        // 25–49 gives 3, and below 25 (negatives included) gives 4. For example, 60 is below 90,
        // outside 75–89 and inside 50–74, so the result is 2, while 100 goes straight to the
        // trailing 0.
        return 90 > percent ? (
                75 <= percent && percent < 90 ? 1 : (
                        50 <= percent && percent < 75 ? 2 : (
                                25 <= percent && percent < 50 ? 3 : (
                                        25 > percent ? 4 : (
                                                0)))))
                : 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // ownAdsManager is assigned in onCreate, so this depends on onCreate having reached that
        // assignment.
        this.ownAdsManager.release();
    }

    /**
     * カウントアップを開始する共通メソッド
     */
    public void startDefaultCountUpAnimation(TextView tvValue, @Nullable TextView tvUnit) {
        startDefaultCountUpAnimation(tvValue, tvUnit, null);
    }

    /**
     * カウントアップを開始する共通メソッド
     * 追加のリスナーを登録することができる。
     */
    public void startDefaultCountUpAnimation(TextView tvValue, @Nullable TextView tvUnit, @Nullable CountUpListener listener) {
        // The lookup searches the whole activity, so it finds the first view with id btnSave in
        // the hierarchy. That button is unclickable while counting, so no capture can be taken
        // while the number is still changing.
        final View btnSave = findViewById(R.id.btnSave);
        // The display starts at 0 before counting up toward the result percent.
        tvValue.setText("0");

        int result = getResultPercent();

        final CountUpListener resultCountUpListener = new CountUpListener() {
            @Override
            public void onStart() {
                // While counting, the value and unit use the unit colour at alpha 150 of 255;
                // onEnd restores the fully opaque colour.
                final @ColorInt
                int unitColor = AdUtils.withAlpha(getResultUnitColor(), 150);
                if (tvUnit != null) {
                    tvUnit.setTextColor(unitColor);
                }
                tvValue.setTextColor(unitColor);
                btnSave.setClickable(false);

                // In every callback the caller's optional listener runs after the built-in
                // handling.
                if (listener != null) {
                    listener.onStart();
                }
            }

            @Override
            public void onCountUp(String count) {
                if (listener != null) {
                    listener.onCountUp(count);
                }
            }

            @Override
            public void onEnd() {
                if (tvUnit != null) {
                    tvUnit.setTextColor(getResultUnitColor());
                }
                tvValue.setTextColor(getResultUnitColor());
                btnSave.setClickable(true);

                if (listener != null) {
                    listener.onEnd();
                }
            }
        };

        // Wraps the listener together with tvValue. onStart is called directly here, so the dimmed
        // colours and the disabled button apply before the first tick.
        final CountUpListenerWrapper countUpListener = new CountUpListenerWrapper(tvValue, resultCountUpListener);
        countUpListener.onStart();
        // Passes the target percent, a start of 0 and a random 3, 4 or 5 (nextInt(3) yields 0–2,
        // plus 3) to retryWithDelay with the wrapper.
        AdUtils.retryWithDelay(result, 0, new Random().nextInt(3) + 3, countUpListener);
    }

    /**
     * Each click recaptures targetView, so the saved image reflects the view as it is now rather
     * than an earlier capture.
     */
    public View.OnClickListener getSaveAsImageListener(final View targetView) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blocks an immediate second tap before any work starts.
                BaseResultActivity.this.forbidDoubleClick(view);
                // Marks the view for redraw and relayout just before it is captured.
                targetView.invalidate();
                targetView.forceLayout();
                // Frees the previous capture's pixel memory; the dialog only ever works with the
                // newest capture.
                if (capture != null) {
                    capture.recycle();
                    capture = null;
                }
                capture = captureView(targetView);
                // If captureView returned null, the dialog shows a failure toast instead.
                showCaptureImageDialog();
            }
        };
    }

    public void initShareWithImage() {
        // The share area reuses the btnSave child id of the save layouts; only its label and click
        // handler differ.
        final ViewGroup layoutShareWithImage = findViewById(R.id.shareWithImageArea);
        final ViewGroup setting = layoutShareWithImage.findViewById(R.id.btnSave);
        final TextView tvLabel = setting.findViewById(R.id.tvLabel);
        tvLabel.setText("画像付きで結果を共有♪");
        setting.setOnClickListener(shareWithImageBtnClickListener);
    }

    /**
     * Both targets come from onSetViews, so this must run after it.
     */
    public void initSaveResultAsImage() {
        initSaveResultViewAsImage();
        initSaveResultDetailAsImage();
    }

    public void initSaveResultViewAsImage() {
        final ViewGroup layoutSaveResultViewAsImage = findViewById(R.id.saveResultViewArea);
        final LabeledLayoutButton setting = layoutSaveResultViewAsImage.findViewById(R.id.btnSave);
        final LabeledTextView v = (LabeledTextView) setting.findViewById(R.id.labeledView);
        v.textView.setText("結果を画像として保存♪");
        // This button captures the motif area; the detail button below captures the detail area.
        setting.setOnClickListener(getSaveAsImageListener(resultMotifArea));
    }

    /**
     * resultDetailAreaのキャプチャ画像保存機能
     */

    public void initSaveResultDetailAsImage() {
        final ViewGroup layoutSaveResultDetailAsImage = findViewById(R.id.saveResultDetailArea);
        final LabeledLayoutButton setting = layoutSaveResultDetailAsImage.findViewById(R.id.btnSave);
        final LabeledTextView v = (LabeledTextView) setting.findViewById(R.id.labeledView);
        v.textView.setText("詳細を画像として保存♪");
        setting.setOnClickListener(getSaveAsImageListener(resultDetailArea));
    }


    /**
     * キャプチャダイアログを表示する共通メソッド
     */
    private void showCaptureImageDialog() {

        // ダイアログ管理用のコレクションを取得
        DialogCollection dialogCollection = getDialogCollection();

        // コレクションの取得に失敗した場合は処理をキャンセル
        if (dialogCollection == null) {
            return;
        }

        // キャプチャデータがない場合
        if (capture == null) {
            Toast.makeText(this, "キャプチャの取得に失敗しました", Toast.LENGTH_SHORT).show();
            return;
        }

        // One tag keys the fragment, its view-creation listener and the show() call, so all three
        // must stay in step.
        final String TAG = "captureDialog";
        final DialogUnitFragment dialogFragment = new DialogUnitFragment();
        BaseDialogFragment.setThemeColor(dialogFragment, themeColor);
        BaseDialogFragment.setMessageAreaVisibility(dialogFragment, true);
        DialogUnitFragment.setHeaderTitle(dialogFragment, "画像キャプチャ");
        DialogUnitFragment.setMessageText(dialogFragment, "この画像を保存しますか？");
        DialogUnitFragment.setButtonTexts(dialogFragment, new String[]{
                getString(R.string._common_btn_cancel),
                getString(R.string._common_btn_ok)
        });
        // The fragment and its listener are registered in the collection before show() is called.
        dialogCollection.dialogs.put(TAG, dialogFragment);

        final ViewCreateListener eventHandler = new ViewCreateListener() {
            @Override
            public void onCreateView(final BaseDialogFragment fragment, final BaseDialogFragment.DialogLayout layout, String tag) {

                // Button 0 is cancel and button 1 is OK, matching the order passed to
                // setButtonTexts.
                layout.buttons.get(0).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fragment.dismiss();
                    }
                });

                layout.buttons.get(1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Runtime permission is checked only from API 23, so on older versions
                        // isGranted is true.
                        boolean isGranted = Build.VERSION.SDK_INT < 23 || ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                        if (!isGranted) {
                            // Both branches request the same permission with code 1000, which
                            // onRequestPermissionsResult matches; the else branch shows a toast
                            // first.
                            if (ActivityCompat.shouldShowRequestPermissionRationale(BaseResultActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                ActivityCompat.requestPermissions(
                                        BaseResultActivity.this,
                                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        1000
                                );
                            } else {
                                Toast.makeText(BaseResultActivity.this, "許可してください", Toast.LENGTH_SHORT).show();
                                ActivityCompat.requestPermissions(
                                        BaseResultActivity.this,
                                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        1000
                                );
                            }
                            // Returning without dismissing keeps the dialog open, so after
                            // granting, the user taps OK again to save. The permission callback
                            // does not save on its own.
                            return;
                        }

                        // Dismissed before writing, so any failure below is reported only by
                        // toast.
                        fragment.dismiss();

                        // 日時をファイル名にしてピクチャフォルダへJPEGで保存する
                        final ImageCacheHelper helper = storage;
                        final Bitmap bitmap = capture;
                        // Names the file from the current time to the second in yyyyMMdd_HHmmss
                        // with an English locale, so two saves within the same second get the same
                        // name.
                        String fileName = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
                        ContentResolver contentResolver = helper.activity.getContentResolver();
                        boolean isSaved = false;
                        OutputStream stream;
                        // From API 29 the image is inserted as a MediaStore row placed under
                        // Pictures through relative_path, and no file path is built.
                        if (Build.VERSION.SDK_INT >= 29) {
                            ContentValues values = new ContentValues();
                            // The string keys are MediaStore column names: date taken, display
                            // name, MIME type and relative path.
                            values.put("datetaken", System.currentTimeMillis());
                            values.put("_display_name", fileName + ".jpg");
                            values.put("mime_type", "image/jpeg");
                            values.put("relative_path", Environment.DIRECTORY_PICTURES);
                            Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                            try {
                                Objects.requireNonNull(uri);
                                stream = contentResolver.openOutputStream(uri);
                            } catch (FileNotFoundException e) {
                                Log.e(ImageCacheHelper.class.getSimpleName(), e.getMessage());
                                Toast.makeText(BaseResultActivity.this, "保存に失敗しました", Toast.LENGTH_LONG).show();
                                return;
                            }
                        } else {
                            // Below API 29 the external storage state must be "mounted"; any other
                            // state, such as read-only media, aborts with a toast.
                            if (!"mounted".equals(Environment.getExternalStorageState())) {
                                Log.i("saveImageExternal", "External Storage Not Writable.");
                                Toast.makeText(BaseResultActivity.this, "保存に失敗しました", Toast.LENGTH_LONG).show();
                                return;
                            }
                            // Builds an absolute path in the public Pictures directory and
                            // registers it through the _data column, so the MediaStore row points
                            // at that file.
                            String picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
                            File file = new File(picturesDir, fileName + ".jpg");
                            ContentValues values = new ContentValues();
                            values.put("mime_type", "image/jpeg");
                            values.put("_data", file.getAbsolutePath());
                            Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                            try {
                                stream = contentResolver.openOutputStream(uri);
                            } catch (FileNotFoundException e) {
                                Log.e(ImageCacheHelper.class.getSimpleName(), e.getMessage());
                                Toast.makeText(BaseResultActivity.this, "保存に失敗しました", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        // Encodes the capture as JPEG at quality 100 into the opened stream.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        // isSaved becomes true once close succeeds; an IOException on close leaves
                        // it false, and the failure toast is shown.
                        if (stream != null) {
                            try {
                                stream.close();
                                isSaved = true;
                            } catch (IOException e) {
                                Log.e(ImageCacheHelper.class.getSimpleName(), e.getMessage());
                            }
                        } else {
                            isSaved = true;
                        }

                        final String info = isSaved ? "ギャラリーに保存しました" : "保存に失敗しました";
                        Toast.makeText(BaseResultActivity.this, info, Toast.LENGTH_LONG).show();
                    }
                });

                // Shows the captured bitmap as a preview in the dialog's content area.
                setBitmap(layout.contentArea, capture);
            }
        };

        dialogCollection.viewCreateListeners.put(TAG, eventHandler);
        dialogFragment.show(getSupportFragmentManager(), TAG);
    }


    /**
     * レビュー促進ダイアログの表示
     */
    private void showReviewPromotionDialog() {
        // Opened by the back-home button instead of leaving at once: the left button closes the
        // dialog and finishes the activity, and the right one calls showPlayStore without
        // finishing.
        DialogCollection dialogCollection = getDialogCollection();

        if (dialogCollection == null) {
            return;
        }

        // Uses the same tag pattern as the capture dialog, with the fragment and listener
        // registered under this tag before show().
        final String TAG = "ReviewPromotionDialog";
        final MotifDialogFragment dialogFragment = new MotifDialogFragment();
        BaseDialogFragment.setThemeColor(dialogFragment, themeColor);
        DialogUnitFragment.setHeaderTitle(dialogFragment, "レビューのお願い");
        DialogUnitFragment.setMessageText(dialogFragment, "診断でお遊びいただきありがとうございます(*^^*)少しでも面白いと感じたら、ぜひ★5のほど、宜しくお願いいたします！m(__)m");
        DialogUnitFragment.setButtonTexts(dialogFragment, new String[]{
                getString(R.string._common_btn_back_home),
                getString(R.string._nav_review)
        });
        dialogCollection.dialogs.put(TAG, dialogFragment);

        final ViewCreateListener eventHandler = new ViewCreateListener() {
            @Override
            public void onCreateView(final BaseDialogFragment fragment, final BaseDialogFragment.DialogLayout layout, String tag) {
                layout.buttons.get(0).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fragment.dismiss();
                        finish();
                    }
                });

                layout.buttons.get(1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fragment.dismiss();
                        showPlayStore();
                    }
                });
            }
        };

        dialogCollection.viewCreateListeners.put(TAG, eventHandler);
        dialogFragment.show(getSupportFragmentManager(), TAG);
    }

    public void initBigBanner() {
        final ViewGroup bigBannerArea = findViewById(R.id.bigBannerArea);
        // setTouchscreenBlocksFocus exists only from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            bigBannerArea.setTouchscreenBlocksFocus(true);
        }

        final String mode = getBannerAdValue("banner_result_300_200_inline");

        if (mode.equals("adgene")) {
            final AdManager2 adm = getADGManager();
            final String id = getString(R.string.adg_result_bunner_300_250_1);
            // The banner is created with a RECT frame size and its id is added to rectIds;
            // attachBanner then places it in the area by the same id string.
            adm.createBanner(id).setAdFrameSize(ADG.AdFrameSize.RECT);
            adm.rectIds.add(id);
            getADGManager().attachBanner(bigBannerArea, getString(R.string.adg_result_bunner_300_250_1));
        } else if (mode.equals("adx")) {
            // nothing
        } else if (mode.contains("https://")) {
            showInlineRecBannerWebView(bigBannerArea, mode);
        } else if (mode.equals("five")) {
            FiveAdLoader.FiveAdOptions options = FiveAdLoader.createOptions();
            // useLayoutSize and showCloseButton are set on the options before the load call, which
            // asks for 300x250.
            options.useLayoutSize = true;
            options.showCloseButton = true;
            FiveAdLoader.load(this, getString(R.string.five_slot_id_banner_result_300_250), bigBannerArea, AdSizes.create(this, 300, 250), options);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only the first focus change fills the detail; later changes skip it.
        if (isFirstOnWindowFocusChanged) {
            isFirstOnWindowFocusChanged = false;
            showResultDetail();
        }
    }

    //------------------------- LifeCycle等 ----------------------
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters below: views are bound before they are used, and theme colours are set
        // before the buttons are coloured.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result2);

        Intent result = getIntent();

        // A missing percent defaults to 0, and a missing detail leaves resultDetail null.
        resultPercent = result.getIntExtra(INTENT_KEY_PERCENT, 0);
        resultDetail = result.getStringExtra(INTENT_KEY_DETAIL);
        // All three mode flags default to false when the extra is absent.
        isMainMode = result.getBooleanExtra("mainMode", false);
        isHistoryMode = result.getBooleanExtra("historyMode", false);
        isMtMode = result.getBooleanExtra("miniDalterelMode", false);
        resultDetails = result.getStringArrayListExtra(INTENT_KEY_DETAILS);

        selectedRates = result.getIntegerArrayListExtra(INTENT_KEY_SELECTED_RATES);

        // Name replacement applies only in main mode when the inherited canReplaceTargetName flag
        // is set.
        if (isMainMode && canReplaceTargetName) {
            replaceName = result.getStringExtra(INTENT_KEY_REPLACE_NAME);

            // replaceNameがnullや空だった場合には、仮の名前を設定
            if (replaceName == null || "".equals(replaceName)) {
                replaceName = "その人";
            }
        }

        // Runs after the Intent values are read, so history mode overwrites the percent, detail
        // and rates, and possibly replaceName, with the last saved result.
        if (isHistoryMode) {
            setResultDataFromPreference();
        }

        initTabs();

        //--------- タブごとに別々の動画広告表示機能------------

        initTabPointVideoAds();

        // subColor is recomputed from the new theme colour at alpha 25.
        themeColor = onSetThemeColor();
        subColor = AdUtils.withAlpha(themeColor, 25);
        //----------------------------------------------------------
        updateSaveButtonColors();

        // 各Layout
        onSetViews();

        // Adds to resultMotifArea, so it must follow onSetViews.
        showResultView();

        //----------------- Buttonの機能拡張 ----------------------------
        initSaveResultAsImage();  // 画像保存機能
        initShareWithImage();//結果を画像付きでシェア

        //---------------- button等の初期化-----------------------

        final LabeledTextViewButton btnOthers = findViewById(R.id.btnOthers);
        // The three bottom buttons join rightChevronLabeledButtonManager so updateThemeColor can
        // recolour them as a group.
        btnOthers.setOnClickListener(defaultOthersClickListener);
        btnOthers.addToGroup(rightChevronLabeledButtonManager);

        final LabeledTextViewButton btnShare = findViewById(R.id.btnShare);
        btnShare.setOnClickListener(shareWithImageBtnClickListener);
        btnShare.addToGroup(rightChevronLabeledButtonManager);

        //---------ホームに戻るボタン------------------------
        final LabeledTextViewButton btnBackHome = findViewById(R.id.btnBackHome);
        btnBackHome.addToGroup(rightChevronLabeledButtonManager);

        btnBackHome.setOnClickListener(backHomeBtnClickListener);

        // Created after the buttons are wired, but only read when a save or share actually runs.
        storage = new ImageCacheHelper(this);

        // Shows image banners in scrollAdArea once their ids are fetched.
        this.ownAdsManager = new ImageBannerView(this, (ViewGroup) findViewById(R.id.scrollAdArea));
        this.ownAdsManager.fetchIds();

        AdUtils.initAds(this);
        initBigBanner();
        // Only main mode stores the result, so opening the history view does not overwrite the
        // stored result.
        if (isMainMode) {
            saveResultData();
        }
        // Starts the count-up after every view is bound.
        startResultAnimation();

        // Attaches the inherited scroll listener to the main scroll view.
        applyObservableScrollListener((ObservableScrollView) findViewById(R.id.mainScrollView));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only code 1000 from the save dialog is handled. An empty grantResults array, as for an
        // interrupted request, shows nothing, and a grant shows nothing either, so saving waits
        // for another tap on OK.
        if (requestCode == 1000) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // 拒否時の処理
                Toast.makeText(this, "保存できませんでした", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 結果のカウントアップアニメーション系 Common
     */
    public void startResultAnimation() {

        // Views are resolved by name, and an id of 0 means the layout has no such view.
        int valueId = getViewId("result_value_text");
        int unitFirstId = getViewId("result_value_unit_first");
        int unitLastId = getViewId("result_value_unit_last");

        // 単位位置取得
        String unitPos = getString(R.string.result_unit_pos);
        // Picks the first-unit view when the resource value is "begin" (endsWith also accepts any
        // ending of "begin"), otherwise the last-unit view.
        int id1 = "begin".endsWith(unitPos) ? unitFirstId : unitLastId;

        // The animation is skipped when either id is 0.
        if (valueId != 0 && id1 != 0) {
            // 割合部分にカウントアップアニメーションをつける
            TextView valueView = findViewById(valueId);
            TextView unitFirstView = findViewById(id1);
            startDefaultCountUpAnimation(valueView, unitFirstView);
        }
    }

    /**
     * Builds a new HttpTask on each tap, after forbidDoubleClick has blocked an immediate second
     * tap.
     */
    private View.OnClickListener shareWithImageBtnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            BaseResultActivity.this.forbidDoubleClick(view);
            shareWithImageTask = new HttpTask(shareWithImageTaskInterface);
            shareWithImageTask.execute();
        }
    };

    /**
     * Shows the review dialog instead of finishing; finishing happens from that dialog's left
     * button.
     */
    private View.OnClickListener backHomeBtnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            BaseResultActivity.this.forbidDoubleClick(view);
            showReviewPromotionDialog();
        }
    };

    /**
     * Runs the share flow through HttpTask's pre, background and post steps: show progress, build
     * the send Intent, then dismiss and open the chooser.
     */
    private HttpTask.Callback shareWithImageTaskInterface = new HttpTask.Callback() {
        @Override
        public Object doInBackground() {
            // Captures the motif area, saves it in the cache helper under the name "image" and
            // asks the helper for its URI; each share reuses that same name.
            final Bitmap bitmap = captureView(resultMotifArea);
            final ImageCacheHelper helper = storage;
            final String shareMessage = BaseResultActivity.this.getShareMessage();
            Uri uri = null;
            if (bitmap != null) {
                try {
                    helper.saveBitmap(bitmap, "image");
                    uri = helper.getImageUri("image");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The setType call below clears the data URI set here, because Intent.setType resets
            // data, so the image reaches the receiver through EXTRA_STREAM and the read-grant
            // flag.
            intent.setDataAndType(uri, "image/png");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            intent.setType("image/png");
            // Recycled once saved, since only the stored file is used after this point.
            if (bitmap != null) {
                bitmap.recycle();
            }
            return intent;
        }

        @Override
        public void onPreExecute() {
            // ここで開始のメッセージを表示
            progressDialog = new ProgressDialog(BaseResultActivity.this);
            progressDialog.setMessage("画像を出力中");
            progressDialog.setCancelable(false);  // cancel不可に
            progressDialog.show();
        }

        // result is the Intent returned by doInBackground, and the cast here depends on that.
        @Override
        public void onPostExecute(Object result) {
            // 完了！
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            // 共有ダイアログを表示
            startActivity(Intent.createChooser((Intent) result, "アプリを選択"));
        }
    };

    public ViewGroup getResultDetailArea() {
        return resultDetailArea;
    }

    public ArrayList<String> getResultDetails() {
        return resultDetails;
    }

    public ViewGroup getResultMotifArea() {
        return resultMotifArea;
    }

    /**
     * Used as the count-up target by startDefaultCountUpAnimation.
     */
    public int getResultPercent() {
        return resultPercent;
    }

    /**
     * @return 結果単位の色
     */
    public @ColorInt
    int getResultUnitColor() {
        // Read from the colour resource on each call; the count-up uses it first dimmed, then
        // fully opaque.
        return ContextCompat.getColor(getApplicationContext(), R.color.result_unit_txt_color);
    }

    public ArrayList<Integer> getSelectedRates() {
        return selectedRates;
    }

    public TextView getTvDetail() {
        return tvDetail;
    }

    //------------ テーマカラーごとにボタンの色を動的に変える----------------------------------
    public void updateSaveButtonColor(String mainViewId) {
        // Finds the container by resource name and gives its layoutColored child the themed
        // drawable, keeping its padding; a zero id or a missing view is skipped without error.
        int id1 = getViewId(mainViewId);
        if (id1 != 0) {
            View view = findViewById(id1);
            if (view != null) {
                View saveBtn = view.findViewById(R.id.layoutColored);
                AdUtils.setBackgroundKeepPadding(saveBtn, createThemeColorReverseButtonDrawable());
            }
        }
    }

    public void updateSaveButtonColors() {
        // Covers the two save areas and the share area, which all share the same button layout.
        updateSaveButtonColor("saveResultViewArea");
        updateSaveButtonColor("saveResultDetailArea");
        updateSaveButtonColor("shareWithImageArea");
    }

    @Override
    public void updateThemeColor(int color) {
        // After the base class updates, reapplies the new colour to the save buttons and to the
        // chevron button group.
        super.updateThemeColor(color);
        updateSaveButtonColors();
        rightChevronLabeledButtonManager.setTextColors(color, color);
        rightChevronLabeledButtonManager.setMargins(0xffffffff, AdUtils.withAlpha(color, 25), 0, 0);
    }

    private ConfirmDialog.ConfirmDialogCallback reviewDialogInterface = new ConfirmDialog.ConfirmDialogCallback() {
        @Override
        public void onLeftClick(View v) {
            // currntShowingDialog is inherited; it is dismissed only when not null, before the
            // activity finishes.
            if (currntShowingDialog != null) {
                currntShowingDialog.dismiss();
            }
            finish();
        }

        @Override
        public void onRightClick(View v) {
            // Dismisses the current dialog the same way, then opens the store with showPlayStore.
            if (currntShowingDialog != null) {
                currntShowingDialog.dismiss();
            }

            showPlayStore();
        }

        @Override
        public void setButtons(TextView b1, TextView b2, TextView b3, TextView b4) {
            b1.setText(getString(R.string.fa_cancel));
            b2.setText(getString(R.string.fa_review));
            b3.setText(getString(R.string._common_btn_back_home));
            b4.setText(getString(R.string._nav_review));
        }

        @Override
        public void setMessage(TextView tv) {
            tv.setText("診断でお遊びいただきありがとうございます。少しでも面白いと感じたら、ぜひ★5のほど、よろしくお願いいたしますm(__)m");
        }

        @Override
        public void setEyecatch(LinearLayout dialogEyeCatchArea) {
            // The eye-catch area is filled with the result motif through setMotif.
            setMotif(dialogEyeCatchArea);
        }
    };

    //------------------------- 結果のセット -----------------------------
    public void showResultView() {
        // Appends the default view for resultPercent; each call adds one more child.
        resultMotifArea.addView(getDefaultResultView(resultPercent));
    }

    public void showResultDetail() {
        // Called from the first onWindowFocusChanged; a null detail leaves the text empty.
        tvDetail.setText(resultDetail);
    }

    public String getResultDetail() {
        return resultDetail;
    }

    //------------------------- main/historyの場合、結果の情報保存・取得 -------------------------------
    public void saveResultData() {
        // These literals equal PREF_NAME_RESULT_DATA and the PREF_KEY constants, so
        // setResultDataFromPreference reads back exactly what is written here.
        final String PREF_NAME = "ResultData";
        final String COLUMN_PERCENT = "percent";
        final String COLUMN_DETAIL = "detail";
        final String COLUMN_DATE = "date";

        SharedPreferences preferences = getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        // 日付文字列を取得
        String date = getDateStr();

        // Each value is committed in its own apply(); the disk writes happen asynchronously, but
        // reads from the same preferences see the new values at once.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(COLUMN_PERCENT, resultPercent);
        editor.apply();

        editor = preferences.edit();
        editor.putString(COLUMN_DETAIL, resultDetail);
        editor.apply();

        editor = preferences.edit();
        editor.putString(COLUMN_DATE, date);
        editor.apply();

        // replaceName is stored only when replacement is enabled; in main mode onCreate has
        // already swapped a null or empty name for the placeholder.
        if (canReplaceTargetName) {
            editor = preferences.edit();
            editor.putString(PREF_KEY_REPLACE_NAME, replaceName);
            editor.apply();
        }
    }

    /**
     * Performs the same three writes as the instance method, taking a Context and the values as
     * arguments; no replace name is stored.
     */
    public static void saveResultData(Context context, int percent, String detail, String date) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_NAME_RESULT_DATA, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(PREF_KEY_RESULT_PERCENT, percent);
        editor.apply();

        editor = preferences.edit();
        editor.putString(PREF_KEY_RESULT_DETAIL, detail);
        editor.apply();

        editor = preferences.edit();
        editor.putString(PREF_KEY_LAST_DATE, date);
        editor.apply();
    }

    public void setResultDataFromPreference() {
        SharedPreferences preferences = getSharedPreferences(PREF_NAME_RESULT_DATA, Context.MODE_PRIVATE);

        // Missing values fall back to a percent of 0 and an empty detail.
        resultPercent = preferences.getInt(PREF_KEY_RESULT_PERCENT, 0);
        resultDetail = preferences.getString(PREF_KEY_RESULT_DETAIL, "");

        // Rates are held as JSON array text. Each element is read with optString and parsed as an
        // int, so both [10,20] and ["10","20"] give the list 10, 20.
        String strRates = preferences.getString(PREF_KEY_RATE, "");

        ArrayList<Integer> rates = new ArrayList<>();
        if (!"".equals(strRates)) {
            JSONArray jsonArray = null;
            try {
                jsonArray = new JSONArray(strRates);
                int jsonArrayCount = jsonArray.length();
                for (int i = 0; i < jsonArrayCount; i++) {
                    rates.add(Integer.parseInt(jsonArray.optString(i)));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Replaces the Intent's rates even when the list is empty, so history mode does not mix
        // the two sources.
        selectedRates = rates;

        if (canReplaceTargetName) {
            // Defaults to an empty string here, whereas onCreate substitutes a placeholder name
            // for null or empty.
            replaceName = preferences.getString(PREF_KEY_REPLACE_NAME, "");
        }
    }
}
