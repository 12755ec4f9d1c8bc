/*
 * Manages one rewarded-video placement per app id and placement id pair. obtain hands slots out
 * from a static map, so repeated calls with the same pair reuse one slot. Each slot owns a loader
 * built lazily from the application context, with the slot registered as its listener. isLoaded,
 * load and show each go through getOrCreateLoader first. load starts an asynchronous request only
 * while the loader is NOT_LOADED, and show plays the current adapter once it is LOADED. Failure
 * notices drop the loader, so the next call builds a fresh one, and then reach the optional
 * RewardedVideoListener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import jp.lorlevik.fluctsdk.LorlevikAdRequestTargeting;
import jp.lorlevik.fluctsdk.LorlevikRewardedVideoSettings;

/**
 * Each loader this slot creates reports back to the slot through the Listener interface.
 */
@UiThread
public class RewardedVideoSlot implements LorlevikRewardedLoader.Listener {

    @Nullable
    public RewardedVideoListener listener;
    @Nullable
    public LorlevikRewardedLoader loader;

    public final String appId;
    /**
     * Weak, so a held slot does not keep a finished activity alive; obtain replaces it on every
     * call.
     */
    public WeakReference<Activity> activityRef;
    public final String placementId;
    @NonNull
    public final LorlevikRewardedVideoSettings settings;

    @VisibleForTesting
    public RewardedVideoSlot(@NonNull String appId,
                             @NonNull String placementId,
                             @NonNull Activity activity,
                             @NonNull LorlevikRewardedVideoSettings settings) {
        this.appId = appId;
        this.placementId = placementId;
        this.activityRef = new WeakReference<>(activity);
        this.settings = settings;
    }

    @NonNull
    public static RewardedVideoSlot obtain(
            @NonNull String appId,
            @NonNull String placementId,
            @NonNull Activity activity,
            @NonNull LorlevikRewardedVideoSettings settings) {

        // Only settings with the same hash code as the first ones are accepted
        Integer lastRequestId = LorlevikRewardedLoader.lastRequestId;
        // If the first call used settings hashing to 42, a later call whose settings hash to 7
        // throws here, even for another placement.
        if (lastRequestId != null && lastRequestId != settings.hashCode()) {
            throw new IllegalArgumentException(
                    String.format(
                            Locale.ROOT,
                            "Different settings are not allowed. " +
                                    "Expected hashCode is %d, Actual is %d.",
                            LorlevikRewardedLoader.lastRequestId,
                            settings.hashCode()
                    )
            );
        }
        // The first accepted call records its hash as the value every later call must match.
        if (LorlevikRewardedLoader.lastRequestId == null) {
            LorlevikRewardedLoader.lastRequestId = settings.hashCode();
        }

        // The key joins the app id, a dash and the placement id, so each pair maps to one slot.
        String key = Util.concatThree(appId, "-", placementId);
        RewardedVideoSlot slot = slotsByKey.get(key);
        if (slot == null) {
            slot = new RewardedVideoSlot(appId, placementId, activity, settings);
            slotsByKey.put(key, slot);
        }

        // A reused slot is rebound to the newest activity, and its loader below gets that activity
        // and its application context too.
        slot.activityRef = new WeakReference<>(activity);

        LorlevikRewardedLoader loader = slot.getOrCreateLoader(appId, placementId, activity, settings);
        slot.loader = loader;
        loader.activityRef = new WeakReference<>(activity);
        loader.context = activity.getApplicationContext();

        return slot;
    }

    /**
     * Returns this slot's existing loader and ignores the arguments. Otherwise it builds a loader
     * from the activity's application context, so activity must be non-null on that path. The
     * result is not stored here; each caller assigns it to loader.
     */
    public final LorlevikRewardedLoader getOrCreateLoader(String appId, String placementId, Activity activity, LorlevikRewardedVideoSettings settings) {
        LorlevikRewardedLoader loader = this.loader;
        if (loader == null) {
            Context context = activity.getApplicationContext();
            ContextHolder contextHolder = new ContextHolder(context);
            AdEventReporter reporter = new AdEventReporter(context);
            loader = new LorlevikRewardedLoader(
                    appId,
                    placementId,
                    settings,
                    contextHolder,
                    reporter
            );

            // show relies on this when it casts loader.listener back to RewardedVideoSlot.
            loader.listener = this;
            loader.activityRef = new WeakReference<>(activity);
            loader.context = activity.getApplicationContext();
        }
        return loader;
    }

    /**
     * Shared by all slots; obtain is the only method here that adds entries.
     */
    public static final Map<String, RewardedVideoSlot> slotsByKey = new HashMap<>();

