// Stand-in for i-mobile's core settings (store, advertising id, location, targeting matches and
// the arguments of the ad page's scripts), which the code names unnamed.AdScriptBuilder.
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.location.LocationListener;
import android.location.LocationManager;

import org.json.JSONException;
import org.json.JSONObject;

public class AdScriptBuilder {
    public static final AdScriptBuilder instance = new AdScriptBuilder();
    public static LocationListener locationListener = location -> { };

    public String storeName = "GOOGLE";
    public String adId;
    public LocationManager locationManager;
    public double latitude;
    public double longitude;

    public static boolean isActivityUsable(Activity activity) {
        return activity != null && !activity.isFinishing();
    }

    /** Targeting by installed-app name; the stand-in knows none. */
    public static boolean matchStatic(String name) {
        return false;
    }

    public boolean matchDynamic(String name) {
        return false;
    }

    public static String requireString(JSONObject json, String key) throws AdErrorException {
        try {
            return json.getString(key);
        } catch (JSONException e) {
            throw new AdErrorException(ErrorCode.RESPONSE);
        }
    }

    public static String buildArgs(String spotId, Mode mode, Rect area, boolean visible, boolean muted) throws AdErrorException {
        try {
            JSONObject args = new JSONObject();
            args.put("spotId", spotId);
            args.put("mode", mode);
            args.put("left", area.left);
            args.put("top", area.top);
            args.put("width", area.width());
            args.put("height", area.height());
            args.put("visible", visible);
            args.put("muted", muted);
            return args.toString();
        } catch (JSONException e) {
            throw new AdErrorException(ErrorCode.UNKNOWN);
        }
    }
}
