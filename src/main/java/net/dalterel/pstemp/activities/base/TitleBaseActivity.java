/*
 * Builds and runs the app's title screen: it sets up the mobile-backend client, push channel and
 * device registration, then lays out ads, menu buttons, the history entry and four bonus entries.
 * Start-up order matters: history and the dialog helper are created before loadAppinfo, because
 * the app-info listeners end in initLaunchPref (which reads history) and initVideoAds (which
 * builds the bonus video wrapper). Each ad slot is driven by the value getBannerAdValue returns
 * for it: "adgene", "five", a value containing "adx", or an https URL picks the provider, and each
 * show helper checks that value itself. Dialogs go through one shared DialogHelper whose showing
 * flag lets only one dialog open at a time. Bonus buttons start locked and open a rewarded-video
 * dialog; the video's closed listener marks the bonus released, after which the same button opens
 * the bonus start dialog.
 */
package net.dalterel.pstemp.activities.base;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.lastprojects111.tsukiaerudotest.R;
import com.nifcloud.mbaas.core.NCMBApplicationController;
import com.socdm.d.adgeneration.ADG;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedList;

import net.dalterel.labeledview.LabeledTextView;
import net.dalterel.labeledview.LabeledTextViewButton;
import net.dalterel.pstemp.activities.main.MiniShindanActivity;
import net.dalterel.pstemp.activities.main.PlayActivity2;
import net.dalterel.pstemp.activities.main.PrivacyPolicyActivity;
import net.dalterel.pstemp.activities.main.PuzzleActivity;
import net.dalterel.pstemp.activities.main.V2BonusShindanPlayActivity;
import net.dalterel.pstemp.contents.ConstChild;
import net.dalterel.pstemp.contents.CustomResultActivity;
import net.dalterel.pstemp.contents.activities.CustomPlayActivity;
import net.dalterel.pstemp.framework.TrackingApp;
import net.dalterel.utillib.ObservableScrollView;

import unnamed.AdConfig2;
import unnamed.AdHelper;
import unnamed.AdInitListener;
import unnamed.AdSizes;
import unnamed.AdUtils;
import unnamed.AdgDialogFragment;
import unnamed.AdManager2;
import unnamed.ApiClient;
import unnamed.ApiException;
import unnamed.AppInfoChecker;
import unnamed.AppPreferences;
import unnamed.BaseDialogFragment;
import unnamed.BitmapCache;
import unnamed.CacheRegistry;
import unnamed.ClickCallback;
import unnamed.ConfirmDialog;
import unnamed.DeviceRegistrationHandler;
import unnamed.DialogBinder;
import unnamed.DialogCollection;
import unnamed.DialogHelper;
import unnamed.DialogShower;
import unnamed.DialogUnitFragment;
import unnamed.DialogViews;
import unnamed.ErrorLogger;
import unnamed.FiveAdLoader;
import unnamed.FiveConfig;
import unnamed.FiveFormat;
import unnamed.FiveInitializer;
import unnamed.FiveState;
import unnamed.ImageBannerView;
import unnamed.LabeledViewManager;
import unnamed.MotifDialogFragment;
import unnamed.MyLog;
import unnamed.NativeAdListener;
import unnamed.NotificationContextWrapper;
import unnamed.PendingCallbacks;
import unnamed.SectionHeaderView;
import unnamed.SingleLineTextForm;
import unnamed.VideoAdsWrapper;
import unnamed.ViewContextInfo;
import unnamed.ViewCreateListener;

public class TitleBaseActivity extends TabActivity {
    /**
     * Shared dialog helper created in onCreate with the theme color and re-themed in
     * updateThemeColor; its isShowingDialog/setShowingDialog flag is what every show method below
     * checks so that a second tap cannot stack dialogs.
     */
    private DialogHelper shindanDialogController;
    /**
     * dReplaceName is set by showReplaceNameDialog and also stored as currntShowingDialog, which
     * the replace-name callbacks dismiss; the other fields are only cleared in onDestroy.
     */
    private ConfirmDialog dStart,dBonus,dHistory, dReplaceName, dVideoError;
    /**
     * Created in onCreate with a constructor chosen by the result class; onResume reloads it, and
     * initLaunchPref reads its saved date and version to decide which launch dialog appears.
     */
    private AppPreferences history; //診断結果保存用

    private LabeledTextViewButton btnHistory;
    /**
     * Groups labeled buttons so updateThemeColor can set text colors and margins on all of them in
     * one call; it is created first in onCreate because buttons join the group with addToGroup
     * further down.
     */
    private LabeledViewManager labeledViewManager;

    /**
     * Loaded in onCreate and published through AdHelper.setConfig; onResume copies the last saved
     * result into it and onDestroy resets its click counter.
     */
    private AdConfig2 config;

    private SectionHeaderView headerView;
    /**
     * Image banners shown in the scrollAdArea container; ids are fetched in onCreate and the
     * manager is released in onDestroy.
     */
    private ImageBannerView ownAdsManager;

    /**
     * Name form built when the replace-name dialog creates its eyecatch; it stays null until then,
     * which is why onRightClick checks it before reading valid and value.
     */
    private  SingleLineTextForm etUnitReplaceName;

    /**
     * Becomes true once the app-info response has reported banner settings, whether banners were
     * found or not.
     */
    private boolean bannerAdSettingLoaded = false;
    /**
     * Null until initVideoAds runs, which happens only after the app-info check finishes, fails or
     * is cancelled, so the lifecycle methods null-check it and its two providers.
     */
    private VideoAdsWrapper bonusVideoAdsWrapper;

    private boolean adxTest = true;

