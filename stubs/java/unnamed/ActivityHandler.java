// Stand-in for Unity Ads' base of its AdMob adapters (ScarAdapterBase), which the code names
// unnamed.ActivityHandler: the error handler, the signal collector and the loaded ads by id.
package unnamed;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public abstract class ActivityHandler {
    public AdSdkConfig sdkConfig;
    public ErrorHandler errorHandler;
    public ErrorHandler config;
    public Object registryView;
    public SignalsCollector signalCollector;
    public Delegate delegate;
    public final Map<String, ActivityCallback> loadedAds = new HashMap<>();

    public ActivityHandler(AdSdkConfig sdkConfig) {
        this.sdkConfig = sdkConfig;
    }

    public ActivityHandler(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
        this.config = errorHandler;
    }

    /** Shows the ad that waits for an activity. */
    public interface Delegate {
        void dispatch(Activity activity);
    }
}
