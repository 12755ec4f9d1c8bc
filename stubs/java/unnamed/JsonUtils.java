// Stand-in for i-mobile's device-state helper (user id, activity check, pausing the spot timer),
// which the code names unnamed.JsonUtils.
package unnamed;

import android.app.Activity;

public class JsonUtils {
    public static final JsonUtils instance = new JsonUtils();
    public boolean enabled = true;

    /** The id of the user of this device; empty while the screen is locked. */
    public static String getUserId() {
        return "";
    }

    public static boolean isValidActivity(Activity activity) {
        return activity != null && !activity.isFinishing();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void resume() {
        enabled = true;
    }
}
