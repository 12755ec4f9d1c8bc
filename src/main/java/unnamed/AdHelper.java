/*
 * Static helpers that wire Android buttons to outbound actions and to rewarded video ads. The
 * outbound actions are opening URLs and store pages, sending mail and share intents, and opening a
 * privacy screen; the video ads come through the maio SDK or a shared AdManager. The helpers also
 * map per-screen config codes to banner or button layout resources. Most click setters write the
 * given activity into the static activity field, and their handlers read that field and the static
 * config when clicked rather than capturing them. So every handler that reads the field acts on
 * the last registered activity, and setConfig must have been called before any of them fires. For
 * video, maioInit or maioAtFinishInit registers the SDK, showMaio plays an ad when one can be
 * shown and otherwise opens a web page, and the finish-time listener triggers the play screen's
 * result display when the ad closes.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lastprojects111.tsukiaerudotest.R;

import java.util.List;

import jp.maio.sdk.android.FailNotificationReason;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsListener;

import net.dalterel.pstemp.activities.deprecated.PlayActivity;
import net.dalterel.pstemp.activities.main.PrivacyPolicyActivity;
import net.dalterel.pstemp.contents.TitleActivity;
import net.dalterel.pstemp.patch.PatchPlayActivity;

import org.json.JSONObject;

/**
 * 広告処理ヘルパー
 */

public class AdHelper {

    /**
     * Type and network codes compared against config values in findAdViewTop and findAdViewBottom.
     * Several codes share a number: ICON and AST are 1, BANNER and NEND are 2, and WV and IMOBI
     * are 3. So a type code and a network code can be equal, and a switch can use only one name
     * per value.
     */
    public static final int ICON = 1,
    BANNER = 2,
    NEND = 2,
    WV = 3,
    IMOBI = 3,
    AST = 1,
    AST_NT = 5,
    OWN = 6,
    GN = 7,
    DFP = 8,
    HISTORY = 9,
    BONUS = 10,
    PORTRAIT_1 = 1,
    PORTRAIT_2 = 2,
    PORTRAIT_3 = 3,
    LANDSCAPE_1 = 10,
    MT_MAIN_COLOR = 0,
    MT_CLICK_COLOR = 1,
    MT_BG_COLOR = 2,
    MT_TEXT_COLOR = 3;
    /**
     * String names paired with the int codes. URI_STORE_PRE is the market-scheme prefix that
     * setOnAppStoreBtnClickListener joins to an app id. The last three are message texts kept as
     * Unicode escapes.
     */
    public static final String ICON_STR = "icon",
    BANNER_STR = "banner",
    NEND_STR = "nend",
    WV_STR = "wv",
    AST_STR = "ast",
    AST_NT_STR = "ast-nt",
    IMOBI_STR = "imobile",
    OWN_STR = "own",
    GN_STR = "geniee",
    DFP_STR = "dfp",
    HISTORY_STR = "history",
    BONUS_STR = "bonus",
    PORTRAIT_1_STR = "port_1",
    PORTRAIT_2_STR = "port_2",
    PORTRAIT_3_STR = "port_3",
    LANDSCAPE_1_STR = "land_1",
    URI_STORE_PRE = "market://details?id=",
    NO_DATA_FOUND = "\u30c7\u30fc\u30bf\u3092\u53d6\u5f97\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002",
    NO_IMG_DATA_FOUND = "\u753b\u50cf\u30c7\u30fc\u30bf\u3092\u53d6\u5f97\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002",
    NO_INTERNET_SERVED = "\u30a4\u30f3\u30bf\u30fc\u30cd\u30c3\u30c8\u63a5\u7d9a\u304c\u3042\u308a\u307e\u305b\u3093\u3002";


    /**
     * Dialog shown by the handler from setOnBackBtnWithDListener; each call to that method
     * replaces it.
     */
    public static AlertDialog d;
    /**
     * Written by most listener setters and read inside their click handlers. A handler therefore
     * acts on whichever activity registered last, not necessarily the one that owns its button.
     */
    public static Activity activity;
    /**
     * Source of URLs, mail subject, share text and the privacy-screen extra. It is read when a
     * button is clicked, so it must be set through setConfig beforehand.
     */
    public static AdConfig2 config;
    public static int test_id;
    public static JSONObject contentsObj;
    public static LinearLayout motif_lay;

