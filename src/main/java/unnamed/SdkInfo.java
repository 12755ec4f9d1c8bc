/*
 * Holds the SDK version and builds the User-Agent once from it, the platform release and the
 * device model.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

/**
 * The SDK version and the User-Agent its requests send.
 */
public class SdkInfo {
    public static final String VERSION = "7.0.1";
    public static String userAgent;

    /**
     * Only the first call sets the agent; until init runs, getUserAgent returns null.
     */
    public static void init(Context context) {
        if (userAgent == null) {
            userAgent = "LorlevikSDK/" + VERSION + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
        }
    }

    public static String getVersion() {
        return VERSION;
    }

    public static String getUserAgent() {
        return userAgent;
    }
}
