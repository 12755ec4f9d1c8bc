/*
 * Shows the outcome of a test run. onCreate reads an AdConfig2 from the launching intent and
 * shares it with AdHelper, stores the result through saveResult, and picks a layout from
 * config.orientation. It then builds the result pattern view around the stored percent, wires the
 * buttons and dialogs, and fills the ad slots chosen by string resources and
 * AdHelper.findAdViewBottom. Bonus mode, set by the "BonusMode" extra, recolors views through a
 * BonusEntry. onWindowFocusChanged finishes sizing once views have real heights, and does so while
 * config.adShowCount is zero; onDestroy resets that count, and onBackPressed may show an
 * interstitial before closing.
 */
package net.dalterel.pstemp.activities.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lastprojects111.tsukiaerudotest.R;

import java.util.ArrayList;

import net.nend.android.NendAdIconLoader;
import net.nend.android.NendAdIconView;
import net.nend.android.NendAdInterstitial;
import net.nend.android.NendAdView;
import net.dalterel.pstemp.activities.base.BaseActivity;
import net.dalterel.pstemp.activities.deprecated.PlayActivity;
import net.dalterel.pstemp.contents.ConstChild;

import unnamed.OpenWallClickListener;
import unnamed.ResultDialogClickListener;
import unnamed.ResultDialogClickListener2;
import unnamed.AdConfig2;
import unnamed.ResultFinisher;
import unnamed.ResultWebViewClient;
import unnamed.AdHelper;
import unnamed.Util;
import unnamed.AdUtils;
import unnamed.Sdk;
import unnamed.TextFitter;
import unnamed.AdSize2;
import unnamed.AdView;
import unnamed.TouchInputMode;
import unnamed.ResultWebViewClient2;
import unnamed.ButtonPressFeedback;
import unnamed.AdLinkClickListener;
import unnamed.BonusEntry;
import unnamed.ResultWallClickListener;

public class ResultActivity extends BaseActivity {
    /**
     * Pixel width handed to TextFitter.fitTextToWidth in the landscape branch of onCreate.
     */
    public int detailWidth;
    /**
     * Taken from the inflated positional pattern view. In landscape its width is zeroed, and in
     * onWindowFocusChanged its height is matched to motifImage.
     */
    public LinearLayout valueLayout;
    /**
     * Host view from the chosen layout into which the selected result pattern view is added.
     */
    public LinearLayout patternContainer;
    /**
     * Value of R.string.result_type, which picks the default text, default patch, or positional
     * pattern layout.
     */
    public String resultType;
    /**
     * Read from the "replaceName" extra only when canReplaceTargetName is set. saveResult replaces
     * null or "" with "その人" before storing it.
     */
    public String replaceName;

    public TextView dalterelIntroText;
    public TextView detailText;
    public FrameLayout patternView;
    public ImageView motifImage;
    public TextView valueText;

    public Button snsButton;
    public Button mailTab;
    public Button recomButton;
    public Button dalterelIntroButton;

    /**
     * Starts as null and stays null when the layout has no dalterel_logo_img. onWindowFocusChanged
     * checks it before matching button heights to the logos.
     */
    public ImageView dalterelLogoImage = null;
    public Button chatiiIntroButton;
    public ImageView chatiiLogoImage = null;

    public Button backButton;
    public LinearLayout tabLayout;
    public Button shareTab;
    public Button reviewTab;
    public Button recomTab;
    public Button othersTab;
    public LinearLayout adBottomLayout;
    /**
     * Deserialized from the "config" extra. It supplies percent, detail, orientation and ad
     * choices, and carries the adLoadCount and adShowCount counters that onDestroy resets.
     */
    public AdConfig2 config;

    /**
     * Index taken from the "BonusNo" extra, 0 when absent, and passed to BonusEntry in bonus mode.
     */
    public int bonusNo;
    public BonusEntry bonusHelper;

    /**
     * Holds a color resource id rather than a color value; AdUtils.getColorCompat resolves it when
     * bonus colors are applied.
     */
    public int mainColor;
    public Intent intent;
    public boolean isMt;
    public boolean isBonusMode;
    public boolean isHistory;
    /**
     * Built in onCreate and handed to the back button listener in portrait layouts.
     */
    public AlertDialog reviewDialog;
    public WebView webView;
    public AdView genieeBannerAd;
    public NendAdIconLoader nendIconLoader;
    public NendAdIconView nendIconView1;
    public NendAdIconView nendIconView2;
    public NendAdIconView nendIconView3;
    public NendAdIconView nendIconView4;
    public AdView genieeBigBannerAd;

