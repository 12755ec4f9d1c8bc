/*
 * Base activity that turns a footer row of six labeled buttons into share, review, recommended-ad
 * dialog, browser, video-point dialog and settings actions, and recolors them with the theme.
 * onCreate sets the theme color, dialog helper and tab group. A subclass then calls initTabs once
 * its layout holds the tab views: it finds them, adds them to the group, attaches the default
 * listeners and fires the footer callback. updateThemeColor recolors whatever initTabs put in that
 * group. onResume refreshes the video tab badge from getVideoPointInstance, and
 * initTabPointVideoAds prepares the rewarded video that the point dialog plays.
 */
package net.dalterel.pstemp.activities.base;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.res.ResourcesCompat;

import com.lastprojects111.tsukiaerudotest.R;

import java.util.ArrayList;
import java.util.HashMap;

import net.dalterel.labeledview.LabeledTextView;
import net.dalterel.labeledview.base.CircleTextView;
import net.dalterel.labeledview.base.LabeledView;
import net.dalterel.pstemp.contents.SettingActivity;
import net.dalterel.utillib.ObservableScrollView;

import unnamed.AdBannerFragment;
import unnamed.AdUtils;
import unnamed.AdViewConfig;
import unnamed.BaseDialogFragment;
import unnamed.BreakPointManager;
import unnamed.ButtonBinder;
import unnamed.DialogBinder;
import unnamed.DialogCollection;
import unnamed.DialogDismissCallback;
import unnamed.DialogHelper;
import unnamed.DialogShower;
import unnamed.DialogUnitFragment;
import unnamed.HttpDialogFragment;
import unnamed.LabeledViewManager;
import unnamed.MotifDialogFragment;
import unnamed.VideoAdsWrapper;
import unnamed.ViewCreateListener;

public class TabActivity extends BaseHeaderActivity {

    /**
     * Holds the dialog theme color and a showing-dialog flag; each recommended-ad branch checks
     * and sets this flag, so a repeated tap while a dialog is open does nothing.
     */
    private DialogHelper shindanDialogController;
    /**
     * Resolved to an id at runtime through getViewId on the point manager's activity in onResume,
     * not through a generated resource id.
     */
    private final String tvMessageName = "tvTabMessage";

    private LabeledView tabShare; // 共有
    private LabeledView tabReview; // レビューを書く
    private LabeledView tabRecom; // おすすめ広告
    private LabeledView tabOthers; // 他のアプリ
    private LabeledView tabVideo; // 動画視聴ポイント
    private LabeledView tabSetting; // 設定

    /**
     * Filled in initTabs; updateThemeColor iterates its views and calls setMargins on it, so only
     * tabs added there take theme colors.
     */
    private LabeledViewManager tabLabeledViewManager;

    /**
     * initTabs reads these fields when it runs, so a subclass can assign its own listener to a
     * field before that call and the tab gets it instead.
     */
    public View.OnClickListener defaultShareClickListener;
    public View.OnClickListener defaultReviewClickListener;
    public View.OnClickListener defaultRecomClickListener;
    public View.OnClickListener defaultOthersClickListener;
    public View.OnClickListener defaultVideoClickListener;
    public View.OnClickListener defaultSettingClickListener;

    /**
     * Starts as the main_color resource in onCreate, is replaced by updateThemeColor, and is read
     * when a dialog is opened.
     */
    private int themeColor;

    /**
     * onInitialize runs at the end of initTabs and onChangeColor at the end of updateThemeColor,
     * each only if a callback was set beforehand.
     */
    public interface FooterTabCallback {
        void onInitialize();
        void onChangeColor(int color);
    }
    private FooterTabCallback footerTabCallback;

    private final String[] viewNameArr = {
            "tvVideoPoint"
    };

    /**
     * Created only by initTabPointVideoAds; the video dialog calls isPlayable on it, so that
     * method must run before the video tab is tapped.
     */
    private VideoAdsWrapper pointVideoAdsWrapper;