    /**
     * On cancel the app falls back to default video ids and then decides the launch dialog; the
     * error listener does the same, so every outcome of loadAppinfo ends with initVideoAds
     * followed by initLaunchPref.
     */
    private AppInfoChecker.OnLoadCanceledListener onLoadCanceledListener
            = new AppInfoChecker.OnLoadCanceledListener() {
        @Override
        public void onCanceled() {
            initVideoAds(); //デフォルト設定で動画広告を初期化
            initLaunchPref();
        }
    };
    private AppInfoChecker.OnLoadErrorListener onLoadErrorListener = new AppInfoChecker.OnLoadErrorListener() {
        @Override
        public void onError() {
                initVideoAds(); //デフォルト設定で動画広告を初期化
                initLaunchPref();
        }
    };
    /**
     * Receives ad settings from the app-info check; banner results decide what fills the top and
     * bottom containers, and video results decide the ids the bonus video wrapper is built with.
     */
    private AppInfoChecker.AdSettingListener adSettingListener = new AppInfoChecker.AdSettingListener() {
        @Override
        public void onBannerAdsFound(HashMap<String, String> bannerAdMap) {
            TrackingApp app = (TrackingApp) getApplicationContext();
            // When the local-mode resource flag is set, the app's bundled banner names replace the
            // map sent by the server, so the server map is ignored.
            boolean customLocalMode = app.getResources().getBoolean(R.bool.ad_setting_local_mode);
            if(customLocalMode){
                app.bannerAdTitles = app.getBannerAdNames();
            }
            else {
                Log.d(app.getClass().getSimpleName(),"[TrakingApp] set bannerAdMap:"+bannerAdMap.toString());
                app.bannerAdTitles = bannerAdMap;
            }
            MyLog.logDebugStatic("ads found: custom banner init");
            // Every provider is tried for both containers; each helper acts only when the slot
            // value names its own provider, so one slot value places at most the matching banner.
            showWebViewNormalBanner(findViewById(R.id.viewAdTop),
                    getBannerAdValue("banner_home_320_50_top"));

            showWebViewNormalBanner(findViewById(R.id.viewAdBottom),
                    getBannerAdValue("banner_home_320_50_bottom"));
            showAdxNormalBanner(findViewById(R.id.viewAdTop),
                    getBannerAdValue("banner_home_320_50_top"), getString(R.string.adx_unit_id_banner_320_50_1));
            showAdxNormalBanner(findViewById(R.id.viewAdBottom),
                    getBannerAdValue("banner_home_320_50_bottom"), getString(R.string.adx_unit_id_banner_320_50_2));

            showFiveNormalBanner(findViewById(R.id.viewAdTop),
                    getBannerAdValue("banner_home_320_50_top"), getString(R.string.five_slot_id_banner_320_50_1));
            showFiveNormalBanner(findViewById(R.id.viewAdBottom),
                    getBannerAdValue("banner_home_320_50_bottom"), getString(R.string.five_slot_id_banner_320_50_2));
            // The flag is set only after the banners above are placed, and needAdxRecBannerPreload
            // runs after it.
            bannerAdSettingLoaded = true;
            needAdxRecBannerPreload();
        }

        @Override
        public void onBannerAdsNotFound() {
            MyLog.logDebugStatic("ads not found: default video init");
            // No banner map arrived, so only the flag changes; banners placed earlier by
            // onAdCreating are left as they are.
            bannerAdSettingLoaded = true;
        }

        @Override
        public void onVideoAdsFound(HashMap<String, HashMap<String, String>> videoAdMap) {
            TrackingApp app = (TrackingApp) getApplicationContext();
            boolean customLocalMode = app.getResources().getBoolean(R.bool.ad_setting_local_mode);
            // Same local-mode choice as for banners: bundled video names win over the server map
            // when the resource flag is set.
            if(customLocalMode){
                app.videoRewardAdTitles = app.getVideoRewardAdNames();
            }
            else {
                Log.d(app.getClass().getSimpleName(),"[TrakingApp] set videoAdMap:"+videoAdMap.toString());
                app.videoRewardAdTitles = videoAdMap;
            }
            MyLog.logDebugStatic("ads found: custom video init");
            // The wrapper is rebuilt after the map is stored, so getVideoAdMap inside initVideoAds
            // sees the new ids.
            initVideoAds();
        }

        @Override
        public void onVideoAdsNotFound() {
            MyLog.logDebugStatic("ads not found: default video init");
            // Falls back to whatever ids getVideoAdMap returns without a server map.
            initVideoAds(); //デフォルト設定で動画広告を初期化
        }
    };

    /**
     * Hooks the new-app and policy buttons, then pads the scroll content's first child by the
     * header height so the content starts below the header; the returned llHeader is the header
     * view handed to the base class.
     */
    @Override
    @Nullable
    public View onCreateHeader() {
        LabeledTextViewButton btnArrival = findViewById(R.id.labeledButtonHeaderNewApp);
        LabeledTextViewButton btnPolicy = findViewById(R.id.labeledButtonHeaderPolicy);
        btnArrival.setOnClickListener(btnArrivalClickListener);
        btnPolicy.setOnClickListener(btnPolicyClickListener);
        View area = findViewById(R.id.headerArea);
        ViewGroup scrollArea = findViewById(R.id.mainScrollView);
        addHeaderHeightScrollAreaPadding(area, scrollArea.getChildAt(0));
        return findViewById(R.id.llHeader);
    }