    /**
     * -1 until saveResult copies config.sortOrder into it; onCreate shows it as the result value.
     */
    public int percent = -1;
    /**
     * Empty until saveResult copies config.urlSuffix into it; it is then fitted into detailText.
     */
    public String detail = "";

    public ResultActivity() {
        new Handler();
    }

    /**
     * Copies the score and detail text out of config, then writes them with the date to the
     * private "ResultData" preferences. In history, mt or bonus mode it only logs, so stored data
     * from a normal run is left as it was.
     */
    public void saveResult() {
        percent = config.sortOrder;
        detail = config.urlSuffix;

        if (!isHistory && !isMt && !isBonusMode) {
            SharedPreferences.Editor editor = getSharedPreferences("ResultData", MODE_PRIVATE).edit();
            editor.putInt("percent", percent);
            editor.putString("detail", detail);
            editor.putString("date", getDateStr());
            // apply() writes in the background, so the values are in memory at once but reach disk
            // later.
            editor.apply();
            Log.d(getLocalClassName(), "[debug] Saved percent, detail and date for result. (" + percent + ")<" + detail + ">");

            // The comma-joined "rates" string is stored only when the configured result class is
            // named CharaTestResultActivity. For example, page numbers [3, 10, 7] are stored as
            // "3,10,7".
            if (ConstChild.RESULT_CLASS.getSimpleName().equals("CharaTestResultActivity")) {
                ArrayList<Integer> numbers = config.pageNumbers;
                String str = "";

                for (int i = 0, size = numbers.size(); i < size; i++) {
                    str = Util.newBuilder(str).append(Integer.toString(numbers.get(i))).toString();
                    // The separator is skipped after the last element, so there is no trailing
                    // comma, and an empty list stores "".
                    if (i != size - 1) {
                        str = Util.concatTwo(str, ",");
                    }
                }

                getSharedPreferences("ResultData", MODE_PRIVATE).edit().putString("rates", str).apply();
                Log.d(getClass().getSimpleName(), "[debug] Saved CharaTest result values as 'array'.<" + str + ">");
            }

            // canReplaceTargetName comes from the base class. When it is set, the name is
            // normalized and written back to the field, so later readers see the fallback rather
            // than null.
            if (canReplaceTargetName) {
                String string = replaceName == null || replaceName.equals("") ? "その人" : replaceName;
                replaceName = string;
                SharedPreferences.Editor editor2 = getSharedPreferences("ResultData", MODE_PRIVATE).edit();
                editor2.putString("replaceName", string);
                editor2.apply();

            }
            // Returning here keeps the "not saved" log line below from also being written after a
            // save.
            return;
        }

        Log.d(getClass().getSimpleName(), "[debug] ResultActivity is history mode or mt mode so that the results aren't saved.");
    }

    public void setupMtLayout() {
    }

    public void setupMtViews() {
    }

