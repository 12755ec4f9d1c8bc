// Stand-in for Geniee's logger (GNAdLogger), which the code names unnamed.AdLogger (the Five
// internals' Dependencies holds one too): it writes to the Android log the messages at or above its priority.
package unnamed;

import android.util.Log;

public class AdLogger {
    public final String tag;
    public final int priority;

    public AdLogger(String tag, int priority) {
        this.tag = tag;
        this.priority = priority;
    }

    public void log(int level, String where, String message) {
        if (level >= priority) {
            Log.println(level, tag, where + ": " + message);
        }
    }

    public void debug(String where, String message) {
        log(Log.DEBUG, where, message);
    }

    public void warning(String where, String message) {
        log(Log.WARN, where, message);
    }
}
