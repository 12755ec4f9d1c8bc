// Stand-in for i-mobile's static SDK calls (ImobileSdkAd register/start/show/showWall), which
// the code names unnamed.Sdk; each hands over to the one spot manager, AdSlotType.
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

public class Sdk {
    /** Starts a registered spot (ImobileSdkAd.start). */
    public static final Manager manager = new Manager();
    /** Loads a wall spot. */
    public static final WallApi wallApi = new WallApi();
    public static final Config config = new Config();
    public static final Shared shared = new Shared();
    public static final Sdk instance = new Sdk();

    public Context context;
    public Object session;
    public final Map<String, SpotState> spotStates = new HashMap<>();
    public Timer timer;
    public Object pendingTask;

    public void removeSpot(String spotKey) {
        spotStates.remove(spotKey);
    }

    public static void register(Activity activity, String publisherId, String mediaId, String spotId) {
        AdSlotType.sdk.register(activity, publisherId, mediaId, spotId, Mode.DIALOG);
    }

    public static void init(Activity activity, String publisherId, String mediaId, String spotId) {
        AdSlotType.sdk.register(activity, publisherId, mediaId, spotId, Mode.DIALOG);
    }

    public static void show(Activity activity, String spotId, ActiveTask listener) {
        AdSlotType.sdk.show(activity, spotId, listener);
    }

    public static void showInterstitial(Activity activity, String spotId, ActiveTask listener) {
    }

    public static void showWall(Activity activity, String spotId) {
        AdSlotType.showWall(activity, spotId);
    }

    public static void destroy() {
        AdSlotType.sdk.spots.clear();
    }

    public static void release() {
        destroy();
    }

    public static class Config {
        public boolean testMode;
    }

    public static class Shared {
        public Mode mode = Mode.INLINE;
    }

    public static class Manager {
        public void start(String spotId) {
            AdSlotType.sdk.start(spotId);
        }
    }

    public static class WallApi {
        public void loadWall(String spotId) {
            AdSlotType.sdk.start(spotId);
        }
    }
}
