package unnamed;

import android.util.Log;

import java.util.HashMap;

/**
 * Stand-in for the Five ad SDK's crash/error logger: it writes to the Android log and sends
 * nothing.
 */
public class ErrorLogger {
    public static final ErrorLogger instance = new ErrorLogger();

    public static void log(Throwable t) {
        Log.e("FiveErrorLogger", "uncaught in Five SDK", t);
    }

    public static void log(LoadException e) {
        Log.e("FiveErrorLogger", "load error in Five SDK", e);
    }

    public static void sendLog(HashMap<String, String> log) {
        Log.w("FiveErrorLogger", String.valueOf(log));
    }
}
