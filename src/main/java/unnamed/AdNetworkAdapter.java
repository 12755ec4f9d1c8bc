/*
 * Base type for ad network adapters: each subclass loads and shows one network's ad and reports
 * progress through the AdNetworkListener it was built with. The constructor keeps the test and
 * debug flags, the listener and the optional targeting, and starts the status at NOT_LOADED.
 * Subclasses update mAdnetworkStatus as loading proceeds and report failures either through
 * listener calls or by throwing AdNetworkException with an AdError.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import java.util.Map;

import jp.lorlevik.fluctsdk.LorlevikAdRequestTargeting;

public abstract class AdNetworkAdapter {

    /**
     * Callbacks are annotated to run on the UI thread; the load phase reports onLoaded or
     * onLoadFailed, and playback reports start, reward, failure, open and close.
     */
    public interface AdNetworkListener {
        @UiThread void onLoaded(AdNetworkAdapter adapter);
        /**
         * The response string may be null here, unlike the one passed to onPlayFailed.
         */
        @UiThread void onLoadFailed(AdNetworkAdapter adapter, AdError error, @Nullable String responseString);
        @UiThread void onClicked(AdNetworkAdapter adapter);

        @UiThread void onRewarded(AdNetworkAdapter adapter);
        @UiThread void onStarted(AdNetworkAdapter adapter);
        @UiThread void onPlayFailed(AdNetworkAdapter adapter, AdError error, String responseString);
        @UiThread void onOpened(AdNetworkAdapter adapter);

        @UiThread void onClosed(AdNetworkAdapter adapter);
    }

    /**
     * Boxed Booleans, so these may be null and unboxing a null one throws NullPointerException.
     */
    public final Boolean mTestMode;
    public final Boolean mDebugMode;
    public final AdNetworkListener mListener;
    /**
     * The only non-final field, so it is the one piece of adapter state subclasses can change
     * after construction.
     */
    public AdNetworkStatus mAdnetworkStatus;
    @Nullable
    public final LorlevikAdRequestTargeting mTargeting;

    /**
     * The params map is not stored here; load receives its own data map.
     */
    public AdNetworkAdapter(Map<String, String> params, Boolean testMode,
                               Boolean debugMode, AdNetworkListener listener, @Nullable LorlevikAdRequestTargeting targeting) {
        this.mTestMode = testMode;
        this.mDebugMode = debugMode;
        this.mListener = listener;
        this.mAdnetworkStatus = AdNetworkStatus.NOT_LOADED;
        this.mTargeting = targeting;
    }

    public abstract String getSdkVersion();
    public abstract String getName();
    public abstract void load(final Map<String, String> data, Activity activity);
    public abstract void show(Activity activity);

    public abstract AdNetworkStatus loadStatus();

    /**
     * NOT_DISPLAYABLE is distinct from NOT_LOADED, so callers can tell an ad that cannot be shown
     * apart from one never fetched.
     */
    public enum AdNetworkStatus {
        NOT_LOADED,
        LOADING,
        LOADED,
        NOT_DISPLAYABLE
    }

    /**
     * Unchecked exception that carries the AdError describing the failure.
     */
    public static class AdNetworkException extends RuntimeException {
        @NonNull
        public final AdError error;

        public AdNetworkException(@NonNull AdError error) {
            this.error = error;
        }
    }
}
