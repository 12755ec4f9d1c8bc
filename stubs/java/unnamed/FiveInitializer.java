package unnamed;

import android.content.Context;

import com.five_corp.ad.i0;

/**
 * Stand-in for the Five ad SDK's public initializer: it keeps the config, creates the SDK core
 * that each FiveAdView takes from AdSdkHolder, and marks the SDK ready. No network.
 */
public class FiveInitializer {
    public static void initialize(Context context, FiveConfig config) {
        synchronized (MoatState2.lock) {
            if (AdSdkHolder.instance != null) {
                return;
            }
            AdSdkHolder.instance = new AdSdkHolder(config, new i0());
            MoatState2.tracker = AdSdkHolder.instance;
        }
    }
}