    @Override
    public void onBackPressed() {
        // R.string.result_cutin_ratio must parse as an integer, or parseInt throws. Only a draw of
        // 1 takes the cut-in path, so a larger ratio makes the interstitial rarer.
        int ratio = Integer.parseInt(getString(R.string.result_cutin_ratio));
        int number = AdUtils.randomInt(1, ratio);

        // Any draw other than 1 finishes at once. On a 1 with the imobile cut-in, the interstitial
        // is shown and ResultFinisher is handed over to close the screen afterwards. On a 1 with
        // any other cut-in type, the activity closes at once.
        if (number != 1) {
            finish();
        } else {
            Log.d(getClass().getName(), "1です");
            if (getString(R.string.result_cutin).equals("imobile")) {
                Sdk.showInterstitial(ResultActivity.this, getString(R.string.imobile_sid), new ResultFinisher(ResultActivity.this));
            } else {
                finish();
            }
        }

        // This is logged on every path, including the one where finishing is left to
        // ResultFinisher after the interstitial.
        Log.d(getClass().getName(), "finish");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cut-in for leaving this screen is preloaded according to R.string.result_cutin.
        // "nend" loads an interstitial, "imobile" initializes the Sdk and loads its wall with
        // imobile_sid, and "appc" does nothing here.
        if (getString(R.string.result_cutin).equals("nend")) {
            NendAdInterstitial.loadAd(getApplicationContext(), "1111", 1111);
        } else if (getString(R.string.result_cutin).equals("imobile")) {
            Sdk.init(ResultActivity.this, getString(R.string.imobile_pid), getString(R.string.imobile_mid), getString(R.string.imobile_sid));
            String str = getString(R.string.imobile_sid);
            Sdk.wallApi.loadWall(str);
        } else if (getString(R.string.result_cutin).equals("appc")) {
        }

        // The wall under imobile_sid_wall is initialized and loaded for every cut-in type. With
        // "imobile", Sdk.init therefore runs twice with different sids.
        Sdk.init(ResultActivity.this, getString(R.string.imobile_pid), getString(R.string.imobile_mid), getString(R.string.imobile_sid_wall));
        String str2 = getString(R.string.imobile_sid_wall);
        Sdk.wallApi.loadWall(str2);

        intent = getIntent();
        // The "config" extra must be present, because nearly every later step reads config fields.
        config = (AdConfig2) intent.getSerializableExtra("config");

        // AdHelper keeps this config, so its click listeners read the same object this activity
        // uses.
        AdHelper.setConfig(config);
        if (canReplaceTargetName) {
            replaceName = intent.getStringExtra("replaceName");
        }

        isMt = intent.getBooleanExtra("is_mt", false);
        isBonusMode = intent.getBooleanExtra("BonusMode", false);
        bonusNo = intent.getIntExtra("BonusNo", 0);

        // bonusHelper is created only here, so every later bonus-mode branch relies on this step
        // having run first.
        if (isBonusMode) {
            bonusHelper = new BonusEntry(this, bonusNo);
            mainColor = bonusHelper.getColorId();
        } else {
            mainColor = R.color.main_color;
        }

        isHistory = intent.getBooleanExtra("isHistory", false);
        getString(R.string.design_type);
        Boolean.parseBoolean(getString(R.string.ad_liquid_height));

        // Must run before the views are filled, since the value text uses percent and the detail
        // text uses detail.
        saveResult();

        // Orientation codes 1, 2 and 3 pick portrait layouts and 10 picks the landscape one. Any
        // other value only logs, and no layout is set here.
        switch (config.orientation) {
            case 1: { // Portrait 1
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                setContentView(R.layout.port_1_activity_result);
                break;
            }
            case 2:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                setContentView(R.layout.port_2_activity_result);
                break;

            case 3:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                // Code 3 uses a separate bonus layout only for CharaTestResultActivity in bonus
                // mode.
                if (isBonusMode && ConstChild.RESULT_CLASS.getSimpleName().equals("CharaTestResultActivity")) {
                    setContentView(R.layout.bonus_port_3_activity_result);
                } else {
                    setContentView(R.layout.port_3_activity_result);
                }
                break;

            case 10:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                setContentView(R.layout.land_1_activity_result);
                break;

            default:
                Util.logDebugForActivity(this, "setContent失敗");
        }

        // These lookups come after setContentView, because before it they return null.
        patternContainer = (LinearLayout) findViewById(R.id.result_pattern_lay);
        resultType = getString(R.string.result_type);
        detailText = (TextView) findViewById(R.id.result_detail_txt);
        dalterelIntroText = (TextView) findViewById(R.id.result_dalterel_intro_txt);
        backButton = (Button) findViewById(R.id.result_back_btn);
        Class<?> resultClass = ConstChild.RESULT_CLASS;
        // The built-in pattern view is made only when the result class is ResultActivity itself
        // and not mt, or in bonus mode. Otherwise the mt hooks run; they are empty here, and
        // subclasses can override them.
        if ((resultClass != ResultActivity.class || isMt) && !isBonusMode) {
            setupMtViews();
            setupMtLayout();
            Log.d(getClass().getSimpleName(), "setViewsInLayout mt=" + isMt);
        } else {
            String suffix = "";
            // The two default pattern types append R.string.result_unit_txt to the number, while
            // positional types show the bare number next to their own unit labels.
            if (resultType.equals("default_result_pattern_patch")) {
                patternView = (FrameLayout) getLayoutInflater().inflate(R.layout.default_result_pattern_patch, null);
                suffix = getString(R.string.result_unit_txt);
            } else if (resultType.equals("default_result_pattern_txt")) {
                patternView = (FrameLayout) getLayoutInflater().inflate(R.layout.default_result_pattern_txt, null);
                suffix = getString(R.string.result_unit_txt);
            } else {
                // In bonus mode the position name comes from the BonusEntry instead of
                // R.string.result_type.
                String posName = isBonusMode ? bonusHelper.getPosName() : getString(R.string.result_type);

                // Substrings are tested in this order, so a name that contains both "left" and
                // "top" gets the left layout.
                if (posName.matches(".*left.*")) {
                    patternView = (FrameLayout) getLayoutInflater().inflate(R.layout.default_result_pattern_left, null);
                } else if (posName.matches(".*right.*")) {
                    patternView = (FrameLayout) getLayoutInflater().inflate(R.layout.default_result_pattern_right, null);
                } else if (posName.matches(".*top.*")) {
                    patternView = (FrameLayout) getLayoutInflater().inflate(R.layout.default_result_pattern_top, null);
                } else if (posName.matches(".*center.*")) {
                    patternView = (FrameLayout) getLayoutInflater().inflate(R.layout.default_result_pattern_center, null);
                } else if (posName.matches(".*horizontal.*")) {
                    patternView = (FrameLayout) getLayoutInflater().inflate(R.layout.default_result_pattern_horizontal, null);
                } else if (posName.matches(".*vertical.*")) {
                    patternView = (FrameLayout) getLayoutInflater().inflate(R.layout.default_result_pattern_vertical, null);
                }

                // motifImage and valueLayout are set only in this positional branch; with the two
                // default types they stay null.
                motifImage = (ImageView) patternView.findViewById(R.id.result_motif_img);
                valueLayout = (LinearLayout) patternView.findViewById(R.id.result_value_lay);

                if (isBonusMode) {
                    Log.d(getClass().getSimpleName(), "[debug] this is bonus mode.");
                    // The motif drawable is looked up by name at run time. The name is built from
                    // "bonus", the entry index and "_result_motif", so it needs a matching
                    // drawable in the package.
                    motifImage.setImageResource(bonusHelper.context.getResources().getIdentifier(Util.appendIntStr(Util.newBuilder("bonus"), bonusHelper.entryIndex, "_result_motif"), "drawable", bonusHelper.context.getPackageName()));

                    // Only some pattern layouts have a first unit label, so it is styled only when
                    // present; the last unit label is read without that check.
                    if (patternView.findViewById(R.id.result_value_unit_first) != null) {
                        TextView firstUnit = (TextView) patternView.findViewById(R.id.result_value_unit_first);
                        firstUnit.setTextColor(bonusHelper.getColor());
                        firstUnit.setText(bonusHelper.getFirstUnitName());
                        // The size is given in raw pixels, so BonusEntry.getUnitSize is not scaled
                        // again by density.
                        firstUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, bonusHelper.getUnitSize());
                    }

                    TextView lastUnit = (TextView) patternView.findViewById(R.id.result_value_unit_last);
                    lastUnit.setTextColor(bonusHelper.getColor());
                    lastUnit.setText(bonusHelper.getLastUnitName());
                    lastUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, bonusHelper.getUnitSize());
                }
            }

