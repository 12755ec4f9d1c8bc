/*
 * Wraps one mediation creative. The constructor builds the adapter by reflection and passes itself
 * as the adapter's listener, so every adapter callback lands here. Load results update this
 * wrapper's status and the loader's state, and load failures and timeouts go to the
 * AdapterListener. Display events are logged through the loader and, where a slot and slot
 * listener exist, forwarded to the app. The AdapterListener must be a LorlevikRewardedLoader, and
 * that loader's listener, when set, must be a RewardedVideoSlot.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import java.util.Map;

import jp.lorlevik.fluctsdk.LorlevikAdRequestTargeting;

/**
 * One creative of the loader's list: makes the network adapter its config names (by class name
 * under jp.lorlevik.mediation), listens to it, logs each step and passes the results on to the
 * loader and its rewarded-video slot.
 */
public class AdWrapper implements AdNetworkAdapter.AdNetworkListener {

    public interface AdapterListener {
        /**
         * Receives load failures and timeouts; adnErrorCode carries the adapter's response string,
         * or null when the load timed out.
         */
        void onAdapterFailed(AdWrapper adapter, AdError errorCode, @Nullable String adnErrorCode);
    }

    /**
     * onLoaded sets LOADED, and onLoadFailed and TimeoutTask set FAILED; TimeoutTask acts only
     * while the status is LOADING.
     */
    public enum Status {
        NOT_LOADED,
        LOADING,
        LOADED,
        PLAY,
        FAILED
    }

    public final CustomEvent customEvent;
    public final AdapterListener listener;
    public final AdNetworkAdapter networkAdapter;
    /**
     * Bound to the main looper, so a TimeoutTask posted here runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Status status = Status.NOT_LOADED;
    @Nullable
    public TimeoutTask timeoutTask;

    public AdWrapper(CustomEvent customEvent, Activity activity, boolean testMode, boolean debugMode,
                     AdapterListener listener, @Nullable LorlevikAdRequestTargeting targeting) throws Exception {
        this.customEvent = customEvent;
        this.listener = listener;
        // The class must exist under jp.lorlevik.mediation, be an AdNetworkAdapter and have a
        // public constructor with exactly these six parameter types. The boolean arguments are
        // autoboxed to match Boolean.class, and any lookup or construction failure is thrown out
        // of this constructor.
        this.networkAdapter = (AdNetworkAdapter) Class.forName("jp.lorlevik.mediation." + customEvent.name)
                .getConstructor(Map.class, Activity.class, Boolean.class, Boolean.class,
                        AdNetworkAdapter.AdNetworkListener.class, LorlevikAdRequestTargeting.class)
                .newInstance(customEvent.customParams, activity, testMode, debugMode, this, targeting);
    }

    public boolean hasTimeout() {
        return true;
    }

    /** A load that has not answered in time counts as failed. */
    public class TimeoutTask implements Runnable {
        @Override
        public void run() {
            // Cleared first, so a later cancelTimeout finds nothing left to remove.
            timeoutTask = null;
            // A load that has already ended as LOADED or FAILED is left alone, so a late timeout
            // cannot override it.
            if (status == Status.LOADING) {
                status = Status.FAILED;
                listener.onAdapterFailed(AdWrapper.this, AdError.CONNECTION_TIMEOUT, null);
            }
        }
    }

    public final LorlevikRewardedLoader loader() {
        // The cast fails with ClassCastException for any other AdapterListener, which would break
        // report and every callback that uses the loader.
        return (LorlevikRewardedLoader) listener;
    }

    @Nullable
    public final RewardedVideoSlot slot() {
        // Null when the loader has no listener; every caller checks for that before use.
        return (RewardedVideoSlot) loader().listener;
    }

    public final void report(AdingoReportRequest.EventType type) {
        LorlevikRewardedLoader loader = loader();
        // The event carries the type, the creative's config and this wrapper's ad info, and goes
        // both to the event logger and to the debug log.
        AdingoReportRequest builder = loader.newEventBuilder(type);
        builder.withCustomEvent(customEvent);
        builder.withAdInfo(this);
        LogEvent event = builder.build();
        loader.eventLogger.sendReport(event);
        loader.logDebug(event);
    }

    public final void cancelTimeout() {
        if (timeoutTask != null) {
            handler.removeCallbacks(timeoutTask);
            timeoutTask = null;
        }
    }

    @Override
    public void onLoaded(AdNetworkAdapter adapter) {
        // Removes the pending timeout from the handler now that the adapter has answered.
        cancelTimeout();
        status = Status.LOADED;
        LorlevikRewardedLoader loader = loader();
        loader.state = LorlevikRewardedLoader.LoadState.LOADED;
        report(AdingoReportRequest.EventType.READY);
        RewardedVideoSlot slot = slot();
        // The app is told only when both the slot and its listener exist.
        if (slot != null && slot.listener != null) {
            slot.listener.onLoaded(loader.groupId, loader.unitId);
        }
    }

    @Override
    public void onLoadFailed(AdNetworkAdapter adapter, AdError error, @Nullable String responseString) {
        cancelTimeout();
        status = Status.FAILED;
        // The adapter's response string is passed on as the network error code.
        listener.onAdapterFailed(this, error, responseString);
    }

    @Override
    public void onOpened(AdNetworkAdapter adapter) {
        RewardedVideoSlot slot = slot();
        if (slot != null && slot.listener != null) {
            slot.listener.onOpened(loader().groupId, loader().unitId);
        }
    }

    @Override
    public void onStarted(AdNetworkAdapter adapter) {
        report(AdingoReportRequest.EventType.START);
        RewardedVideoSlot slot = slot();
        if (slot != null && slot.listener != null) {
            slot.listener.onStarted(loader().groupId, loader().unitId);
        }
    }

    @Override
    public void onRewarded(AdNetworkAdapter adapter) {
        report(AdingoReportRequest.EventType.COMPLETE);
        RewardedVideoSlot slot = slot();
        if (slot != null && slot.listener != null) {
            slot.listener.onShouldReward(loader().groupId, loader().unitId);
        }
    }

    @Override
    public void onPlayFailed(AdNetworkAdapter adapter, AdError error, String responseString) {
        report(AdingoReportRequest.EventType.FAILED_PLAY);
        LorlevikRewardedLoader loader = loader();
        // After a failed play, the loader needs a new load before it can show again.
        loader.state = LorlevikRewardedLoader.LoadState.NOT_LOADED;
        RewardedVideoSlot slot = slot();
        // Only the slot is checked here; notifyFailedToPlay runs even when the slot has no
        // listener.
        if (slot != null) {
            slot.notifyFailedToPlay(loader.groupId, loader.unitId, error);
        }
    }

    @Override
    public void onClicked(AdNetworkAdapter adapter) {
        // Clicks are only reported; the slot is not notified.
        report(AdingoReportRequest.EventType.CLICK);
    }

    /**
     * The slot drops its loader first, so a load started from the close callback fetches a fresh
     * config.
     */
    @Override
    public void onClosed(AdNetworkAdapter adapter) {
        report(AdingoReportRequest.EventType.CLOSE);
        LorlevikRewardedLoader loader = loader();
        loader.state = LorlevikRewardedLoader.LoadState.NOT_LOADED;
        RewardedVideoSlot slot = slot();
        if (slot != null) {
            slot.loader = null;
            if (slot.listener != null) {
                slot.listener.onClosed(loader.groupId, loader.unitId);
            }
        }
    }
}
