// Stand-in for i-mobile's SDK entry (ImobileSdkAd), which the code names unnamed.AdSlotType:
// spots are registered and started without network; a banner is an empty view of 320x50 dp,
// a wall or interstitial reports closed at once.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class AdSlotType {
    public static final AdSlotType sdk = new AdSlotType();
    public static final AdSlotType instance = sdk;

    public Context context;
    public final Map<String, AdListenerHost> spots = new HashMap<>();

    public void register(Activity activity, String publisherId, String mediaId, String spotId, Mode mode) {
        context = activity.getApplicationContext();
        if (!spots.containsKey(spotId)) {
            spots.put(spotId, new AdListenerHost(spotId, mode));
        }
    }

    public void start(String spotId) {
        AdListenerHost spot = spots.get(spotId);
        if (spot != null) {
            spot.reload();
        }
    }

    /** Shows the spot: a wall or interstitial closes at once and its listener hears it. */
    public void show(Activity activity, String spotId, ActiveTask listener) {
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    public static void showBanner(Activity activity, String spotId, ViewGroup container, boolean adjust) {
        float density = activity.getResources().getDisplayMetrics().density;
        View banner = new View(activity);
        container.addView(banner, new ViewGroup.LayoutParams((int) (320 * density), (int) (50 * density)));
    }

    public static void showWall(Activity activity, String spotId) {
        sdk.show(activity, spotId, null);
    }

    public static void openWall(Activity activity, String spotId) {
        showWall(activity, spotId);
    }
}