            valueText = (TextView) patternView.findViewById(R.id.result_value_text);
            patternContainer.addView(patternView);
            // The shown value is the percent followed by the unit text. For example, percent 85
            // and a unit text of "%" give "85%", and a positional type with no suffix gives "85".
            StringBuilder sb = new StringBuilder("");

            sb.append(percent);
            sb.append(suffix);

            valueText.setText(sb.toString());

            if (isBonusMode) {
                valueText.setTextColor(bonusHelper.getColor());
                valueText.setTextSize(TypedValue.COMPLEX_UNIT_PX, bonusHelper.getUnitSize());
            }
        }

        // Landscape layouts fit the intro and detail text to a width computed from dimension
        // resources. Portrait layouts fit them later in onWindowFocusChanged.
        if (config.isLandscape) {
            LinearLayout rightLayout = (LinearLayout) findViewById(R.id.result_right_lay_land_1);
            ViewGroup.LayoutParams params = valueLayout.getLayoutParams();
            params.width = 0;
            detailWidth = (int) ((float) (0 - getResources().getDimensionPixelSize(R.dimen.port_3_txt_area_padding_h) * 2 - getResources().getDimensionPixelSize(R.dimen.result_tag_area_padding) * 2));
            Log.d(getClass().getName(), "detail_width" + detailWidth);

            // TextFitter.measuring is turned on only while the intro text is fitted here; the
            // detail text is fitted after it is turned off.
            TextFitter.measuring = true;
            dalterelIntroText.setText(TextFitter.fitTextToWidth(getString(R.string.dalterel_intro_txt), dalterelIntroText, detailWidth));
            TextFitter.measuring = false;

            detailText.setText(TextFitter.fitTextToWidth(detail, detailText, detailWidth));
        } else {
            // These tab and ad views are found only in portrait, and onWindowFocusChanged and the
            // ad setup below resize and fill them.
            tabLayout = (LinearLayout) findViewById(R.id.result_tab_lay);
            adBottomLayout = (LinearLayout) findViewById(R.id.result_ad_bottom_lay);
            shareTab = (Button) findViewById(R.id.share_tab);

            reviewTab = (Button) findViewById(R.id.review_tab);
            recomTab = (Button) findViewById(R.id.recom_tab);
            othersTab = (Button) findViewById(R.id.others_tab);

            // In bonus mode every tab and the back button get their own StateListDrawable from the
            // bonus color, because one Drawable instance keeps a single state and set of bounds.
            if (isBonusMode) {
                int color = AdUtils.getColorCompat(this, mainColor);
                StateListDrawable shareDrawable = AdUtils.createColorStateDrawable(0, bonusHelper.getParsedColor());
                StateListDrawable reviewDrawable = AdUtils.createColorStateDrawable(0, bonusHelper.getParsedColor());
                StateListDrawable recomDrawable = AdUtils.createColorStateDrawable(0, bonusHelper.getParsedColor());
                StateListDrawable OthersDrawable = AdUtils.createColorStateDrawable(0, bonusHelper.getParsedColor());
                AdUtils.createColorStateDrawable(0, bonusHelper.getParsedColor());
                StateListDrawable backDrawable = AdUtils.createColorStateDrawable(0, bonusHelper.getParsedColor());

                FrameLayout snsColordLay = (FrameLayout) findViewById(R.id.port_3_sns_colord_lay);
                snsColordLay.setBackgroundColor(color);
                backButton.setTextColor(color);
                findViewById(R.id.tab_colored_lay1).setBackgroundColor(color);
                findViewById(R.id.tab_colored_lay2).setBackgroundColor(color);
                findViewById(R.id.tab_colored_lay3).setBackgroundColor(color);
                findViewById(R.id.tab_colored_lay4).setBackgroundColor(color);

                shareTab.setBackground(shareDrawable);
                reviewTab.setBackground(reviewDrawable);
                recomTab.setBackground(recomDrawable);
                othersTab.setBackground(OthersDrawable);
                backButton.setBackground(backDrawable);
            }
        }


        // Only layout 1 has the recommendation button and mail tab; the other layouts have an SNS
        // share button in their place.
        if (config.orientation == 1) {
            recomButton = (Button) findViewById(R.id.result_recom_btn);
            mailTab = (Button) findViewById(R.id.mail_tab);

            // R.string.bg_vertical_line switches layout 1's scroll area and both button rows to
            // the port_1_btn_9 background.
            if (Boolean.parseBoolean(getString(R.string.bg_vertical_line))) {
                findViewById(R.id.scroll_view).setBackgroundResource(R.drawable.port_1_btn_9);
                findViewById(R.id.result_btn_lay1).setBackgroundResource(R.drawable.port_1_btn_9);
                findViewById(R.id.result_btn_lay2).setBackgroundResource(R.drawable.port_1_btn_9);
            }
        } else {
            snsButton = (Button) findViewById(R.id.result_sns_btn);

            if (isBonusMode) {
                StateListDrawable snsDrawable = AdUtils.createColorStateDrawable(0, bonusHelper.getParsedColor());
                snsButton.setBackground(snsDrawable);
            }
        }

        // These are looked up in every layout. Views a layout lacks come back null, which is why
        // the logo field is checked later.
        dalterelIntroButton = (Button) findViewById(R.id.dalterel_intro_btn);

        dalterelLogoImage = (ImageView) findViewById(R.id.dalterel_logo_img);
        chatiiIntroButton = (Button) findViewById(R.id.chatii_intro_btn);
        chatiiLogoImage = (ImageView) findViewById(R.id.chatii_logo_img);


        // In landscape the dalterel button height is derived in steps: the inner width is taken,
        // two thirds of it becomes the logo width, and three tenths of that becomes the height.
        if (config.isLandscape) {
            float f = 0 - getResources().getDimension(R.dimen.result_tag_area_padding) * 2.0f;
            Log.d(getClass().getName(), "logo_inner:" + f);
            f = (float) (((float) (f * 2.0f)) / 3.0f);
            Log.d(getClass().getName(), "logo_w:" + f);
            f = (float) ((3.0f * f) / 10.0f);
            Log.d(getClass().getName(), "logo_h:" + f);
            dalterelIntroButton.setHeight((int) f);
        }

        // The dialog is cancelable. "書き込む" goes to ResultDialogClickListener and "タイトルへ" to
        // ResultDialogClickListener2, and the back button shows it in portrait.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(getString(R.string.result_intro_review_title_txt));
        dialogBuilder.setMessage(getString(R.string.result_intro_review_txt));
        dialogBuilder.setPositiveButton("書き込む", new ResultDialogClickListener(this));
        dialogBuilder.setNegativeButton("タイトルへ", new ResultDialogClickListener2(this));
        dialogBuilder.setCancelable(true);
        reviewDialog = dialogBuilder.create();


        // Landscape layouts get none of these tab, back or intro listeners.
        if (!config.isLandscape) {
            AdHelper.setOnSendActionBtnClickListener(this, shareTab);
            AdHelper.setOnStoreBtnClickListener(this, reviewTab);
            AdHelper.setOnOthersBtnClickListener(this, othersTab);
            AdHelper.setOnBackBtnWithDListener(this, backButton, reviewDialog);
            AdHelper.setOnDalterelBtnClickListener(this, dalterelIntroButton);
            AdHelper.setOnChatiiBtnClickListener(this, chatiiIntroButton);

        }

        // Layout 1 shares through the mail tab, while the other layouts use the SNS button for the
        // send action.
        if (config.orientation == 1) {
            AdHelper.setOnSendMailActionBtnClickListener(this, mailTab);
        } else {
            AdHelper.setOnSendActionBtnClickListener(this, snsButton);
        }
        // The dalterel WebView ad wins over the image ad. When both are off, the whole rectangle
        // area is hidden.
        boolean useDalterelAd = Boolean.parseBoolean(getString(R.string.use_dalterel_ad));
        boolean useImgAd = Boolean.parseBoolean(getString(R.string.use_img_ad));

        // JavaScript is enabled and a ResultWebViewClient2 is set on the dalterel WebView ad.
        if (useDalterelAd) {
            webView = (WebView) findViewById(R.id.webview_rect);
            webView.loadUrl("https://banner.example/banner_ad/switch.html");
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new ResultWebViewClient2(this));
        } else if (useImgAd) {
            ImageView rectAdImage = (ImageView) findViewById(R.id.rect_ad_img);
            // ButtonPressFeedback handles touch, so the image gives press feedback, while the
            // click itself opens the ad link.
            rectAdImage.setOnTouchListener(new ButtonPressFeedback(this));

            rectAdImage.setOnClickListener(new AdLinkClickListener(this));
        } else {
            findViewById(R.id.result_dalterel_rect_ad_area).setVisibility(View.GONE);
        }

        recomTab.setOnClickListener(new ResultWallClickListener(this));
        if (config.orientation == 1) {
            recomButton.setOnClickListener(new OpenWallClickListener(this));
        }

        // Gives the layout resource id of the bottom ad to show, or a value matching none of them.
        // The checks below compare distinct R.layout ids, so at most one bottom ad is inflated.
        int bottom_id = AdHelper.findAdViewBottom(this, config);
        Log.d(getClass().getName(), "bottom_id" + bottom_id);


        LinearLayout resultBigBanner = (LinearLayout) findViewById(R.id.result_big_banner_lay);
        // R.string.result_big_banner_type picks the rectangle ad: "imobile" inflates an inline
        // layout, "geniee" builds a 300x250 AdView, and "dfp" or any other value adds nothing.
        String type = getString(R.string.result_big_banner_type);

        Log.d(getClass().getName(), "big_banner_typ=" + type);
        if (type.equals("imobile")) {
            RelativeLayout imobileBigBannerInterstitialRel = (RelativeLayout) getLayoutInflater().inflate(R.layout.ad_imobile_inline, null);

            resultBigBanner.addView(imobileBigBannerInterstitialRel);
        } else if (type.equals("geniee")) {
            genieeBigBannerAd = new AdView(this, AdSize2.W300H250, TouchInputMode.TAP_AND_FLICK);

            LinearLayout inflatedBannerGeniee = (LinearLayout) getLayoutInflater().inflate(R.layout.ad_geniee_big_banner, null);
            LinearLayout adviewFrame = (LinearLayout) inflatedBannerGeniee.findViewById(R.id.AdviewLayout);
            // The zone id is set on the request parameters before the view is added to the frame.
            genieeBigBannerAd.requestParams.zoneId = getString(R.string.geniee_big_banner_id);

            adviewFrame.addView(genieeBigBannerAd, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

            resultBigBanner.addView(inflatedBannerGeniee);

        } else if (type.equals("dfp")) {
        }


        if (bottom_id == R.layout.ad_nend_icon) {
            LinearLayout inflatedNendIcon = (LinearLayout) getLayoutInflater().inflate(R.layout.ad_nend_icon, null);
            Util.logDebugForActivity(this, "bottom_id=nend_ic");
            adBottomLayout.addView(inflatedNendIcon);
            // The width is set after addView, because a view inflated with a null parent gets its
            // layout params only when it is added.
            inflatedNendIcon.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;

            nendIconView1 = (NendAdIconView) findViewById(R.id.nend_icon1);
            nendIconView2 = (NendAdIconView) findViewById(R.id.nend_icon2);
            nendIconView3 = (NendAdIconView) findViewById(R.id.nend_icon3);
            nendIconView4 = (NendAdIconView) findViewById(R.id.nend_icon4);

            nendIconView1.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
            nendIconView2.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
            nendIconView3.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
            nendIconView4.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;

            String nend_icon_API_KEY = getString(R.string.nend_icon_api_key);
            // R.string.nend_icon_sid must be numeric, or parseInt throws before the loader is
            // built.
            int nend_icon_S_ID = Integer.parseInt(getString(R.string.nend_icon_sid));

            // One loader serves all four icon views, each registered with addIconView.
            nendIconLoader = new NendAdIconLoader(getApplicationContext(), nend_icon_S_ID, nend_icon_API_KEY);
            nendIconLoader.addIconView(nendIconView1);
            nendIconLoader.addIconView(nendIconView2);
            nendIconLoader.addIconView(nendIconView3);
            nendIconLoader.addIconView(nendIconView4);
        }

        if (bottom_id == R.layout.ad_imobile_icon) {
            RelativeLayout inflatedImobileIcon = (RelativeLayout) getLayoutInflater().inflate(R.layout.ad_imobile_icon, null);
            Util.logDebugForActivity(this, "bottom_id=imobile_ic");

            adBottomLayout.addView(inflatedImobileIcon);
        }
        if (bottom_id == R.layout.ad_nend_banner) {
            NendAdView inflatedNendBanner = (NendAdView) getLayoutInflater().inflate(R.layout.ad_nend_banner, null);
            Util.logDebugForActivity(this, "bottom_id=nend_banner");
            adBottomLayout.addView(inflatedNendBanner);
        }

        if (bottom_id == R.layout.ad_imobile_banner) {
            RelativeLayout inflatedImobileBanner = (RelativeLayout) getLayoutInflater().inflate(R.layout.ad_imobile_banner, null);
            Util.logDebugForActivity(this, "bottom_id=imobile_banner");
            adBottomLayout.addView(inflatedImobileBanner);
        }


        if (bottom_id == R.layout.ad_wv_banner) {
            WebView inflatedWvBanner = (WebView) getLayoutInflater().inflate(R.layout.ad_wv_banner, null);
            Util.logDebugForActivity(this, "setAdView : WV 通過");
            adBottomLayout.addView(inflatedWvBanner);
            WebView WV = inflatedWvBanner;
            // config.resultBottomNetwork picks the page: 6 loads the own-banner URL and 5 loads
            // the ad URL. Any other value loads nothing, though JavaScript and the client are
            // still set.
            int bottomNetwork = config.resultBottomNetwork;

            if (bottomNetwork == 6)
                WV.loadUrl(getString(R.string.url_wv_own_banner));
            else if (bottomNetwork == 5)
                WV.loadUrl(getString(R.string.url_wv_ad));
            WV.getSettings().setJavaScriptEnabled(true);
            WV.setWebViewClient(new ResultWebViewClient(this));
        }

        if (bottom_id == R.layout.ad_geniee_banner) {
            LinearLayout inflatedBannerGeniee = (LinearLayout) getLayoutInflater().inflate(R.layout.ad_geniee_banner, null);
            LinearLayout adviewFrame = (LinearLayout) inflatedBannerGeniee.findViewById(R.id.AdviewLayout);
            genieeBannerAd = new AdView(this, AdSize2.W320H50, TouchInputMode.TAP_AND_FLICK);
            genieeBannerAd.requestParams.zoneId = (getString(R.string.geniee_banner_id));
            adviewFrame.addView(genieeBannerAd, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            if (bottom_id == R.layout.ad_geniee_banner) {
                Util.logDebugForActivity(this, "bottom_id=geniee_banner");
                adBottomLayout.addView(inflatedBannerGeniee);

            }
        }

        // The play screen, when still recorded as active, is finished once the result is built, so
        // it no longer stays in the back stack beneath this screen.
        Activity playActivityClass = PlayActivity.activeActivity;

        if (playActivityClass != null) {
            playActivityClass.finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_result, menu);
        return true;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // This checks R.string.play_cutin, not result_cutin, to decide whether to dismiss the nend
        // interstitial.
        if (getString(R.string.play_cutin).equals("nend")) {
            NendAdInterstitial.dismissAd();
        }

        Sdk.release();
        // The counters are reset on this config object, so the next first focus change on it runs
        // the sizing in onWindowFocusChanged again.
        config.adLoadCount = 0;
        config.adShowCount = 0;

        // These ad views exist only when their ad type was chosen in onCreate, hence the null
        // checks.
        if (genieeBannerAd != null) {
            genieeBannerAd.destroy();
        }
        if (genieeBigBannerAd != null) {
            genieeBigBannerAd.destroy();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(getClass().getName(), "onPause");
        // The AdView fields are null unless their ad type was chosen, so each is paused only if it
        // was created.
        if (genieeBannerAd != null) {
            genieeBannerAd.pause();
        }
        if (genieeBigBannerAd != null) {
            genieeBigBannerAd.pause();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (genieeBannerAd != null) {
            // Restarts the AdView objects paused in onPause; ones that were never built are
            // skipped.
            genieeBannerAd.start(false);
        }
        if (genieeBigBannerAd != null) {
            genieeBigBannerAd.start(false);
        }

    }

    @Override
    public void onStart() {
        super.onStart();

        if (isBonusMode) {
            String.valueOf(bonusNo);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Log.d(getClass().getName(), "adjustViewSize#value_lay:" + (valueLayout == null));
        Log.d(getClass().getName(), "adjustViewSize#value_lay:" + (motifImage == null));
        // The sizing runs only while config.adShowCount is 0 and then increments it, so later
        // focus changes, such as after the review dialog closes, skip it. View heights read here
        // are real, since getHeight is 0 before the first layout pass.
        if (config.adShowCount == 0) {
            if (config.isLandscape) {
                Log.d(getClass().getName(), "detail_width:" + detailText.getWidth());
            } else {
                ViewGroup.LayoutParams layoutParams;
                // The intro text is fitted to the view with TextFitter.measuring as left by the
                // previous call, and the detail text after the flag is cleared; the flag is set
                // again afterward.
                CharSequence introText = TextFitter.fitText(getString(R.string.dalterel_intro_txt), dalterelIntroText);

                TextFitter.measuring = false;

                CharSequence detail = TextFitter.fitText(this.detail, detailText);

                TextFitter.measuring = true;
                dalterelIntroText.setText(introText);
                detailText.setText(detail);

                // motifImageとvalueLayoutの高さをそろえる

                if ((getString(R.string.result_type).matches(".*left.*") || getString(R.string.result_type).matches(".*right.*") || getString(R.string.result_type).matches(".*top.*")) && !isMt) {
                    layoutParams = valueLayout.getLayoutParams();
                    layoutParams.height = motifImage.getHeight();
                }

                int tabHeight;
                // When the logo image exists, the dalterel and chatii buttons take the height of
                // their logos. Either way, the tab height comes from config.selectedIndex.
                if (dalterelLogoImage != null) {
                    // logoをターゲットに高さを合わせる

                    layoutParams = dalterelIntroButton.getLayoutParams(); // testiiのボタン縦幅
                    layoutParams.height = dalterelLogoImage.getHeight();

                    ViewGroup.LayoutParams layoutParamsChatii = chatiiIntroButton.getLayoutParams();
                    layoutParamsChatii.height = chatiiLogoImage.getHeight();

                    tabHeight = config.selectedIndex;
                } else {
                    tabHeight = config.selectedIndex;
                }

                // With liquid height enabled, every tab, the tab row and the bottom ad row take
                // heights from config.selectedIndex. The mail tab is included only in layout 1,
                // where it exists.
                if (config.liquidHeightEnabled) {
                    tabLayout.getLayoutParams().height = tabHeight;
                    shareTab.getLayoutParams().height = tabHeight;
                    reviewTab.getLayoutParams().height = tabHeight;
                    recomTab.getLayoutParams().height = tabHeight;
                    othersTab.getLayoutParams().height = tabHeight;
                    adBottomLayout.getLayoutParams().height = config.selectedIndex;

                    if (config.orientation == 1) {
                        mailTab.getLayoutParams().height = tabHeight;
                    }
                }


                int top_id = -1;
                top_id = config.resultBottomNetwork;
            }
            // Incremented after the first pass so this block runs once per config until onDestroy
            // resets it to 0.
            ++config.adShowCount;

            Util.logDebugForActivity(this, "first_launch");
        }
    }
}
