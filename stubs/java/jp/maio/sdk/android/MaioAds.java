// Stand-in for maio's MaioAds (jp.maio.sdk.android): init with a media id makes ads showable
// (an empty media id means no ad is configured: onFailed); show plays a video to the end at once
// (open, start, finish, close). No network.
package jp.maio.sdk.android;

import android.app.Activity;

public class MaioAds {
    private static MaioAdsListenerInterface listener;
    private static boolean ready;

    public static String getSdkVersion() {
        return "1.1.16";
    }

    /**
     * Ignored here; maio's SDK switches to test ads.
     */
    public static void setAdTestMode(boolean testMode) {}

    public static void setMaioAdsListener(MaioAdsListenerInterface maioAdsListener) {
        listener = maioAdsListener;
    }

    public static void init(Activity activity, String mediaId, MaioAdsListenerInterface maioAdsListener) {
        listener = maioAdsListener;
        ready = mediaId != null && !mediaId.isEmpty();
        if (listener == null) return;
        if (ready) {
            listener.onInitialized();
            listener.onChangedCanShow("", true);
        } else {
            listener.onFailed(FailNotificationReason.AD_STOCK_OUT, "");
        }
    }

    public static boolean canShow() {
        return ready;
    }

    /**
     * Zone ignored; maio answers for that zone.
     */
    public static boolean canShow(String zoneId) {
        return ready;
    }

    public static void show() {
        show("");
    }

    public static void show(String zoneId) {
        if (!ready || listener == null) return;
        MaioAdsListenerInterface l = listener;
        l.onOpenAd(zoneId);
        l.onStartedAd(zoneId);
        l.onFinishedAd(30, false, 30, zoneId);
        l.onClosedAd(zoneId);
    }
}