    /**
     * The listeners only call activity methods when clicked, so building them in the constructor,
     * before onCreate, is fine.
     */
    public TabActivity() {

        defaultShareClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String message = getShareMessage();

                // ACTION_SEND with a text/plain type lets any app that accepts plain text take the
                // message; it is started directly, without a chooser.
                Intent share = new Intent(Intent.ACTION_SEND);

                share.setType("text/plain");

                share.putExtra(Intent.EXTRA_TEXT, message);

                startActivity(share);
            }
        };
        defaultReviewClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPlayStore();
            }
        };
        defaultRecomClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRecommendedAdsDialog();
            }
        };
        defaultOthersClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startBrowser(getString(R.string.url_dalterel_tests));
            }
        };
        defaultVideoClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVideoPointDialog();
            }
        };
        defaultSettingClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), SettingActivity.class));
            }
        };
    }

    /**
     * 初期化
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Default theme color until updateThemeColor is called.
        themeColor = ResourcesCompat.getColor(getResources(), R.color.main_color, null);
        // The helper starts with the onSetThemeColor value; showRecommendedAdsDialog copies
        // themeColor into it again before each show.
        shindanDialogController = new DialogHelper(this, onSetThemeColor());
        tabLabeledViewManager = new LabeledViewManager();
    }

    /**
     * Activityの制御
     */
    @Override
    public void onResume() {
        super.onResume();

        BreakPointManager videoPoint = getVideoPointInstance();
        // Rewrites the video tab badge with the total view count on every resume, so points earned
        // elsewhere show on return; tabVideo must already be set by initTabs.
        tabVideo.notificationView.setText(String.valueOf(videoPoint.getTotalViews()));

        BreakPointManager pointInstance = getVideoPointInstance();
        // If the layout has no view with this name, findViewById returns null and the message
        // update is skipped.
        int tvMessageId = pointInstance.activity.getViewId(tvMessageName);
        TextView tvMessage = (TextView) pointInstance.activity.findViewById(tvMessageId);
        if (tvMessage != null) {
            tvMessage.setText(pointInstance.getNextMessage());
        }
    }

    /**
     * フッタータブ一括生成
     */
    public void initTabs() {

        // 背景
        setScrollIndicateViewColor(onSetThemeColor());
        // Alpha 240 of 255 makes both bars almost opaque white over scrolled content, with a
        // border from border_color.
        applyOverBarBackground(findViewById(R.id.footerMessageArea), AdUtils.withAlpha(Color.WHITE, 240));
        applyOverBarBackground(findViewById(R.id.tabArea), AdUtils.withAlpha(Color.WHITE, 240));

        // レイアウト後にスクロール領域の下余白をタブの高さに合わせる
        View tab = findViewById(R.id.section_tab);
        // Heights are only known after layout, so the padding adjustment waits for a global layout
        // pass.
        ViewTreeObserver vto = tab.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(createTabGlobalLayoutListener(tab));

        AdUtils.setScaledTextSize(getApplicationContext(), (TextView) findViewById(R.id.tvTabMessage), 10.0f);

        // タブ
        tabShare = (LabeledView) findViewById(R.id.tabLabeledButtonShare);
        tabReview = (LabeledView) findViewById(R.id.tabLabeledButtonReview);
        tabRecom = (LabeledView) findViewById(R.id.tabLabeledButtonRecommend);
        tabOthers = (LabeledView) findViewById(R.id.tabLabeledButtonOtherApp);
        tabVideo = (LabeledView) findViewById(R.id.tabLabeledButtonVideo);
        tabSetting = (LabeledView) findViewById(R.id.tabLabeledButtonSetting);

        // Group membership is what updateThemeColor and setMargins act on; a tab left out here
        // keeps its colors.
        tabShare.addToGroup(tabLabeledViewManager);
        tabReview.addToGroup(tabLabeledViewManager);
        tabRecom.addToGroup(tabLabeledViewManager);
        tabOthers.addToGroup(tabLabeledViewManager);
        tabVideo.addToGroup(tabLabeledViewManager);
        tabSetting.addToGroup(tabLabeledViewManager);

        // タブのイベント
        tabShare.setOnClickListener(defaultShareClickListener);
        tabReview.setOnClickListener(defaultReviewClickListener);
        tabRecom.setOnClickListener(defaultRecomClickListener);
        tabOthers.setOnClickListener(defaultOthersClickListener);
        tabVideo.setOnClickListener(defaultVideoClickListener);
        tabSetting.setOnClickListener(defaultSettingClickListener);

        // Runs after every tab exists and has its listener, so the callback can override listeners
        // or views.
        if (footerTabCallback != null) {
            footerTabCallback.onInitialize();
        }
    }

    @Override
    public void updateThemeColor(int themeColor) {
        super.updateThemeColor(themeColor);
        this.themeColor = themeColor;

        // 背景
        setScrollIndicateViewColor(themeColor);
        ((TextView) findViewById(R.id.tvTabMessage)).setTextColor(themeColor);
        // Only LabeledTextView entries get their text recolored; the badge keeps its border width
        // and fill color and takes the theme color as its third style argument.
        for (LabeledView labeledView : tabLabeledViewManager.views) {
            if (labeledView instanceof LabeledTextView) {
                LabeledTextView labeledTextView = (LabeledTextView) labeledView;
                labeledTextView.textView.setTextColor(themeColor);
                labeledTextView.labelTextView.setTextColor(themeColor);
                CircleTextView notificationView = labeledTextView.notificationView;
                if (notificationView != null) {
                    notificationView.setTextColor(themeColor);
                    notificationView.setCircleStyle(notificationView.borderWidth, notificationView.backgroundColor, themeColor);
                }
            }
        }
        // Passes the theme color at alpha 25 of 255, roughly 10 percent, as the second margin
        // argument.
        tabLabeledViewManager.setMargins(0, AdUtils.withAlpha(themeColor, 25), 0, 0);
        if (footerTabCallback != null) {
            footerTabCallback.onChangeColor(themeColor);
        }
    }

    private void applyOverBarBackground(View view) {
        applyOverBarBackground(view, Color.WHITE);
    }

    private void applyOverBarBackground(View view, @ColorInt int backgroundColor) {
        // Replaces the background with an inset drawable built from a border width argument of 1,
        // border_color and the given fill, keeping the view's padding.
        AdUtils.setBackgroundKeepPadding(
            view,
            AdUtils.createInsetDrawable(
                getApplicationContext(),
                1,
                ResourcesCompat.getColor(getResources(), R.color.border_color, null),
                backgroundColor));
    }

    /**
     * レイアウト完了時に一度だけスクロール領域の下余白を調整するリスナー
     */
    private ViewTreeObserver.OnGlobalLayoutListener createTabGlobalLayoutListener(final View tab) {
        // The listener removes itself after its first call, so the padding is set once and later
        // layout passes do not adjust it again.
        return new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                adjustScrollViewTabMargin(tab);
                tab.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        };
    }

    private void adjustScrollViewTabMargin(View tab) {
        // Requires the main ScrollView's first child to be a LinearLayout; any other child type
        // makes this cast fail.
        LinearLayout mainLinearLayout = (LinearLayout) ((ScrollView) findViewById(R.id.mainScrollView)).getChildAt(0);
        View scrollGradientView = findViewById(R.id.scrollGradientView);

        // それっぽく調整
        int dh = tab.getHeight() - scrollGradientView.getHeight();
        dh -= (int) AdUtils.toPixels(getApplicationContext(), 1.0f);
        // Only the bottom padding changes; the other three sides keep their current values.
        mainLinearLayout.setPadding(mainLinearLayout.getPaddingLeft(),
                mainLinearLayout.getPaddingTop(), mainLinearLayout.getPaddingRight(), dh);
    }

    public void setFooterMessageAreaVisibility(int visibility) {
        findViewById(R.id.footerMessageArea).setVisibility(visibility);
    }

    public void setScrollIndicateViewVisibility(int visibility) {
        findViewById(R.id.scrollGradientView).setVisibility(visibility);
    }

    public void applyObservableScrollListener(ObservableScrollView mainScrollView) {
        // Assigning the field replaces any earlier listener. GONE removes the footer message area
        // from layout at the bottom, while INVISIBLE in onButton hides the gradient and keeps its
        // space.
        mainScrollView.listener = new ObservableScrollView.ScrollListener() {
            @Override
            public void onScrollToBottom() {
                setScrollIndicateViewVisibility(View.VISIBLE);
                setFooterMessageAreaVisibility(View.GONE);
            }

            @Override
            public void onScrollToTop() {
                setScrollIndicateViewVisibility(View.VISIBLE);
                setFooterMessageAreaVisibility(View.VISIBLE);
            }

            @Override
            public void onTop() {
                setScrollIndicateViewVisibility(View.VISIBLE);
                setFooterMessageAreaVisibility(View.VISIBLE);
            }

            @Override
            public void onButton() {
                setScrollIndicateViewVisibility(View.INVISIBLE);
                setFooterMessageAreaVisibility(View.VISIBLE);
            }
        };
    }

    /**
     * スクロール可能を示すための上下のグラデーションビューの色設定。ここのparam colorは透明度は含んでいない想定
     */
    private void setScrollIndicateViewColor(int color) {
        View scrollGradientView = findViewById(R.id.scrollGradientView);
        // The int 0 is fully transparent, so the gradient fades from nothing at the top to the
        // color at alpha 50 of 255 at the bottom.
        GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0, AdUtils.withAlpha(color, 50)});
        AdUtils.setBackgroundKeepPadding(scrollGradientView, gradient);
    }

    private void showRecommendedAdsDialog() {

        // Copies the current themeColor into the helper so the dialog's text matches the theme.
        shindanDialogController.setThemeColor(themeColor);

        DialogShower.SingleClickListener closeListener = new DialogShower.SingleClickListener() {
            @Override
            public void onClick(BaseDialogFragment dialogFragment, View view) {
                dialogFragment.dismiss();
            }
        };
        // The value picks the dialog: first an exact match, then substring checks in this order,
        // so a value that contains several markers takes the first branch that matches; a value
        // that matches none shows nothing.
        String bannerAdValue = getBannerAdValue("banner_tab_300_200_recommend_dialog");

        if ("adgene".equals(bannerAdValue)) {
            // The flag is set before the dialog is built, so a second tap during setup finds it
            // set and is ignored.
            if (!shindanDialogController.isShowingDialog()) {
                shindanDialogController.setShowingDialog(true);
                DialogShower dialogShower = new DialogShower(shindanDialogController.getActivity());
                DialogBinder.DefaultConfig settings = dialogShower.new DefaultConfig();
                settings.titleText = "[PR]オススメ";
                settings.labels = new String[]{"閉じる"};
                settings.textColor = shindanDialogController.getThemeColor();
                dialogShower.showSingleAdgeneDialog(closeListener, settings, shindanDialogController.getDefaultDismissDialogCallback());
            }
        } else if (bannerAdValue.contains("adx")) {
            if (!shindanDialogController.isShowingDialog()) {
                shindanDialogController.setShowingDialog(true);
                DialogShower dialogShower = new DialogShower(shindanDialogController.getActivity());
                AdViewConfig settings = dialogShower.new DefaultConfig();
                settings.titleText = "[PR]オススメ";
                settings.labels = new String[]{"閉じる"};
                settings.textColor = shindanDialogController.getThemeColor();
                shindanDialogController.getDefaultDismissDialogCallback();
                shindanDialogController.setShowingDialog(false);
            }
        } else if (bannerAdValue.contains("https://")) {
            if (!shindanDialogController.isShowingDialog()) {
                shindanDialogController.setShowingDialog(true);
                DialogShower dialogShower = new DialogShower(shindanDialogController.getActivity());
                DialogBinder.WebViewConfig settings = dialogShower.new WebViewConfig();
                // The setting value itself is used as the page to load, and skipCache requests a
                // fresh load each time.
                settings.htmlPath = bannerAdValue;
                settings.skipCache = true;
                settings.textColor = shindanDialogController.getThemeColor();
                settings.titleText = "[PR]オススメ";
                settings.labels = new String[]{"閉じる"};
                // The web dialog takes this fraction of the available width. The same ratio is
                // passed to the alternative-HTML fallback in the "five" branch.
                settings.widthRatio = 0.8333333f;
                dialogShower.showSingleWebViewDialog(closeListener, settings, shindanDialogController.getDefaultDismissDialogCallback());
            }
        } else if (bannerAdValue.contains("five") && !shindanDialogController.isShowingDialog()) {
            shindanDialogController.setShowingDialog(true);
            DialogShower dialogShower = new DialogShower(shindanDialogController.getActivity());
            DialogBinder.DefaultConfig settings = dialogShower.new DefaultConfig();
            settings.titleText = "[PR]オススメ";
            settings.labels = new String[]{"閉じる"};
            settings.textColor = shindanDialogController.getThemeColor();
            DialogShower.Cancelable dismissCallback = shindanDialogController.getDefaultDismissDialogCallback();
            // In test mode a test dialog stands in for the real banner. The same resource flag
            // also drives VideoAdsWrapper.muted.
            if (dialogShower.activity.getResources().getBoolean(R.bool.video_ads_test_mode)) {
                dialogShower.showSingleMotifDialog(closeListener, settings, dismissCallback);
            } else {
                // Builds the dialog by hand: applyConfig copies title, labels and color,
                // putDialogArgs adds the text color, the alternative HTML path and the width
                // ratio, and registerDialog stores buttons and dismiss handling under the same tag
                // that show uses.
                AdBannerFragment dialogFragment = new AdBannerFragment();
                dialogShower.applyConfig(dialogFragment, settings);
                HttpDialogFragment.putDialogArgs(dialogFragment, settings.textColor,
                        dialogShower.activity.getString(R.string.webview_alternative_html_path), 0.8333333f);
                ArrayList<View.OnClickListener> buttonListeners = dialogShower.createSingleClickListeners(closeListener, dialogFragment);
                dialogShower.registerDialog("showSingleFiveDialog", dialogFragment,
                        new ButtonBinder(dialogShower, buttonListeners, settings, null),
                        new DialogDismissCallback(dialogShower, dismissCallback, dialogFragment));
                dialogFragment.show(dialogShower.activity.getSupportFragmentManager(), "showSingleFiveDialog");
            }
        }
    }


    public void initTabPointVideoAds() {
        HashMap<String, String> keys = getVideoAdMap("video_tab_point");
        // muted is set through the class, so it applies to every wrapper and matches test mode.
        VideoAdsWrapper.muted = getResources().getBoolean(R.bool.video_ads_test_mode);

        pointVideoAdsWrapper = new VideoAdsWrapper(this);
        // Ad keys come from the "main" and "sub" entries of the video_tab_point map; a missing
        // entry passes null.
        pointVideoAdsWrapper.configure(keys.get("main"), keys.get("sub"), VideoAdsWrapper.VideoAdType.BONUS);

        // Both providers are prepared up front so an ad can be ready by the time the point dialog
        // asks isPlayable.
        pointVideoAdsWrapper.mainProvider.prepare(this);
        pointVideoAdsWrapper.subProvider.prepare(this);
        // Both listener fields are set when the activity is constructed, so they are non-null
        // here.
        pointVideoAdsWrapper.setClosedListener(pointVideoAdsClosedListener);
        pointVideoAdsWrapper.setSkipListener(pointVideoAdsSkippedListener);
    }

    /**
     * True once the level index reaches the number of break points; with 5 break points, index 5
     * disables rewards and index 4 allows them. The one compared package name is exempt.
     */
    private boolean isRewardDisabled(){
        BreakPointManager pointManager = getVideoPointInstance();
        // 全て再生済みの場合は視聴できない（このパッケージ名のアプリでは除外）
        return (pointManager.breakPoints.length == pointManager.getLevelIndex() && !"com.lastprojects111.tsukiaerudotest".equals(getPackageName()));
    }

    private void showVideoPointDialog() {
        DialogCollection dialogCollection = getDialogCollection();
        // With no dialog collection, the tap shows nothing.
        if (dialogCollection == null) { return; }

        final ViewCreateListener dialogListener = new ViewCreateListener() {
            @Override
            public void onCreateView(final BaseDialogFragment fragment, BaseDialogFragment.DialogLayout viewMap, String tag) {

                // Button 0 only closes; button 1 starts the ad when one is playable and closes the
                // dialog either way.
                viewMap.buttons.get(0).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fragment.dismiss();
                    }
                });

                // 動画再生ボタン
                viewMap.buttons.get(1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (pointVideoAdsWrapper.isPlayable()) {
                            pointVideoAdsWrapper.showAd();
                        }
                        fragment.dismiss();
                    }
                });

                // With a playable ad and rewards allowed, the title shows the next message and 1
                // point per play; otherwise it shows the error text and the play button stops
                // taking clicks.
                if (pointVideoAdsWrapper.isPlayable() && !isRewardDisabled()) {
                    String title = String.format("%s動画を視聴しますか？（%s点／1再生）", getVideoPointInstance().getNextMessage(), String.valueOf(1));
                    viewMap.titleView.setText(title);
                    viewMap.buttons.get(1).setClickable(true);
                } else {
                    viewMap.titleView.setText(getString(R.string._dialog_video_error_text));
                    viewMap.buttons.get(1).setClickable(false);
                }

            }
        };

        MotifDialogFragment dialogFragment = new MotifDialogFragment();
        BaseDialogFragment.setThemeColor(dialogFragment, themeColor);
        // The header shows the point total at the moment the dialog opens; it is not updated while
        // open.
        DialogUnitFragment.setHeaderTitle(dialogFragment, String.format("所有ポイント：%s点", String.valueOf(getVideoPointInstance().getTotalViews())));
        DialogUnitFragment.setButtonTexts(dialogFragment, new String[]{"キャンセル", "動画を観る"});
        // The fragment and its view listener are stored under "videoPointDialog", the same key
        // later used as the show tag.
        dialogCollection.dialogs.put("videoPointDialog", dialogFragment);
        dialogCollection.viewCreateListeners.put("videoPointDialog", dialogListener);

        dialogFragment.show(getSupportFragmentManager(), "videoPointDialog");

    }

    /**
     * After the ad closes, a toast appears and onResume is called directly to refresh the badge
     * count and the message text.
     */
    private VideoAdsWrapper.ClosedListener pointVideoAdsClosedListener = new VideoAdsWrapper.ClosedListener() {
        @Override
        public void onVideoAdsClosed(int reward) {
            showVideoPointToast();
            // 画面を実質リロード
            onResume();
        }
    };

    private VideoAdsWrapper.SkipListener pointVideoAdsSkippedListener = new VideoAdsWrapper.SkipListener() {
        @Override
        public void onSkipped(int reward) {
            showColorToastAtCenter("視聴をキャンセルしました", 1);
        }
    };

    /**
     * Must be set before initTabs for onInitialize to fire, and before updateThemeColor for
     * onChangeColor to fire.
     */
    public void setFooterTabCallback(FooterTabCallback footerTabCallback) {
        this.footerTabCallback = footerTabCallback;
    }
}
