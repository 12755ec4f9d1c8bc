/*
 * Wraps android.util.Log: the sender methods tag with "[MyLog]" and the sender's simple class
 * name, while logDebugStatic tags with MyLogTag's full name.
 */
package unnamed;

import android.util.Log;

public class MyLog {
    public static void logDebug(Object sender, String msg) {
        Log.d("[MyLog]" + sender.getClass().getSimpleName(), msg);
    }

    public static void logDebugStatic(String msg) {
        Log.d(MyLogTag.class.getName(), msg);
    }

    public static void logError(Object sender, String msg) {
        Log.e("[MyLog]" + sender.getClass().getSimpleName(), msg);
    }
}