    public boolean isLoaded() {
        // The activity may already be collected, in which case activity is null here and no new
        // loader can be created from it.
        Activity activity = activityRef.get();
        // Answers false instead of failing.
        if (activity == null && this.loader == null) {
            return false;
        }
        LorlevikRewardedLoader loader = getOrCreateLoader(appId, placementId, activity, settings);
        this.loader = loader;

        try {
            List<AdWrapper> entries = loader.adapters;
            boolean loaded = false;
            if (entries != null) {
                // Only the adapter at adapterIndex is checked; other adapters in the list do not
                // count, even if loaded.
                AdNetworkAdapter.AdNetworkStatus status = entries.get(loader.adapterIndex).networkAdapter.loadStatus();
                if (status == AdNetworkAdapter.AdNetworkStatus.LOADED) {
                    loaded = true;
                }
            }
            return loaded;
        } catch (Exception e) {
            // The exception is reported through the loader, then rethrown to the caller unchanged.
            loader.reportCrash(e);
            throw e;
        }
    }

    public void load(LorlevikAdRequestTargeting targeting) {
        Activity activity = activityRef.get();
        if (activity == null && this.loader == null) {
            // Reported as ILLEGAL_STATE through the listener, which also clears loader.
            notifyFailedToLoad(appId, placementId, AdError.ILLEGAL_STATE);
            return;
        }
        LorlevikRewardedLoader loader = getOrCreateLoader(appId, placementId, activity, settings);
        this.loader = loader;

        try {
            // In any other state the call does nothing.
            if (loader.state == LorlevikRewardedLoader.LoadState.NOT_LOADED) {
                loader.targeting = targeting;
                AdRequestTask task = new ConfigTaskFactory().create(loader.context,
                        new AdUnitKey(loader.groupId, loader.unitId), targeting);
                task.callback = new BatchListenerHolder(loader);
                // Runs on AsyncTask's shared thread pool instead of the serial default executor,
                // so it does not wait behind other AsyncTasks.
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            }
        } catch (Exception e) {
            loader.reportCrash(e);
            throw e;
        }
    }

    public void notifyFailedToLoad(String groupId, String unitId, AdError failReason) {
        // With the loader dropped, the next isLoaded, load or show builds a new one, provided the
        // activity is still alive.
        this.loader = null;
        if (this.listener != null) {
            listener.onFailedToLoad(groupId, unitId, failReason);
        }
    }

    public void notifyFailedToPlay(String groupId, String unitId, AdError failReason) {
        // Cleared for the same reason as in notifyFailedToLoad, before the listener is told.
        this.loader = null;
        if (this.listener != null) {
            listener.onFailedToPlay(groupId, unitId, failReason);
        }
    }

    public void show() {
        Activity activity = activityRef.get();
        if (activity == null && this.loader == null) {
            notifyFailedToPlay(appId, placementId, AdError.ILLEGAL_STATE);
            return;
        }
        LorlevikRewardedLoader loader = getOrCreateLoader(appId, placementId, activity, settings);
        this.loader = loader;

        try {
            // No adapter list means nothing has loaded yet, so the failure is NOT_READY.
            if (loader.adapters == null) {
                LorlevikRewardedLoader.Listener loaderListener = loader.listener;
                if (loaderListener != null) {
                    ((RewardedVideoSlot) loaderListener).notifyFailedToPlay(loader.groupId, loader.unitId, AdError.NOT_READY);
                }
            } else {
                Activity targetActivity = loader.activityRef.get();
                // The loader's own activity reference is checked here, not the slot's.
                if (targetActivity == null) {
                    LorlevikRewardedLoader.Listener loaderListener = loader.listener;
                    if (loaderListener != null) {
                        ((RewardedVideoSlot) loaderListener).notifyFailedToPlay(loader.groupId, loader.unitId, AdError.ILLEGAL_STATE);
                    }
                } else {
                    AdWrapper entry = loader.adapters.get(loader.adapterIndex);
                    // Only a LOADED entry is marked PLAY and shown; any other status returns
                    // without showing or notifying.
                    if (entry.status == AdWrapper.Status.LOADED) {
                        entry.status = AdWrapper.Status.PLAY;
                        entry.networkAdapter.show(targetActivity);
                    }
                }
            }
        } catch (Exception e) {
            loader.reportCrash(e);
            throw e;
        }
    }


    /**
     * Every callback carries the group and unit ids. This class directly calls only the two
     * failure callbacks.
     */
    public interface RewardedVideoListener {
        void onLoaded(String groupId, String unitId);

        void onOpened(String groupId, String unitId);

        void onStarted(String groupId, String unitId);

        void onClosed(String groupId, String unitId);

        void onShouldReward(String groupId, String unitId);

        void onFailedToLoad(String groupId, String unitId, AdError reason);

        void onFailedToPlay(String groupId, String unitId, AdError reason);
    }
}