    /**
     * エントリーボタン
     * */
    public View.OnClickListener btnStartClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(v.getTag() == null)
                showStartDialog();
            else {
                //ボーナス診断
                int day = Integer.parseInt(v.getTag().toString());
                showBonusStartDialog(day);
            }
        }
    };

    public View.OnClickListener btnMiniShindanClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent i = new Intent(TitleBaseActivity.this, MiniShindanActivity.class);
            startActivity(i);
        }
    };

    /**
     * パズルボタン
     */
    public View.OnClickListener btnPuzzleClickListener = new View.OnClickListener() {
        @Override public void onClick(View v) {
            startActivity(new Intent(getApplicationContext(), PuzzleActivity.class));
        }
    };

    private View.OnClickListener btnArrivalClickListener = new View.OnClickListener() {
        @Override public void onClick(View v) {
            showAppListWebViewDialog();
        }
    };
    private View.OnClickListener btnPolicyClickListener = new View.OnClickListener() {
        @Override public void onClick(View v) {
            startActivity(new Intent(getApplicationContext(), PrivacyPolicyActivity.class));
        }
    };
    private View.OnClickListener btnHistoryClickListener = new View.OnClickListener() {
        @Override public void onClick(View v) {
            showHistoryDialog();
        }
    };

    /** ボーナスボタン(4つ)*/
    private View[] btnBonuses;
    /**
     * Used for still-locked bonus buttons; the bonus index is the last character of the view's
     * resource entry name, so btnBonus3 gives '3' and opens the video dialog for bonus 3, which
     * holds only for single-digit suffixes.
     */
    private View.OnClickListener btnBonusClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String resString = getResources().getResourceEntryName(v.getId());
            int day = Integer.parseInt(String.valueOf(resString.charAt(resString.length() - 1)));
            showBonusVideoDialog(day);
        }
    };

    /** 本家サイトへの導線 */
    public View.OnClickListener btnDalterelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AdUtils.openUrl(TitleBaseActivity.this, getString(R.string.url_dalterel_home));
        }
    };

    /**
     * Places the layout's ads: web-view and ADG banners in the top and bottom containers, the
     * 300x250 rect banner for dialogs, and a native ad bound to nativeAdArea; called from onCreate
     * after the image banner manager is set up.
     */
    public void onAdCreating() {
        ViewGroup appViewAdTop = findViewById(R.id.viewAdTop);
        ViewGroup appViewAdBottom = findViewById(R.id.viewAdBottom);

        // setTouchscreenBlocksFocus exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 21) {
            appViewAdTop.setTouchscreenBlocksFocus(true);
            appViewAdBottom.setTouchscreenBlocksFocus(true);
        }

        String appValueAdTop = getBannerAdValue("banner_home_320_50_top");
        String appValueAdBottom = getBannerAdValue("banner_home_320_50_bottom");

        showWebViewNormalBanner(findViewById(R.id.viewAdTop), appValueAdTop);
        showWebViewNormalBanner(findViewById(R.id.viewAdBottom), appValueAdBottom);

        //通常広告
        showAdgeneNormalBanner(appViewAdTop, appValueAdTop, getString(R.string.adg_banner_320_50_1));
        // showAdgeneNormalBanner acts only when the slot value is exactly "adgene" and the
        // container is still empty.
        showAdgeneNormalBanner(appViewAdBottom, appValueAdBottom, getString(R.string.adg_banner_320_50_2));

        AdManager2 adgManager = getADGManager();
        adgManager.createRectBanner(getString(R.string.adg_dialog_banner_300_250_1));

        // ネイティブ広告
        String locationId = getString(R.string.adg_native_1);
        ViewGroup nativeAdArea = findViewById(R.id.nativeAdArea);
        // The native ad is styled with the current theme color, which updateThemeColor later
        // overwrites on the same manager.
        adgManager.mainColor = onSetThemeColor();
        // In test mode a fixed location id replaces the configured one; that same id then becomes
        // the key in secondaryAds.
        if (AdManager2.testMode) {
            locationId = "48636";
        }
        // The native ad is configured but only stored here, keyed by its location id in the
        // manager's secondaryAds map.
        ADG adg = new ADG(adgManager.activity);
        adg.setLocationId(locationId);
        adg.setUsePartsResponse(true);
        // The listener gets the manager, the ad and the target area so it can render the native
        // response into nativeAdArea.
        adg.setAdListener(new NativeAdListener(adgManager, adg, nativeAdArea));
        adg.setEnableTestMode(AdManager2.testMode);
        adg.setInformationIconViewDefault(false);
        adgManager.secondaryAds.put(locationId, adg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order: backend client and push setup, PS-mode check, layout, Five SDK, history and
        // dialog helper, app-info load, ads, config, buttons, tabs, bonuses, header.
        super.onCreate(savedInstanceState);
        labeledViewManager = new LabeledViewManager();

        Context context = getApplicationContext();
        String applicationKey = getString(R.string.key_application);
        String clientKey = getString(R.string.key_client);

        // The API base URL is domain + version + "/", each read from manifest metadata with a
        // built-in default when absent; for a domain "D/" and version "V" the result is "D/V/".
        String domain = AdUtils.getMetaDataString(
                context, "com.nifcloud.mbaas.DOMAIN_URL");
        if (domain == null) {
            domain = "https://mbaas.api.nifcloud.com/";
        }
        String apiVersion = AdUtils.getMetaDataString(
                context, "com.nifcloud.mbaas.API_VERSION");
        if (apiVersion == null) {
            apiVersion = "2013-09-01";
        }
        String apiBaseUrl
                = domain + apiVersion + "/";

        AdUtils.client = new ViewContextInfo(
                context, applicationKey, clientKey, apiBaseUrl);

        AdUtils.serviceCache = new CacheRegistry();
        // The keys and base URL are written to shared preferences only when
        // NCMBApplicationController.a is non-null; the client object above is set in either case.
        if (NCMBApplicationController.a != null) {
            SharedPreferences sp = AdUtils.getSharedPreferences2();
            SharedPreferences.Editor editor = sp.edit();
            editor.putString(
                    "applicationKey", applicationKey);
            editor.putString(
                    "clientKey", clientKey);
            editor.putString(
                    "apiBaseUrl", apiBaseUrl);

            editor.apply();
        }

        // From Android O a notification must belong to a channel, so a default-importance channel
        // with lights, vibration and private lock-screen visibility is created there; older
        // versions skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationContextWrapper wrapper
                    = new NotificationContextWrapper(context);

            NotificationChannel channel = new NotificationChannel(
                    "com.nifcloud.mbaas.push.channel",
                    "NCMB Push Channel",
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("NIF Cloud mobile backend push notification channel");
            channel.enableLights(true);
            channel.enableVibration(true);
            channel.setLightColor(Color.GREEN);
            channel.setLockscreenVisibility(
                    Notification.VISIBILITY_PRIVATE); //ロック画面での通知の可視性
            // The wrapper's manager is fetched lazily from the system service when it has none
            // yet.
            if (wrapper.notificationManager == null) {
                wrapper.notificationManager
                        = (NotificationManager) wrapper.getSystemService(Context.NOTIFICATION_SERVICE);
            }
            wrapper.notificationManager.createNotificationChannel(channel);
        }

        PendingCallbacks pendingCallbacks = PendingCallbacks.getInstance();
        // The pending-callback list must exist before registration, because the catch blocks below
        // flush it.
        if (pendingCallbacks.pending == null) {
            pendingCallbacks.pending = new LinkedList<>();
        }

        // A device without Play services is turned into an IllegalArgumentException so that the
        // generic catch below reports the failure to every pending callback as an ApiException.
        try {
            if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(
                    AdUtils.getClient().context)
                    != ConnectionResult.SUCCESS) {
                throw new IllegalArgumentException(
                        "This device is not supported " +
                                "google-play-services-APK.");
            }

            ApiClient nifCloud = ApiClient.getInstance();
            DeviceRegistrationHandler handler
                    = new DeviceRegistrationHandler(nifCloud);
            nifCloud.register(handler);
        } catch (NoClassDefFoundError e) {

            Log.i("INFO",
                    "For Push Notification function, you must be install " +
                            "Google Play Services in SDK Manager and add the FCM dependency. " +
                            "More information: " +
                            "https://mbaas.nifcloud.com/doc/current/push/basic_usage_android.html");
            PendingCallbacks.getInstance().flushPending(
                    null,
                    new ApiException(
                            new IllegalArgumentException(
                                    "This device is not supported " +
                                            "google-play-services-APK.")));
        } catch (Exception e) {
            Log.e("Error", e.toString());
            PendingCallbacks.getInstance().flushPending(
                    null,
                    new ApiException(
                            new IllegalArgumentException(
                                    "This device is not supported " +
                                            "google-play-services-APK.")));

        }

        // Boolean.parseBoolean gives true only for "true" ignoring case, so any other resource
        // value leads to quitPsMode.
        final boolean PS_MODE = Boolean.parseBoolean(getString(R.string.ps_mode));
        if(!PS_MODE){
            quitPsMode();
        }

        // The layout must be set before any findViewById below, including those in loadAppinfo and
        // onAdCreating.
        setContentView(R.layout.activity_tmp_title);

        // The Five SDK is initialized at most once per process, checked through FiveState; a
        // failure is logged and rethrown, which aborts onCreate.
        if (needFiveAdInitialization()) {
            FiveConfig fiveConfig = new FiveConfig(getString(R.string.five_app_id));
            fiveConfig.formats = EnumSet.of(FiveFormat.CUSTOM_LAYOUT);
            fiveConfig.testMode = getResources().getBoolean(R.bool.video_ads_test_mode);
            if (!FiveState.isInitialized()) {
                try {
                    FiveInitializer.initialize(this, fiveConfig);
                } catch (Throwable e) {
                    ErrorLogger.log(e);
                    throw e;
                }
                MyLog.logDebugStatic("five initialized");
            }
        }

        // Two result classes keep history with the (this, 1) constructor; every other result class
        // uses the default one.
        Class<?> resultClass = ConstChild.RESULT_CLASS;
        if (resultClass.getSimpleName().equals("CharaTestResultActivity"))
            history = new AppPreferences(this,1);
        else if(resultClass.getSimpleName().equals("SlideGraphResultActivity"))
            history = new AppPreferences(this,1);
        else
            history = new AppPreferences(this);

        //ダイアログコントローラー初期化
        shindanDialogController = new DialogHelper(this, onSetThemeColor());

        // Runs after history and the dialog helper exist, because its listeners call
        // initLaunchPref and the dialog methods.
        loadAppinfo();

        ownAdsManager = new ImageBannerView(this, findViewById(R.id.scrollAdArea));
        ownAdsManager.fetchIds();
        onAdCreating();

        // Published globally so startPlayActivity2 and addViewSizestoConfig work on the same
        // object through AdHelper.config.
        config = new AdConfig2();
        config.loadAdSettings(this);
        AdHelper.setConfig(config);

        // getViewId returning 0 means the current layout has no view of that name, so optional
        // buttons are wired only in layouts that define them.
        if(getViewId("btnStart") != 0)
        {
            View btnStart = findViewById(R.id.btnStart);
            if(btnStart != null)
                btnStart.setOnClickListener(btnStartClickListener);
        }
        if(getViewId("btnPuzzle") != 0){
            View btnPuzzle = findViewById(R.id.btnPuzzle);
            if(btnPuzzle != null)
                btnPuzzle.setOnClickListener(btnPuzzleClickListener);
        }
        if(getViewId("btnMiniShindan") != 0){
            View btnMiniShindan = findViewById(R.id.btnMiniShindan);
            if(btnMiniShindan != null)
                btnMiniShindan.setOnClickListener(btnMiniShindanClickListener);
        }
        // Labeled buttons also join labeledViewManager so they follow theme color changes.
        if(getViewId("mainContentsLabeledButtonPuzzle") != 0){
            LabeledTextViewButton ltvButtonPuzzle = findViewById(R.id.mainContentsLabeledButtonPuzzle);
            if(ltvButtonPuzzle != null) {
                ltvButtonPuzzle.addToGroup(labeledViewManager);
                ltvButtonPuzzle.setOnClickListener(btnPuzzleClickListener);
            }
        }
        if(getViewId("mainContentsLabeledButtonStart") != 0){
            LabeledTextViewButton ltvButtonStart = findViewById(R.id.mainContentsLabeledButtonStart);
            if(ltvButtonStart != null) {
                ltvButtonStart.addToGroup(labeledViewManager);
                ltvButtonStart.setOnClickListener(btnStartClickListener);
            }
        }
        if(getViewId("btnDalterel") != 0) {
            View btnDalterel = findViewById(R.id.btnDalterel);
            if(btnDalterel != null)
                btnDalterel.setOnClickListener(btnDalterelClickListener);
        }

        // Unlike the optional buttons, the history button is looked up without a guard, so every
        // layout used here must contain btnHistory.
        btnHistory = findViewById(R.id.btnHistory);
        btnHistory.setOnClickListener(btnHistoryClickListener);
        btnHistory.addToGroup(labeledViewManager);

        initTabs();

        // Array position i matches bonuses[i]; onStart, updateLockViews and updateThemeColor all
        // rely on this order, and removeLockView and the video dialog use the same index in their
        // id names.
        btnBonuses = new View[]{
                findViewById(R.id.btnBonus0),
                findViewById(R.id.btnBonus1),
                findViewById(R.id.btnBonus2),
                findViewById(R.id.btnBonus3)
        };

        // A started ADG view is cached in the fragment holder's cacheViewById map under the key
        // "adg".
        ADG adGene = AdgDialogFragment.createAdView(this);
        adGene.start();
        AdgDialogFragment.getOrCreateHolder(getSupportFragmentManager()).cacheViewById.put("adg", adGene);

        // Header setup and the scroll listener run last, once the layout and header buttons exist.
        initializeHeader();
        ObservableScrollView scrollArea = findViewById(R.id.mainScrollView);
        applyObservableScrollListener(scrollArea);
    }

    /**
     * Loads the contents main activity by class name, starts it and finishes this activity.
     */
    private void quitPsMode() {
        Class<?> mainClass;
        try {
            mainClass = Class.forName("net.dalterel.pstemp.contents.MainActivity");
        } catch (ClassNotFoundException e) {
            Log.w(getClass().getSimpleName(), "[warn] ClassNotFoundException: Not Found MainActivity for Patch");
            mainClass = null;
        }
        startActivity(new Intent(this, mainClass));
        finish();
    }

    /**
     * Empty body, so the splash(3000) call after the update dialog does nothing unless a subclass
     * overrides it.
     */
    public void splash(int skipSplashTime){
    }


    /**
     * First launch is detected by an empty saved date; otherwise an update is detected when the
     * saved version differs from getVersionName(), e.g. saved "1.2" and current "1.3". A blank
     * text resource turns off that dialog.
     */
    public void initLaunchPref(){
        if (history.isDateEmpty() && !getString(R.string._dialog_inform_text_first).equals("")) { //最初の起動時
            showFirstDialogSequence();
        } else if (!history.getVersion().equals(getVersionName()) && !getString(R.string._dialog_inform_text_update).equals("")) { //バージョンアップ時
            showUpdatedConfirmDialog();
        }
    }

    /**
     * Builds a new bonus video wrapper each time it runs, replacing any earlier one; the main and
     * sub ids come from the "video_title_bonus" map, and muting follows the test-mode resource.
     */
    public void initVideoAds(){
        MobileAds.initialize(this, new AdInitListener());
        MyLog.logDebugStatic("initVideoAds");
        initTabPointVideoAds();
        HashMap<String, String> ids = getVideoAdMap("video_title_bonus");
        VideoAdsWrapper.muted = getResources().getBoolean(R.bool.video_ads_test_mode);
        bonusVideoAdsWrapper = new VideoAdsWrapper(this);
        bonusVideoAdsWrapper.configure(ids.get("main"), ids.get("sub"), VideoAdsWrapper.VideoAdType.BONUS);
        // This activity receives the finished events of both providers, while closed and skip
        // events go to the two listener fields at the end of the class.
        bonusVideoAdsWrapper.mainProvider.setFinishedListener(this);
        bonusVideoAdsWrapper.subProvider.setFinishedListener(this);
        bonusVideoAdsWrapper.setClosedListener(bonusVideoAdsClosedListener);
        bonusVideoAdsWrapper.setSkipListener(bonusVideoAdsSkippedListener);

        if(bonusVideoAdsWrapper.mainProvider.isLoaded2())
            MyLog.logDebugStatic("ロードエラー!!!!!!!!!!!!!!!!!!!!!!");
        else
            MyLog.logDebugStatic("OK!!!!!!!!!!!!!!!!!!!!!!" + bonusVideoAdsWrapper.mainProvider.getNetworkName());
    }

    /**
     * Removes the splash view if the layout has one, then starts the app-info check with listeners
     * for new versions, ad settings, errors and cancellation.
     */
    public void loadAppinfo(){
        if(getViewId("splash") != 0) {
            AdUtils.detachFromParent(findViewById(getViewId("splash")));
        }

        AppInfoChecker infoChecker = new AppInfoChecker(TitleBaseActivity.this);
        infoChecker.setUseProgressDialog(true);

        // Both outcomes decide the launch dialog; a newer release additionally shows the update
        // bar.
        infoChecker.setOnNewAppVersionFoundListener(new AppInfoChecker.OnNewAppVersionFoundListener() {
            @Override
            public void onFound() {
                //新しいバージョンのアプリがリリースされている場合
                initLaunchPref();
                showUpdateInfoBar();
            }

            @Override
            public void onNotFound() {
                initLaunchPref();
            }
        });
        infoChecker.setAdSettingListener(adSettingListener);
        infoChecker.setOnLoadErrorListener(onLoadErrorListener);
        infoChecker.setOnLoadCanceledListener(onLoadCanceledListener);

        boolean result = infoChecker.getAppInfo();

        // When getAppInfo returns false, video ads and launch dialogs are set up right away with
        // defaults instead of waiting for a listener.
        if (!result) {
            initVideoAds();
            initLaunchPref();
        }
    }

    /**
     * Shows the bar; both buttons hide it again, and the action button also opens the store page.
     */
    public void showUpdateInfoBar(){
        final View infoBar = findViewById(R.id.infoBar);
        View closeButton = findViewById(R.id.infoBarCloseBtn);
        View actionButton = findViewById(R.id.infoBarActionBtn);
        infoBar.setVisibility(View.VISIBLE);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoBar.setVisibility(View.GONE);
            }
        });
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoBar.setVisibility(View.GONE);
                showPlayStore();
            }
        });
    }

    /** 初回起動時にダイアログを順に表示*/
    public void showFirstDialogSequence() {
        DialogShower.SingleClickListener l = new DialogShower.SingleClickListener() {
            @Override
            public void onClick(BaseDialogFragment dialog, View view) {
                dialog.dismiss();
                DialogShower.SingleClickListener l2 = new DialogShower.SingleClickListener() {
                    @Override
                    public void onClick(BaseDialogFragment dialog, View view) {
                        dialog.dismiss();

                        DialogShower.SingleClickListener l3 = new DialogShower.SingleClickListener() {
                            @Override
                            public void onClick(BaseDialogFragment dialog, View view) {
                                dialog.dismiss();
                                DialogShower.SingleClickListener l4 = new DialogShower.SingleClickListener() {
                                    @Override
                                    public void onClick(BaseDialogFragment dialog, View view) {
                                        dialog.dismiss();
                                        //初回起動について保存. 以降はこのダイアログは表示されない
                                        history.saveLaunchInfo();
                                    }
                                };
                                // Each step is skipped while the helper still reports a dialog as
                                // showing, which ends the chain without saving launch info.
                                if (!shindanDialogController.isShowingDialog()) {
                                    shindanDialogController.showDialog(l4,
                                            String.format("『%s』",
                                                    shindanDialogController.getActivity().getString(com.socdm.d.adgeneration.R.string.app_name)),
                                            String.format("それでは本編『%s』を、どうぞお楽しみください(*^^*)",
                                                    shindanDialogController.getActivity().getString(com.socdm.d.adgeneration.R.string.app_name)),
                                            "OK",
                                            ResourcesCompat.getDrawable(shindanDialogController.getActivity().getResources(),
                                                    R.drawable.title_motif, null));
                                }
                            }
                        };
                        // The privacy policy step uses DialogShower directly with a web-view
                        // config whose page path comes from a string resource and may be served
                        // from cache.
                        DialogShower helper = new DialogShower(shindanDialogController.getActivity());
                        DialogBinder.WebViewConfig params = helper.new WebViewConfig();
                        params.htmlPath = shindanDialogController.getActivity().getString(R.string.webview_privacy_policy_html_path);
                        params.skipCache = false;
                        params.textColor = shindanDialogController.getThemeColor();
                        params.titleText = "個人情報保護方針";
                        params.messageText = "Quizmarkでは個人情報の保護を徹底いたします(*^^*)";
                        params.labels = new String[]{"OK"};
                        helper.showSingleWebViewDialog(l3, params, shindanDialogController.getDefaultDismissDialogCallback());
                    }
                };
                if (!shindanDialogController.isShowingDialog()) {
                    shindanDialogController.showDialog(l2, "広告について",
                            "コンテンツを無料でご提供するために、アプリ内には広告が表示されます。何卒、ご理解ご了承のほど、よろしくお願い申し上げますm(__)m",
                            "OK",
                            ResourcesCompat.getDrawable(shindanDialogController.getActivity().getResources(),
                                    R.drawable.site_top, null));
                }
            }
        };
        String msg = getString(R.string._dialog_inform_text_first);
        if (!shindanDialogController.isShowingDialog()) {
            shindanDialogController.showDialog(l, "ようこそ！", msg, "OK",
                    ResourcesCompat.getDrawable(shindanDialogController.getActivity().getResources(),
                            R.drawable.title_motif, null));
        }
    }

    /**
     * Saving launch info on OK stores the current version, so initLaunchPref will not pick this
     * dialog again until the version changes.
     */
    public void showUpdatedConfirmDialog(){
        DialogShower.SingleClickListener l = new DialogShower.SingleClickListener() {
            @Override
            public void onClick(BaseDialogFragment dialog, View view) {
                dialog.dismiss();
                history.saveLaunchInfo();
                splash(3000);
            }
        };
        String msg = getString(R.string._dialog_inform_text_update);
        if (!shindanDialogController.isShowingDialog()) {
            shindanDialogController.showDialog(l, "更新しました", msg, "OK",
                    ResourcesCompat.getDrawable(shindanDialogController.getActivity().getResources(),
                            R.drawable.title_motif, null));
        }
    }

    /**
     * Confirm dialog for the main diagnosis; its layout follows the start-dialog ad slot value,
     * and the right button starts play through startMainShindanPlay.
     */
    private void showStartDialog(){
        DialogShower.DoubleClickListener l = new DialogShower.DoubleClickListener() {
            @Override
            public void onClickLeft(BaseDialogFragment dialog, View view) {
                dialog.dismiss();
            }

            @Override
            public void onClickRight(BaseDialogFragment dialog, View view) {
                dialog.dismiss();
                startMainShindanPlay();
            }
        };
        shindanDialogController.showDialogForType(l, getString(com.socdm.d.adgeneration.R.string.app_name),
                getBannerAdValue("banner_home_300_200_start_dialog"));
    }

    private void showBonusStartDialog(final int bonusNo){
        DialogShower.DoubleClickListener l = new DialogShower.DoubleClickListener() {
            @Override
            public void onClickLeft(BaseDialogFragment dialog, View view) {
                dialog.dismiss();
            }

            @Override
            public void onClickRight(BaseDialogFragment dialog, View view) {
                dialog.dismiss();
                startBonusPlayActivity(bonusNo);
            }
        };
        String title = bonuses[bonusNo].entryName;
        String adTag = getBannerAdValue("banner_home_300_200_start_dialog");
        int themeColor = bonuses[bonusNo].getColor();

        if ("adgene".equals(adTag)) {
            shindanDialogController.showDiagnosisStart(l, title, themeColor);
        } else if (adTag.contains("adx")) {
            shindanDialogController.showDiagnosisStartSimple(l, title, themeColor);
        } else if (adTag.contains("https://")) {
            shindanDialogController.showDiagnosisStartUrl(l, title, adTag, themeColor);
        } else if (adTag.contains("five")) {
            shindanDialogController.showDiagnosisStartList(l, title, themeColor);
        }
    }

    /**
     * The message switches to the active format filled with the saved date when a result exists,
     * and the same check hides or shows the right-hand button.
     */
    private void showHistoryDialog(){
        String msg = getString(R.string._dialog_history_text_nonactive);
        final boolean enableRight = history.hasResult();
        if(enableRight)
            msg = String.format(getString(R.string._dialog_history_text_active), history.date);

        DialogShower.DoubleClickListener l = new DialogShower.DoubleClickListener() {
            @Override
            public void onClickLeft(BaseDialogFragment dialog, View view) {
                dialog.dismiss();
            }

            @Override
            public void onClickRight(BaseDialogFragment dialog, View view) {
                dialog.dismiss();
                // History is checked again at click time before opening the result screen.
                if (history.hasResult()) {
                    startHistoryResultActivity();
                }
            }
        };

        String adTag = getBannerAdValue("banner_home_300_200_history_dialog");

        // Each branch sets the showing flag before creating its dialog, so a repeated tap while
        // the dialog opens is ignored.
        if ("adgene".equals(adTag)) {
            if (!shindanDialogController.isShowingDialog()) {
                shindanDialogController.setShowingDialog(true);
                DialogShower helper = new DialogShower(shindanDialogController.getActivity());
                DialogBinder.DefaultConfig params = helper.new DefaultConfig();
                params.titleText = "診断履歴 [PR]";
                params.messageText = msg;
                params.labels = new String[]{"キャンセル", "結果を見る"};
                params.textColor = shindanDialogController.getThemeColor();
                params.labelVisibility = new boolean[]{true, enableRight};
                helper.showDoubleAdgeneDialog(l, params, shindanDialogController.getDefaultDismissDialogCallback());
            }
        } else if (adTag.contains("adx")) {
            // adxの場合はダイアログを表示しない
            if (!shindanDialogController.isShowingDialog()) {
                shindanDialogController.setShowingDialog(true);
                DialogShower helper = new DialogShower(shindanDialogController.getActivity());
                DialogBinder.DefaultConfig params = helper.new DefaultConfig();
                params.titleText = "診断履歴 [PR]";
                params.messageText = msg;
                params.labels = new String[]{"キャンセル", "結果を見る"};
                params.textColor = shindanDialogController.getThemeColor();
                params.labelVisibility = new boolean[]{true, enableRight};
                shindanDialogController.getDefaultDismissDialogCallback();
                shindanDialogController.setShowingDialog(false);
            }
        } else if (adTag.contains("https://")) {
            if (!shindanDialogController.isShowingDialog()) {
                shindanDialogController.setShowingDialog(true);
                DialogShower helper = new DialogShower(shindanDialogController.getActivity());
                DialogBinder.WebViewConfig params = helper.new WebViewConfig();
                params.htmlPath = adTag;
                params.skipCache = true;
                params.textColor = shindanDialogController.getThemeColor();
                params.titleText = "診断履歴 [PR]";
                params.messageText = msg;
                params.labels = new String[]{"キャンセル", "結果を見る"};
                // The web-view dialog takes five sixths of the width.
                params.widthRatio = 0.8333333F;
                params.labelVisibility = new boolean[]{true, enableRight};
                helper.showDoubleWebViewDialog(l, params, shindanDialogController.getDefaultDismissDialogCallback());
            }
        } else if (adTag.contains("five") && !shindanDialogController.isShowingDialog()) {
            shindanDialogController.setShowingDialog(true);
            DialogShower helper = new DialogShower(shindanDialogController.getActivity());
            DialogBinder.DefaultConfig params = helper.new DefaultConfig();
            params.titleText = "診断履歴 [PR]";
            params.messageText = msg;
            params.labels = new String[]{"キャンセル", "結果を見る"};
            params.textColor = shindanDialogController.getThemeColor();
            params.labelVisibility = new boolean[]{true, enableRight};
            helper.showDoubleFiveDialog(l, params, shindanDialogController.getDefaultDismissDialogCallback());
        }
    }


    /**
     * Returns early without a dialog collection; otherwise the fragment and its view-create
     * listener are stored under the same "bonusVideoDialog" tag, replacing earlier entries with
     * that tag, so the listener is found when the fragment builds its view.
     */
    private void showBonusVideoDialog(final int bonusNo) {
        final DialogCollection dc = getDialogCollection();
        if (dc == null) return;
        MotifDialogFragment df = new MotifDialogFragment();
        BaseDialogFragment.setThemeColor(df, bonuses[bonusNo].getColor());
        DialogUnitFragment.setHeaderTitle(df, "付録診断");
        DialogUnitFragment.setButtonTexts(df, new String[]{
                "キャンセル", "動画を観る"
        });
        String videoDialog = "bonusVideoDialog";
        dc.dialogs.put(videoDialog, df);
        ViewCreateListener createListener = new ViewCreateListener() {
            @Override
            public void onCreateView(final BaseDialogFragment dialog,
                                     BaseDialogFragment.DialogLayout dl,
                                     String tag) {
                dl.buttons.get(0).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dl.buttons.get(1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The zone index is set to the bonus number before showing, so the closed
                        // and skip listeners receive that number; the dialog is dismissed whether
                        // or not the ad could play.
                        if(bonusVideoAdsWrapper.isPlayable()){
                            bonusVideoAdsWrapper.setZoneIndex(bonusNo);
                            bonusVideoAdsWrapper.showAd();
                        }
                        dialog.dismiss();
                    }
                });

                // Playability is read when the view is built: without a playable ad the error text
                // is shown and the watch button stops taking clicks.
                if (bonusVideoAdsWrapper.isPlayable()) {
                    dl.titleView.setText(getString(R.string._dialog_bonus_text));
                    dl.buttons.get(1).setClickable(true);

                }
                else{
                    dl.titleView.setText(getString(R.string._dialog_video_error_text));
                    dl.buttons.get(1).setClickable(false);
                }

                // The dialog's motif is copied from the home screen's ivBonusN view found by name,
                // e.g. bonus 2 reads "ivBonus2"; the cast requires that view's drawable to be a
                // BitmapDrawable.
                TitleBaseActivity a = TitleBaseActivity.this;
                String ivMotifId = new StringBuilder()
                        .append("ivBonus")
                        .append(bonusNo)
                        .toString();
                final ImageView ivMotif =
                        a.findViewById(a.getResources().getIdentifier(
                                ivMotifId, "id", a.getPackageName()));
                ((ImageView)dl.contentArea.findViewById(R.id.ivMotif))
                        .setImageBitmap(((BitmapDrawable)ivMotif.getDrawable()).getBitmap());
            }
        };
        dc.viewCreateListeners.put(videoDialog, createListener);
        df.show(getSupportFragmentManager(), videoDialog);
    }

    /**
     * Single-button web-view dialog with the new-app list, loaded without cache.
     */
    private void showAppListWebViewDialog(){
        DialogShower.SingleClickListener l = new DialogShower.SingleClickListener() {
            @Override
            public void onClick(BaseDialogFragment dialog, View view) {
                dialog.dismiss();
            }
        };
        if (!shindanDialogController.isShowingDialog()) {
            shindanDialogController.setShowingDialog(true);
            DialogShower helper = new DialogShower(shindanDialogController.getActivity());
            DialogBinder.WebViewConfig params = helper.new WebViewConfig();
            params.htmlPath = "https://quizmark.example/banner_ad/android_cutin/index.html";
            params.skipCache = true;
            params.textColor = shindanDialogController.getThemeColor();
            params.titleText = "新着アプリ一覧";
            params.messageText = "Quizmark×Northfieldの診断シリーズです(*^^*)";
            params.labels = new String[]{"OK"};
            helper.showSingleWebViewDialog(l, params, shindanDialogController.getDefaultDismissDialogCallback());
        }
    }


    /**
     * Exit confirmation showing the same app list; only the right button finishes the activity.
     */
    private void showAppListWebViewAtFinishDialog(){
        DialogShower.DoubleClickListener l = new DialogShower.DoubleClickListener() {
            @Override
            public void onClickLeft(BaseDialogFragment dialog, View view) {
                dialog.dismiss();
            }

            @Override
            public void onClickRight(BaseDialogFragment dialog, View view) {
                dialog.dismiss();
                finish();
            }
        };
        if (!shindanDialogController.isShowingDialog()) {
            shindanDialogController.setShowingDialog(true);
            DialogShower helper = new DialogShower(shindanDialogController.getActivity());
            DialogBinder.WebViewConfig params = helper.new WebViewConfig();
            params.htmlPath = "https://quizmark.example/banner_ad/android_cutin/index.html";
            params.skipCache = true;
            params.textColor = shindanDialogController.getThemeColor();
            params.titleText = "新着アプリ一覧";
            params.messageText = "アプリを終了しますか？";
            params.labels = new String[]{"キャンセル", "アプリを終了"};
            helper.showDoubleWebViewDialog(l, params, shindanDialogController.getDefaultDismissDialogCallback());
        }
    }

    /**
     * Back is intercepted and super is not called, so the activity closes only from the exit
     * dialog's right button.
     */
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showAppListWebViewAtFinishDialog();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @SuppressWarnings("unused")
    private ClickCallback exitBtnClickListener = new ClickCallback() {
        public void  onClick() {
            //プッシュ通知由来の開封なら
            if(getIntent().getStringExtra("com.nifty.RichUrl") != null
                    && !getIntent().getStringExtra("com.nifty.RichUrl").equals("")){
                getIntent().removeExtra("com.nifty.RichUrl");
            }
            TitleBaseActivity.this.finish();
        }
    };

    /**
     * Resumes both video providers, reloads history, refreshes bonus locks, then copies the last
     * result into config: percent into sortOrder, detail into urlSuffix, and date into note.
     */
    @Override
    public void onResume() {
        super.onResume();

        if(this.bonusVideoAdsWrapper != null) {
            if (this.bonusVideoAdsWrapper.mainProvider != null) {
                this.bonusVideoAdsWrapper.mainProvider.resume(this);
            }
            if (this.bonusVideoAdsWrapper.subProvider != null) {
                this.bonusVideoAdsWrapper.subProvider.resume(this);
            }
        }

        // 結果履歴のロード + ボーナス解放チェック
        history.loadResultData();
        updateLockViews();

        if(history.hasResult()){ //結果があり
            //前回の結果をそのまま渡す
            AdConfig2 config = this.config;
            config.sortOrder = history.percent;
            config.urlSuffix = history.detail;

            //日付もつけて引き継ぐ
            config.note = history.date;

            int diagnosisType = history.mode;
        }
    }

    /**
     * Pauses the video providers that exist, mirroring onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if(this.bonusVideoAdsWrapper != null) {
            if (this.bonusVideoAdsWrapper.mainProvider != null) {
                this.bonusVideoAdsWrapper.mainProvider.pause(this);
            }
            if (this.bonusVideoAdsWrapper.subProvider != null) {
                this.bonusVideoAdsWrapper.subProvider.pause(this);
            }
        }
    }

    /**
     * Destroys the video providers, resets the ad click count, releases the image banners and
     * replaces the shared bitmap cache with a new empty map.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        if(this.bonusVideoAdsWrapper != null) {
            if (this.bonusVideoAdsWrapper.mainProvider != null) {
                this.bonusVideoAdsWrapper.mainProvider.destroy(this);
            }
            if (this.bonusVideoAdsWrapper.subProvider != null) {
                this.bonusVideoAdsWrapper.subProvider.destroy(this);
            }
        }
        if(config != null)
            config.adClickCount = 0;

        if (dStart != null)
            dStart = null;

        if (dHistory != null)
            dHistory = null;

        if (dBonus != null)
            dBonus = null;

        ownAdsManager.release();

        BitmapCache.cache = null;
        BitmapCache.cache = new HashMap<>();
    }

    /**
     * Spreads a theme color to the ADG manager (then startAll), the dialog helper, the bonus area
     * background, each bonus button's lock label and pressed state, and all grouped labeled
     * buttons.
     */
    @Override
    public void updateThemeColor(int themeColor){
        super.updateThemeColor(themeColor);
        getADGManager().mainColor = themeColor;
        getADGManager().startAll();

        shindanDialogController.setThemeColor(themeColor);
        // The bonus area gets the theme color at alpha 25 as background, with its padding kept.
        AdUtils.setBackgroundColorKeepPadding(findViewById(R.id.bonusContentArea), AdUtils.withAlpha(onSetThemeColor(), 25));

        // Each bonus button's lock label, if that layout defines one, sits in the button's parent
        // and takes the theme color; the button gets a transparent background that shows the tint
        // when pressed.
        for (View v : btnBonuses) {
            View parentView = (View) v.getParent();
            LabeledTextView lockLabel = null;

            if (getViewId("bonusLockedLabeledTextView") != 0)
            {
                lockLabel = parentView.findViewById(getViewId("bonusLockedLabeledTextView"));
            }

            if (lockLabel != null) {
                lockLabel.textView.setTextColor(themeColor);
                lockLabel.labelTextView.setTextColor(themeColor);
            }
            AdUtils.setBackgroundKeepPadding(v, AdUtils.createPressedStateDrawable
                    (Color.TRANSPARENT, AdUtils.withAlpha(themeColor, 25)));
        }


        // Grouped labeled buttons get the theme color for both texts, and their second margin
        // value is a tinted color at alpha 25.
        labeledViewManager.setTextColors(themeColor, themeColor);
        labeledViewManager.setMargins(0, AdUtils.withAlpha(themeColor, 25), 0, 0);
    }


    /**
     * Opens the bonus play screen, passing the bonus index as the "bonusNo" extra.
     */
    private void startBonusPlayActivity(int bonusNo) {
        Intent intent = new Intent(this, V2BonusShindanPlayActivity.class);
        intent.putExtra("bonusNo", bonusNo);
        startActivity(intent);
    }

    private void showWebViewNormalBanner(ViewGroup adParent,String domain){
        if (domain.contains("https://")) {
            showInlineNormalBannerWebView(adParent, domain);
        }
    }

    /**
     * The empty-container check keeps a second call from stacking another banner in the same slot.
     */
    private void showAdgeneNormalBanner(ViewGroup adParent, String domain, String locationId) {
        AdManager2 adgManager = getADGManager();
        if (adParent.getChildCount() == 0 && domain.equals("adgene")) {
            adgManager.createBanner(locationId);
            adgManager.attachBanner(adParent, locationId);
        }
    }

    private void showAdxNormalBanner(ViewGroup adParent, String domain, String unitId) {
        // adxのバナーは表示しない
        domain.equals("adx");
    }

    /**
     * Loads a 320x50 Five banner with a close button into the container only when the slot value
     * is exactly "five".
     */
    private void showFiveNormalBanner(ViewGroup adParent,String domain,String unitId){


        if (domain.equals("five")) {
            FiveAdLoader.FiveAdOptions options = FiveAdLoader.createOptions();
            options.useLayoutSize = true;
            options.showCloseButton = true;
            FiveAdLoader.load(TitleBaseActivity.this, unitId, adParent, AdSizes.create(TitleBaseActivity.this, 320, 50), options);
        }
    }
    /**
     * Runs on every start, so each button's listener follows the current released state: released
     * bonuses open the bonus start dialog through their index tag, locked ones open the video
     * dialog.
     */
    @Override public void onStart() {
        super.onStart();
        for(int i = 0;i < btnBonuses.length; i++) {
            btnBonuses[i].setTag(i);
            btnBonuses[i].setOnClickListener(bonuses[i].released? btnStartClickListener : btnBonusClickListener);
        }
    }
    /**
     * Refreshes every bonus entry; used by onResume and after a rewarded video closes.
     */
    private void updateLockViews() {
        for (int i = 0;i < btnBonuses.length; i++) {
            updateLockView(i);
        }
    }
    /**
     * Acts only for released bonuses: removes the lock and switches the button to the start
     * listener; nothing here locks an entry again.
     */
    private void updateLockView(final int index) {
        if (bonuses[index].released) {
            removeLockView(index);
            btnBonuses[index].setOnClickListener(btnStartClickListener);
        }
    }

    /**
     * The lock view is found by name, e.g. index 1 gives "lock1"; once removed, later calls find
     * nothing and return.
     */
    private void removeLockView(int index) {
        int lockViewId = getResources().getIdentifier("lock" + index, "id", getPackageName());

        if(lockViewId != 0) {
            if(findViewById(lockViewId) != null) {
                View lockLabel = findViewById(lockViewId);
                ViewGroup parent = (ViewGroup) lockLabel.getParent();
                parent.removeView(lockLabel);
            }
        }
    }

    public void testSetting(){
        testSetting(getResources().getBoolean(R.bool.video_ads_test_mode));
    }
    /**
     * In test mode a fixed result with score 100 and the current date is saved, so the history
     * dialog has something to show.
     */
    public void testSetting(boolean testMode){
        if(testMode)
            BaseResultActivity.saveResultData(getApplicationContext(), 100, "test result", getDateStr());
    }

    public void _startPlayActivity(){
        Intent i = new Intent(this, CustomPlayActivity.class);
        startActivity(i);
    }
    /**
     * Same play screen, with the entered name passed as the "replaceName" extra.
     */
    public void _startPlayActivity(String replace_name){
        Intent i = new Intent(this, CustomPlayActivity.class);
        i.putExtra("replaceName", replace_name);
        startActivity(i);
    }

    /*エントリー開始時のメイン処理群*/
    public void startMainShindanPlay(){
        if(canReplaceTargetName) {
            showReplaceNameDialog();
        } else {
            _startPlayActivity();
        }
    }

    public void startPlayActivity2WithReplaceName(String replaceName){
        startPlayActivity2WithReplaceName(replaceName, PlayActivity2.class);
    }

    /**
     * The caller picks the screen class; the shared config is updated with view sizes first, then
     * passed as the "config" extra along with the mode flags and name.
     */
    public void startPlayActivity2WithReplaceName(String replaceName, Class<?> lastViewShowActivity){
        addViewSizestoConfig();
        Intent i = new Intent(this, lastViewShowActivity);
        i.putExtra("config", AdHelper.config);
        i.putExtra("BonusMode", false);
        i.putExtra("replaceName", replaceName);
        i.putExtra("PlayMode", "mainMode");
        startActivity(i);
    }

    /**
     * Same as the replace-name variant but without a name, always opening PlayActivity2.
     */
    public void startPlayActivity2(){
        addViewSizestoConfig();
        Intent i = new Intent(this, PlayActivity2.class);
        i.putExtra("config", AdHelper.config);
        i.putExtra("BonusMode", false);
        i.putExtra("PlayMode", "mainMode");
        startActivity(i);
    }

    /**
     * Width is the screen width minus both paddings on each side, e.g. 1080 px with area padding
     * 32 and text padding 16 gives 1080 - 64 - 32 = 984. The tab section height is read from the
     * laid-out view and is 0 if layout has not happened yet.
     */
    private void addViewSizestoConfig(){
        int w = AdUtils.getScreenSize(this).x;
        Resources res = getResources();
        w = w - res.getDimensionPixelSize(R.dimen.port_3_txt_area_padding_h) * 2;
        w = w - res.getDimensionPixelSize(R.dimen.port_3_txt_padding) * 2;
        AdHelper.config.width = w;

        int h = findViewById(R.id.section_tab).getHeight();
        AdConfig2 config = AdHelper.config;
        config.itemCount = h;
        config.selectedIndex = h;
    }

    /**
     * Opens the name dialog only when no dialog is showing and returns whether it did.
     */
    public boolean showReplaceNameDialog(){
        if(!isDialogShowing()) {
            dReplaceName = createConfirmDialog(replaceNameDialogInterface);
            dReplaceName.show();
            currntShowingDialog = dReplaceName;
            return true;
        }
        return false;
    }

    /**
     * Builds the name dialog: four button labels, a header plus a single-line name form limited to
     * 12 characters, and the message text.
     */
    private ConfirmDialog.ConfirmDialogCallback replaceNameDialogInterface
            = new ConfirmDialog.ConfirmDialogCallback(){
        @Override public void setButtons(TextView btnNLeft, TextView btnRLeft, TextView btnNRight, TextView btnRRight) {
            btnNLeft.setText(getString(R.string.fa_cancel));
            btnRLeft.setText(getString(R.string.fa_play));
            btnNRight.setText(getString(R.string._common_btn_cancel));
            btnRRight.setText(getString(R.string._btn_start_sm));
        }

        @Override public void setEyecatch(LinearLayout customLayout) {
            customLayout.addView(createDialogHeader(getString(R.string._dialog_header_replace_name)));
            ViewGroup section = (ViewGroup)getLayoutInflater()
                    .inflate(R.layout.section_dialog_single_form, null);

            etUnitReplaceName = getEditTextUnitFactory().createSingleLineTextForm((ViewGroup) section.findViewById(R.id.etUnit));
            etUnitReplaceName.labelTitle = "お名前";
            etUnitReplaceName.maxLength = 12;
            etUnitReplaceName.addViews();

            customLayout.addView(section);
        }

        @Override public void setMessage(TextView message) {
            message.setText(getString(R.string._dialog_replace_name_text));
        }

        @Override public void onLeftClick(View v) {
            currntShowingDialog.dismiss();

        }

        // Play starts only with a valid name; otherwise the dialog stays open.
        @Override public void onRightClick(View v) {
            if (etUnitReplaceName != null && etUnitReplaceName.valid) {
                _startPlayActivity(etUnitReplaceName.value);
                currntShowingDialog.dismiss();
            }
        }
    };

    /**
     * Callback for the first-launch info dialog built by createFirstLaunchDialog: title image,
     * first-launch text, and an OK that dismisses the current dialog.
     */
    private DialogViews.DialogViewCallback firstInformDialogInterface = new DialogViews.DialogViewCallback() {
        @Override public void setEyecatch(LinearLayout customLayout) {
            Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.title_motif);
            ImageView iv = (ImageView)getLayoutInflater().inflate(R.layout._dialog_imageview, null);
            iv.setImageBitmap(bm);
            customLayout.addView(iv);
        }
        @Override public void setMessage(TextView messageLeft, TextView messageRight) {
            messageLeft.setText(getString(R.string._dialog_inform_text_first));
        }
        @Override public void onOKClick(View v) {
            currntShowingDialog.dismiss();
        }
    };

    /**
     * Same layout as the first-launch callback but with the update text; used by
     * createUpdateLaunchDialog.
     */
    private DialogViews.DialogViewCallback updateInformDialogInterface = new DialogViews.DialogViewCallback() {
        @Override public void setEyecatch(LinearLayout customLayout) {
            Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.title_motif);
            ImageView iv = (ImageView)getLayoutInflater().inflate(R.layout._dialog_imageview, null);
            iv.setImageBitmap(bm);
            customLayout.addView(iv);
        }
        @Override public void setMessage(TextView messageLeft, TextView messageRight) {
            messageLeft.setText(getString(R.string._dialog_inform_text_update));
        }
        @Override public void onOKClick(View v) {
            currntShowingDialog.dismiss();
        }
    };

    /**
     * Opens the result screen in history mode so it shows the saved result.
     */
    private void startHistoryResultActivity() {
        Intent intent = new Intent(this, CustomResultActivity.class);
        intent.putExtra("historyMode", true);
        startActivity(intent);
    }

    /**
     * Both launch dialogs are made non-cancelable, so they close only through OK.
     */
    public DialogViews createFirstLaunchDialog(){
        DialogViews mDialog = new DialogViews(this, firstInformDialogInterface);
        mDialog.setCancelable(false);
        return mDialog;
    }
    public DialogViews createUpdateLaunchDialog(){
        DialogViews mDialog = new DialogViews(this, updateInformDialogInterface);
        mDialog.setCancelable(false);
        return mDialog;
    }
    public AppPreferences getHistory(){
        return history;
    }

    public AppInfoChecker.OnLoadCanceledListener getOnLoadCanceledListener(){
        return onLoadCanceledListener;
    }

    public AppInfoChecker.OnLoadErrorListener getOnLoadErrorListener(){
        return onLoadErrorListener;
    }
    public AppInfoChecker.AdSettingListener getAdSettingListener(){
        return adSettingListener;
    }

    /**
     * When the video-point feature is available, closing the video only refreshes locks and shows
     * the point toast; otherwise the bonus at the given index is marked released, its lock removed
     * and its button switched, and a toast names the unlocked entry.
     */
    private VideoAdsWrapper.ClosedListener bonusVideoAdsClosedListener = new VideoAdsWrapper.ClosedListener(){
        @Override public void onVideoAdsClosed(int index) {
        if(getVideoPointInstance().isAvailable()){
            updateLockViews();

            showVideoPointToast();
        } else {
                bonuses[index].markReleased();
                updateLockViews();
                Toast.makeText(TitleBaseActivity.this,
                        String.format("『%s』を獲得", bonuses[index].entryName), Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * A skipped video leaves the bonus locked and only shows a centered cancel toast.
     */
    private VideoAdsWrapper.SkipListener bonusVideoAdsSkippedListener = new VideoAdsWrapper.SkipListener() {
        @Override
        public void onSkipped(int index) {
            showColorToastAtCenter("視聴をキャンセルしました", Toast.LENGTH_LONG);
        }
    };

}