    /**
     * Initialises the SDK with the id from the maio_id string resource and a listener whose every
     * callback is empty, so no ad event causes any reaction here.
     */
    public static void maioInit(final Activity activity) {

        // maio - init
        MaioAds.init(activity, activity.getString(R.string.maio_id), new MaioAdsListener() {
            @Override
            public void onInitialized() {
            }

            @Override
            public void onChangedCanShow(String s, boolean b) {
            }

            @Override
            public void onOpenAd(String s) {
            }

            @Override
            public void onStartedAd(String s) {
            }

            @Override
            public void onFinishedAd(int i, boolean b, int i1, String s) {
            }

            @Override
            public void onClosedAd(String s) {
            }

            @Override
            public void onClickedAd(String s) {
            }

            @Override
            public void onFailed(FailNotificationReason failNotificationReason, String s) {
            }
        });
    }


    /**
     * Same initialisation as maioInit, except that closing an ad triggers the result display of a
     * play screen's video controller.
     */
    public static void maioAtFinishInit(final Activity activity) {

        // maio - init
        MaioAds.init(activity, activity.getString(R.string.maio_id), new MaioAdsListener() {
            @Override
            public void onInitialized() {
            }

            @Override
            public void onChangedCanShow(String s, boolean b) {
            }

            @Override
            public void onOpenAd(String s) {
            }

            @Override
            public void onStartedAd(String s) {
            }

            @Override
            public void onFinishedAd(int i, boolean b, int i1, String s) {
            }

            @Override
            public void onClosedAd(String s) {
                // The ps_mode resource string picks the controller. Boolean.parseBoolean returns
                // true only for "true" in any letter case, so any other text, e.g. "1", routes to
                // PatchPlayActivity. The chosen static videoController must already exist when the
                // ad closes.
                if (Boolean.parseBoolean(activity.getString(R.string.ps_mode))) {
                    PlayActivity.videoController.showResult();
                } else {
                    PatchPlayActivity.videoController.showResult();
                }

            }

            @Override
            public void onClickedAd(String s) {
            }

            @Override
            public void onFailed(FailNotificationReason failNotificationReason, String s) {
            }
        });
    }


    public static void setConfig(AdConfig2 config) {
        AdHelper.config = config;
    }

