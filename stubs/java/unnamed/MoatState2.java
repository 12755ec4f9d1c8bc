package unnamed;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the Five ad SDK's shared tracker state: the lock, the tracker (set once the SDK is
 * initialized), and the pending start/intents of the url opener.
 */
public class MoatState2 {
    public static final Object lock = new Object();
    public static Object tracker;
    private static final MoatState2 INSTANCE = new MoatState2();

    public final AtomicReference<Object> trackerRef = new AtomicReference<>();
    public final AtomicReference<AdController.StartActivityTask> pendingStart = new AtomicReference<>();
    public final Map<String, Intent> pendingIntents = new HashMap<>();
    public final Config config = new Config();

    public static class Config {
        public final Settings settings = new Settings();
    }

    public static class Settings {
        /** Mobile country code of the device; empty while unknown. */
        public String mcc = "";
    }

    public static MoatState2 getInstance() {
        return INSTANCE;
    }
}
