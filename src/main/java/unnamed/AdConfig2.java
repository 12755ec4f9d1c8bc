/*
 * Holds screen, content and ad configuration as one Serializable object. loadAdSettings reads
 * string resources from an Activity. The design type sets isLandscape and orientation, and each of
 * the five ad slots' settings becomes an ad type code. resolveNetwork then combines each slot's
 * type with a per-type network resource to get a network code, which it stores in that slot's
 * field. loadAdSettings also builds the store link, share text, mail subject and question-number
 * text. getChoice reads from pages, using the number at the end of typeKey to pick the inner list.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.lastprojects111.tsukiaerudotest.R;

import java.io.Serializable;
import java.util.ArrayList;

public class AdConfig2 implements Serializable {
    /**
     * The outer list is indexed by the number parsed from typeKey in getChoice. Each inner list is
     * raw, and getChoice casts its elements to String.
     */
    public ArrayList<ArrayList> pages;
    public ArrayList<String> labels;
    public ArrayList<Integer> pageNumbers;
    public String note = "";
    public int adLoadCount = 0, adClickCount = 0, adShowCount = 0;
    public String chatUrl, siteUrl, siteTestsUrl, playStoreUrl, shareText;
    public String urlSuffix;
    public String mailSubject;
    public String testName;
    public String qNoText;
    public int divider;
    public int sortOrder;
    public int itemCount;
    /**
     * getChoice cuts off the five-character prefix and parses the rest as an int, so the default
     * selects pages index 0.
     */
    public String typeKey = "type_0";
    public int selectedIndex;
    /** Width in px of the question text area, set by the title before play starts. */
    public int width;

    public int orientation;
    public boolean isLandscape = false;
    public boolean liquidHeightEnabled = false;

    /**
     * For typeKey "type_3", substring(5) is "3", so this returns pages.get(3).get(i) cast to
     * String. A typeKey shorter than five characters throws StringIndexOutOfBoundsException, a
     * non-numeric tail throws NumberFormatException, and a non-String element throws
     * ClassCastException.
     */
    public String getChoice(int i) {
        return (String) pages.get(Integer.parseInt(this.typeKey.substring(5))).get(i);
    }

    public void loadAdSettings(Activity activity) {
        String designType = activity.getResources().getString(R.string.design_type);
        // Any design type containing "land" marks landscape, but only exactly "land_1" sets
        // orientation 10. Other landscape names and unmatched portrait names leave orientation as
        // it was, which is 0 on a new object.
        if (designType.matches(".*land.*")) {
            isLandscape = true;
            if (designType.equals("land_1")) {
                orientation = 10;
            }
        } else if (designType.equals("port_1")) {
            orientation = 1;
        } else if (designType.equals("port_2")) {
            orientation = 2;
        } else if (designType.equals("port_3")) {
            orientation = 3;
        }
        String titleTop = activity.getString(R.string.title_ad_top);
        String titleBottom = activity.getString(R.string.title_ad_bottom);
        String playTop = activity.getString(R.string.play_ad_top);
        String playBottom = activity.getString(R.string.play_ad_bottom);
        String resultBottom = activity.getString(R.string.result_ad_bottom);
        // Each setting is matched exactly, and an unrecognised value leaves the type field
        // unchanged. Only the title slots also accept "history" (9) and "bonus" (10).
        if (titleTop.equals("icon")) {
            titleTopAdType = 1;
        } else if (titleTop.equals("banner")) {
            titleTopAdType = 2;
        } else if (titleTop.equals("wv")) {
            titleTopAdType = 3;
        } else if (titleTop.equals("history")) {
            titleTopAdType = 9;
        } else if (titleTop.equals("bonus")) {
            titleTopAdType = 10;
        }
        if (titleBottom.equals("icon")) {
            titleBottomAdType = 1;
        } else if (titleBottom.equals("banner")) {
            titleBottomAdType = 2;
        } else if (titleBottom.equals("wv")) {
            titleBottomAdType = 3;
        } else if (titleBottom.equals("history")) {
            titleBottomAdType = 9;
        } else if (titleBottom.equals("bonus")) {
            titleBottomAdType = 10;
        }

        // The play and result slots accept only icon, banner and wv, so "history" or "bonus" here
        // leaves the field at its earlier value.
        if (playTop.equals("icon")) {
            playTopAdType = 1;
        } else if (playTop.equals("banner")) {
            playTopAdType = 2;
        } else if (playTop.equals("wv")) {
            playTopAdType = 3;
        }

        if (playBottom.equals("icon")) {
            playBottomAdType = 1;
        } else if (playBottom.equals("banner")) {
            playBottomAdType = 2;
        } else if (playBottom.equals("wv")) {
            playBottomAdType = 3;
        }

        if (resultBottom.equals("icon")) {
            resultBottomAdType = 1;
        } else if (resultBottom.equals("banner")) {
            resultBottomAdType = 2;
        } else if (resultBottom.equals("wv")) {
            resultBottomAdType = 3;
        }

        // These calls must come after the type codes above are set. Position 0 to 4 picks the
        // title top, title bottom, play top, play bottom or result bottom network field, and slots
        // of type 9 or 10 get network 0.
        resolveNetwork(activity,titleTopAdType,R.string.title_ad_top_icon_type  ,R.string.title_ad_top_banner_type  ,R.string.title_ad_top_wv_type,    0);
        resolveNetwork(activity,titleBottomAdType,R.string.title_ad_bottom_icon_type,R.string.title_ad_bottom_banner_type,R.string.title_ad_bottom_wv_type, 1);
        resolveNetwork(activity,playTopAdType,R.string.play_ad_top_icon_type   ,R.string.play_ad_top_banner_type   ,R.string.play_ad_top_wv_type, 2);
        resolveNetwork(activity,playBottomAdType,R.string.play_ad_bottom_icon_type,R.string.play_ad_bottom_banner_type,R.string.play_ad_bottom_wv_type,    3);
        resolveNetwork(activity,resultBottomAdType,R.string.result_ad_bottom_icon_type,R.string.result_ad_bottom_banner_type,R.string.result_ad_bottom_wv_type, 4);
        Boolean.parseBoolean(activity.getString(R.string.debug_mode));
        this.liquidHeightEnabled = Boolean.parseBoolean(activity.getString(R.string.ad_liquid_height));
        this.siteUrl = activity.getString(R.string.url_dalterel);
        this.chatUrl = activity.getString(R.string.url_chatii);
        this.siteTestsUrl = activity.getString(R.string.url_dalterel_tests);
        // Joins the domain and app name with a dot after the market details prefix, so
        // "com.example" and "app" give the id "com.example.app".
        this.playStoreUrl = Util.newBuilder("market://details?id=").append(activity.getString(R.string.package_domain)).append(".").append(activity.getString(R.string.package_app_name)).toString();
        // Wraps the app name string in corner brackets, then appends the Play Store details
        // address for the same package id and a fixed trailing hashtag line.
        this.shareText = Util.newBuilder("「").append(activity.getString(com.socdm.d.adgeneration.R.string.app_name)).append("」").append("https://play.google.com/store/apps/details?id=").append(activity.getString(R.string.package_domain)).append(".").append(activity.getString(R.string.package_app_name)).append(" （診断アプリ一覧：https://quizhub.example/app） #Quizhubの診断").toString();
        // mail_dalterel_subject must contain a format specifier that takes the app name, or
        // String.format drops it or throws.
        this.mailSubject = String.format(activity.getString(R.string.mail_dalterel_subject), activity.getString(com.socdm.d.adgeneration.R.string.app_name));
        // Plain concatenation of head and foot, with nothing between them.
        this.qNoText = activity.getString(R.string.q_no_txt_head) + activity.getString(R.string.q_no_txt_foot);
    }

    /**
     * Resolves which ad network serves one slot. adType selects which resource is read: 1 the icon
     * resource, 2 the banner resource, 3 the wv resource. For example, adType 2 with banner
     * resource "dfp" gives 8, and "geniee" gives 7. Names not listed give 0. Any other adType logs
     * a debug message and leaves network at 0, which is still stored below.
     */
    public final void resolveNetwork(Activity activity, int adType, int iconTypeResId, int bannerTypeResId, int wvTypeResId, int position) {
        int network = 0;

        switch(adType)
        {
            case 1:
                String iconNetwork = activity.getString(iconTypeResId);
                network = iconNetwork.equals("ast") ? 1 : iconNetwork.equals("imobile") ? 3 : iconNetwork.equals("nend") ? 2 : 0;
                break;
            case 2:
                String bannerNetwork = activity.getString(bannerTypeResId);
                network = bannerNetwork.equals("nend") ? 2 : bannerNetwork.equals("imobile") ? 3 : bannerNetwork.equals("dfp") ? 8 : bannerNetwork.equals("geniee") ? 7 : 0;
                break;
            case 3:
                String wvNetwork = activity.getString(wvTypeResId);
                network = wvNetwork.equals("ast-nt") ? 5 : wvNetwork.equals("own") ? 6 : 0;
                break;
            default:
                Log.d(AdConfig2.class.getName(), "広告会社セット失敗");
                break;
        }

        // A position outside 0 to 4 only logs, and no field is written.
        switch(position){
            case 0:
                this.titleTopNetwork = network;
                break;
            case 1:
                this.titleBottomNetwork = network;
                break;
            case 2:
                this.playTopNetwork = network;
                break;
            case 3:
                this.playBottomNetwork = network;
                break;
            case 4:
                this.resultBottomNetwork = network;
                break;
            default:
                Log.d(AdConfig2.class.getName(), "広告会社セット失敗");
                break;
        }
    }
    /**
     * The AdType fields hold codes set by loadAdSettings, and the Network fields hold codes set by
     * resolveNetwork. All of them stay 0 until loadAdSettings runs.
     */
    public int titleTopAdType;
    public int titleTopNetwork;
    public int playTopAdType;
    public int playTopNetwork;
    public int titleBottomAdType;
    public int titleBottomNetwork;
    public int playBottomAdType;
    public int playBottomNetwork;
    public int resultBottomAdType;
    public int resultBottomNetwork;
}