    /**
     * Both the URL and the activity are looked up when the button is clicked, not when the
     * listener is set; the store, site and others buttons below follow the same pattern with other
     * config fields.
     */
    public static void setOnChatiiBtnClickListener(Activity activity, Button bt) {
        AdHelper.activity = activity;
        bt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AdUtils.openUrl(AdHelper.activity, config.chatUrl);
            }
        });

    }

    public static void setOnStoreBtnClickListener(Activity activity, Button bt) {
        AdHelper.activity = activity;
        bt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AdUtils.openUrl(AdHelper.activity, config.playStoreUrl);
            }
        });
    }

    public static void setOnAppStoreBtnClickListener(Activity activity, Button bt, final String appId) {
        AdHelper.activity = activity;
        bt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AdUtils.openUrl(AdHelper.activity, URI_STORE_PRE + appId);
            }
        });
    }

    public static void setOnDalterelBtnClickListener(Activity activity, Button bt) {
        AdHelper.activity = activity;
        bt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AdUtils.openUrl(AdHelper.activity, config.siteUrl);
            }
        });
    }

    public static void setOnSendMailActionBtnClickListener(Activity activity, Button bt) {
        AdHelper.activity = activity;
        bt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The recipient comes from the mail_dalterel_address resource and the subject from
                // config. The type message/rfc822 limits handlers to mail-capable apps, and
                // startActivity throws ActivityNotFoundException if the device has none.
                final Activity mActivity = AdHelper.activity;
                String address = mActivity.getString(R.string.mail_dalterel_address);
                String subject = config.mailSubject;
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("message/rfc822");
                // 宛先
                i.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
                // タイトル
                i.putExtra(Intent.EXTRA_SUBJECT, subject);
                // メーラーを起動 using intent
                mActivity.startActivity(i);
            }
        });
    }


    /**
     * Unlike the config-driven buttons, this and the next two open targets fixed in code.
     */
    public static void setOnDalterelAppStoreBtnClickListener(Activity activity, Button bt) {
        AdHelper.activity = activity;
        bt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AdUtils.openUrl(AdHelper.activity, ""
                        + "market://details?id=com.example.quizapp");
            }
        });
    }

    public static void setOnDalterelWebBtnClickListener(Activity activity, Button bt) {
        AdHelper.activity = activity;

        bt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AdUtils.openUrl(AdHelper.activity, "https://quizsite.example");
            }
        });
    }

    public static void setOnDalterelRankingBtnClickListener(Activity activity, Button bt) {
        AdHelper.activity = activity;
        bt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AdUtils.openUrl(AdHelper.activity, "https://quizsite.example/shindan/home#rank");
            }
        });
    }

    /**
     * Sets the static activity, but the handler uses the captured parameter, so the web fallback
     * in showMaio opens through this button's own activity.
     */
    public static void setOnMaioAdBtnListener(final Activity activity, Button bt) {
        AdHelper.activity = activity;
        bt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Log.d(getClass().getName(), "video btn click!");
                showMaio(activity);
            }
        });
    }

    public static void setOnMaioAdDialogBtnListener(Activity activity, final Button bt, final ToResultDialog dialog) {
        AdHelper.activity = activity;
        bt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Log.d(getClass().getSimpleName(), "[debug] Video btn is clicked.");
                // Disabling the button stops a second tap from scheduling another result display
                // or another ad request.
                bt.setEnabled(false);
                // Handler() binds to the looper of the clicking thread, which is the UI thread for
                // click events. After 5000 ms the dialog's result is shown whether or not an ad
                // played.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.showResult();
                    }
                }, 5000);

                AdManager mMngr = SequenceHandler.sharedState;
                // When the shared manager is null or not ready for slot 0, no ad is tried. The
                // button stays disabled and only the delayed result follows.
                if ((mMngr != null) && (mMngr.isReady(0))) {
                    int retry;
                    List<List<Integer>> zoneTable;
                    zoneTable = mMngr.zoneTable;
                    retry = mMngr.retryCount;

                    // Each network index selects a row of zoneTable whose first entry is a string
                    // resource id for that network's zone. For example, currentNetwork 1 reads
                    // zoneTable.get(1).get(0).
                    int idA = zoneTable.get(mMngr.currentNetwork).get(0);
                    int idB = zoneTable.get(mMngr.rewardNetwork).get(0);
                    // An id of 0 yields an empty zone string, because getString(0) would throw
                    // Resources.NotFoundException.
                    String tmpA = (idA == 0) ? "" : mMngr.activity.getString(idA);
                    String tmpB = (idB == 0) ? "" : mMngr.activity.getString(idB);

                    mMngr.retryCount = retry;
                    // Both networks get the listener code before either is tried, since the reward
                    // network may be shown as a fallback right after.
                    mMngr.setListenerCode(mMngr.currentNetwork, retry);
                    mMngr.setListenerCode(mMngr.rewardNetwork, retry);
                    // The reward network is tried only when showing on the current network returns
                    // false.
                    if (!mMngr.showNetwork(mMngr.currentNetwork, tmpA)) {
                        mMngr.showNetwork(mMngr.rewardNetwork, tmpB);
                    }
                }
            }
        });
    }

    /**
     * Tints the view while it is pressed and clears the tint on release, cancel or hover exit.
     * Returning false leaves the event unconsumed, so a click listener on the same view still
     * receives it.
     */
    public static void setOnColorStateBtnTouchListener(final Activity activity, final View parent_btn) {
        parent_btn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        parent_btn.setBackgroundColor(AdUtils.getColorCompat(activity, R.color.bonus_sub_color_alpha));
                        break;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_HOVER_EXIT:
                        // Colour 0 is fully transparent, so this removes the background rather
                        // than restoring an earlier one.
                        parent_btn.setBackgroundColor(0);
                }
                return false;
            }
        });
    }

    // BackButtonを多機能にするところ(クエスチョンボタン)
    public static void setOnBackBtnWithDListener(final Activity self, Button backButton, AlertDialog infoDialog) {
        activity = self;
        d = infoDialog;
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Shows whatever d holds at click time. A later call to this method with another
                // dialog therefore changes what earlier-wired buttons show.
                d.show();
            }
        });
    }


    /**
     * Captures mActivity directly, so finish() closes this button's own screen regardless of the
     * static activity.
     */
    public static void setOnBackBtnListener(final Activity mActivity, Button backButton) {
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mActivity.finish();
            }
        });
    }


    public static void setOnOthersBtnClickListener(Activity activity, Button bt) {
        AdHelper.activity = activity;
        bt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AdUtils.openUrl(AdHelper.activity, config.siteTestsUrl);
            }
        });
    }

    public static void setOnInfoBtnListener(final Activity mActivity, Button bt) {
        bt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The current static config is attached as the "config" extra at click time, not
                // at registration.
                Intent i = new Intent(mActivity, PrivacyPolicyActivity.class)
                        .putExtra("config", config);
                mActivity.startActivity(i);
            }
        });
    }

    /**
     * Returns the layout resource for the bottom slot of the given screen, or 0. Title and play
     * screens match by exact class, so their subclasses take the default. Any activity whose
     * simple name contains ResultActivity uses the result settings.
     */
    public static int findAdViewBottom(Activity activity, AdConfig2 config) {
        int bottomAdType, network;

        if (activity.getClass() == TitleActivity.class) {
            bottomAdType = config.titleBottomAdType;
            network = config.titleBottomNetwork;

        } else if (activity.getClass() == PlayActivity.class) {
            bottomAdType = config.playBottomAdType;
            network = config.playBottomNetwork;

        } else if (activity.getClass().getSimpleName().matches(".*ResultActivity.*")) {
            bottomAdType = config.resultBottomAdType;
            network = config.resultBottomNetwork;

        } else {
            bottomAdType = 0;
            network = 0;
        }

        // Cases without a break fall through. With type ICON and network GN (7), the method logs a
        // warning, then matches GN in the BANNER branch and returns the geniee banner. With type
        // BANNER and network 5, it logs a warning, reaches WV and returns the web-view banner. So
        // 0 comes only from an unrecognised type code.
        switch (bottomAdType) {
            case ICON:
                if (network == NEND) {
                    return R.layout.ad_nend_icon;

                } else if (network == IMOBI) {
                    return R.layout.ad_imobile_icon;

                } else {
                    Log.w(AdHelper.class.getSimpleName(),
                            "[warn] Not Found ICON comp for AdViewBottom.");
                }
            case BANNER:
                if (network == NEND) {
                    return R.layout.ad_nend_banner;

                } else if (network == IMOBI) {
                    return R.layout.ad_imobile_banner;

                } else if (network == GN) {
                    return R.layout.ad_geniee_banner;

                } else if (network == DFP) {
                    return R.layout.ad_dfp_banner;

                } else {
                    Log.w(AdHelper.class.getSimpleName(),
                            "[warn] Not Found BANNER comp for AdViewBottom.");
                }
            case WV:
                Log.d(AdHelper.class.getSimpleName(), "[debug] findAdViewBottom: WV");
                return R.layout.ad_wv_banner;

            // BONUS and HISTORY return button layouts rather than ad views, so the slot can hold
            // an app control instead of an ad.
            case BONUS:
                // for Debug
                Log.d(AdHelper.class.getSimpleName(), "[debug] findAdViewBottom: BONUS");
                return R.layout.bonus_btn;

            case HISTORY:
                // for Debug
                Log.d(AdHelper.class.getSimpleName(), "[debug] findAdViewBottom: HISTORY");
                return R.layout.last_time_result_btn;

            default:
                Log.w(AdHelper.class.getSimpleName(), "[warn] Not Found ad_bottom_type.");
                return 0;
        }
    }

    /**
     * Mirrors findAdViewBottom, including the fall-through between cases, but only title and play
     * screens are configured. Every other activity, result screens included, gets type 0 and so a
     * return of 0.
     */
    public static int findAdViewTop(Activity activity, AdConfig2 config) {
        int topAdType, network;

        if (activity.getClass() == TitleActivity.class) {
            topAdType = config.titleTopAdType;
            network = config.titleTopNetwork;
        } else if (activity.getClass() == PlayActivity.class) {
            topAdType = config.playTopAdType;
            network = config.playTopNetwork;
        } else {
            topAdType = 0;
            network = 0;
        }

        switch (topAdType) {
            case ICON:
                if (network == NEND) {
                    return R.layout.ad_nend_icon;
                } else if (network == IMOBI) {
                    return R.layout.ad_imobile_icon;
                } else {
                    Log.w(AdHelper.class.getSimpleName(), "[warn] Not Found ICON comp for AdViewTop.");
                }
            case BANNER:
                if (network == NEND) {
                    return R.layout.ad_nend_banner;

                } else if (network == IMOBI) {
                    return R.layout.ad_imobile_banner;

                } else if (network == GN) {
                    return R.layout.ad_geniee_banner;

                } else if (network == DFP) {
                    return R.layout.ad_dfp_banner;

                } else {
                    Log.w(AdHelper.class.getSimpleName(),
                            "[warn] Not Found BANNER comp for AdViewTop.");
                }
            case WV:
                Log.d(AdHelper.class.getSimpleName(), "[debug] findAdViewTop: WV");
                return R.layout.ad_wv_banner;

            case BONUS:
                // for Debug
                Log.d(AdHelper.class.getSimpleName(), "[debug] findAdViewTop: BONUS");
                return R.layout.bonus_btn;

            case HISTORY:
                // for Debug
                Log.d(AdHelper.class.getSimpleName(), "[debug] findAdViewTop: HISTORY");
                return R.layout.last_time_result_btn;

            default:
                Log.w(AdHelper.class.getSimpleName(), "[warn] Not Found ad_top_type.");
                return 0;
        }
    }

    /**
     * Checks only network connectivity, not MaioAds.canShow, so true does not mean an ad is ready;
     * showMaio still falls back to the web page.
     */
    public static Boolean canUseMaio(Activity activity) {
        return AdUtils.isNetworkConnected(activity);
    }

    /**
     * The web fallback opens through the activity passed here.
     */
    public static void showMaio(Activity activity) {

        // When no ad can be shown, the fixed site opens instead, so a tap always leads somewhere.
        boolean canShow = MaioAds.canShow();
        if (canShow) {
            MaioAds.show();
        } else {
            // Watch on the web.
            AdUtils.openUrl(activity, "https://quizsite.example");
        }
    }

    public static void showMaio(Activity activity, String zoneId) {

        // Both the availability check and the show call use zoneId, so the readiness of other
        // zones does not count.
        boolean canShow = MaioAds.canShow(zoneId);
        if (canShow) {
            MaioAds.show(zoneId);
        } else {
            // Watch on the web.
            AdUtils.openUrl(activity, "https://quizsite.example");
        }
    }

    public static void setOnSendActionBtnClickListener(Activity activity, Button bt) {
        AdHelper.activity = activity;
        bt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Shares config.shareText as plain text; the intent is started directly, without a
                // chooser.
                final Activity mActivity = AdHelper.activity;
                String msg = config.shareText;

                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_TEXT, msg);
                mActivity.startActivity(i);
            }
        });
    }
    /**
     * Unlike the other setters, this one does not store the activity statically. The web fallback
     * in showMaio uses the activity passed here.
     */
    public static void setOnMaioAdBtnListener(final Activity activity, Button bt, final String zoneId) {
        bt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Log.d(getClass().getName(), "video btn click!");
                // zoneId was captured at registration, so each button plays its own zone.
                showMaio(activity, zoneId);
            }
        });
    }




}
