/*
 * Loads a rewarded video for one group and unit by trying ad network adapters one after another.
 * applyConfigAndLoad parses the server config into custom events and builds an AdWrapper for each
 * event that constructs without throwing. It then sorts the adapters and starts loadAdapter at
 * index 0. Each failure that onAdapterFailed receives from the current adapter advances
 * adapterIndex to the next adapter. After the last adapter fails, state returns to NOT_LOADED and
 * the listener is told NO_ADS. Most steps send a report built by newEventBuilder and, when debug
 * setting b is on, log a one-line summary. state, adapters and adapterIndex hold the shared
 * progress.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import jp.lorlevik.fluctsdk.LorlevikAdRequestTargeting;
import jp.lorlevik.fluctsdk.LorlevikRewardedVideoSettings;

import org.json.JSONException;

public class LorlevikRewardedLoader implements AdWrapper.AdapterListener {
    @Nullable
    @VisibleForTesting
    public static Integer lastRequestId;
    public final String groupId;
    public final String unitId;
    public final LorlevikRewardedVideoSettings settings;
    public final ContextHolder sessionInfo;
    public final AdEventReporter eventLogger;
    @Nullable
    public FlaggedString adIdInfo;
    @Nullable
    public LorlevikAdRequestTargeting targeting;
    /**
     * Held weakly, so the loader does not keep the activity alive; a cleared reference makes
     * loadAdapter fail with ILLEGAL_STATE.
     */
    public WeakReference<Activity> activityRef;
    public Context context;
    @Nullable
    public Listener listener;

    /**
     * NOT_LOADED at start and after the last adapter fails, LOADING once an adapter starts;
     * onAdapterFailed acts only while LOADING.
     */
    public LoadState state;
    @Nullable
    public List<AdWrapper> adapters;
    /**
     * Stays -1 until adapters are built, then holds the position of the adapter currently loading.
     */
    public int adapterIndex;

    public LorlevikRewardedLoader(String groupId, String unitId, LorlevikRewardedVideoSettings settings, ContextHolder sessionInfo, AdEventReporter eventLogger) {
        this.groupId = groupId;
        this.unitId = unitId;
        this.settings = settings;
        this.sessionInfo = sessionInfo;
        this.eventLogger = eventLogger;
        this.adapterIndex = -1;
        this.state = LoadState.NOT_LOADED;
    }

    /**
     * Static entry that turns a config response into adapters and starts the first load. Three
     * cases end early and give the listener WRONG_CONFIGURATION: JSON that fails to parse, a
     * config with no items, or no adapter that could be built.
     */
    public static void applyConfigAndLoad(LorlevikRewardedLoader cls, StatusBodyResult res) {
        ConfigParser cf = new ConfigParser(cls.settings);

        cf.errorListener = new DatabaseHolder(cls);

        BatchResult pr;
        try {
            pr = cf.parseConfig(res.body);
        } catch (JSONException e) {
            LogEvent bd = cls.newEventBuilder(AdingoReportRequest.EventType.FAILED_MAKE_AD_CONFIG)
                    .setErrorCode(AdError.WRONG_CONFIGURATION)
                    .setStackTrace(Log.getStackTraceString(e))
                    .build();
            cls.eventLogger.sendReport(bd);
            cls.logDebug(bd);
            // The listener is cast to RewardedVideoSlot here and below, so any non-null listener
            // must be of that type.
            final Listener listener = cls.listener;
            if (listener != null) {
                ((RewardedVideoSlot) listener).notifyFailedToLoad(cls.groupId, cls.unitId,
                        AdError.WRONG_CONFIGURATION);
            }
            return;
        }

        if (pr.items.size() == 0) {
            LogEvent bd = cls.newEventBuilder(AdingoReportRequest.EventType.FAILED_MAKE_AD_CONFIG)
                    .setErrorCode(AdError.WRONG_CONFIGURATION).build();
            cls.eventLogger.sendReport(bd);
            cls.logDebug(bd);
            final Listener listener = cls.listener;
            if (listener != null) {
                ((RewardedVideoSlot) listener).notifyFailedToLoad(cls.groupId, cls.unitId,
                        AdError.WRONG_CONFIGURATION);
            }
            return;
        }

        ArrayList<AdWrapper> ads = new ArrayList<>();

        for (CustomEvent customEvent : pr.items) {
            try {
                // Test and debug flags pass through only when the config is not ready. For
                // example, with settings.a true and pr.ready true, isTestmode is false.
                final boolean isTestmode = !pr.ready && cls.settings.a;
                final boolean isDebug = !pr.ready && cls.settings.b;
                final AdWrapper item = new AdWrapper(customEvent,
                        cls.activityRef.get(), isTestmode, isDebug, cls, cls.targeting);
                ads.add(item);
            } catch (Throwable throwable) {
                // An InvocationTargetException is unwrapped so the report carries the underlying
                // exception.
                if (throwable instanceof InvocationTargetException) {
                    throwable = ((InvocationTargetException) throwable).getTargetException();
                }

                LogEvent bd;

                // A network exception keeps its own error code, and any other throwable is
                // reported as WRONG_CONFIGURATION. Either way that event gets no adapter and the
                // loop moves on to the next one.
                if (throwable instanceof AdNetworkAdapter.AdNetworkException) {
                    AdingoReportRequest b = cls.newEventBuilder(AdingoReportRequest.EventType.CREATIVE_PARSE_ERROR)
                            .setErrorCode(((AdNetworkAdapter.AdNetworkException) throwable).error);
                    b.withCustomEvent(customEvent);
                    bd = b.setStackTrace(Log.getStackTraceString(throwable)).build();
                } else {
                    AdingoReportRequest b = cls.newEventBuilder(AdingoReportRequest.EventType.CREATIVE_PARSE_ERROR)
                            .setErrorCode(AdError.WRONG_CONFIGURATION);
                    b.withCustomEvent(customEvent);
                    bd = b.setStackTrace(Log.getStackTraceString(throwable)).build();
                }
                cls.eventLogger.sendReport(bd);
                cls.logDebug(bd);
            }
        }

        // Sorting happens before indexing, so index 0 is the first adapter in SortComparator's
        // order.
        Collections.sort(ads, new SortComparator(cls));
        // Assigned even when the list is empty, so adapters is non-null once this point is
        // reached.
        cls.adapters = ads;

        if (ads.size() == 0) {
            LogEvent bd = cls.newEventBuilder(AdingoReportRequest.EventType.FAILED_MAKE_ADAPTERS)
                    .setErrorCode(AdError.WRONG_CONFIGURATION).build();
            cls.eventLogger.sendReport(bd);
            cls.logDebug(bd);
            final Listener listener = cls.listener;
            if (listener != null) {
                ((RewardedVideoSlot) listener).notifyFailedToLoad(cls.groupId, cls.unitId,
                        AdError.WRONG_CONFIGURATION);
            }
            return;
        } else {
            cls.adapterIndex = 0;
        }

        LogEvent bd = cls.newEventBuilder(AdingoReportRequest.EventType.REQUEST_LORLEVIK).build();
        cls.eventLogger.sendReport(bd);
        cls.logDebug(bd);
        cls.loadAdapter(cls.adapters, cls.adapterIndex);
    }

    /**
     * Builds a report carrying the common parameters: group and unit ids, session context, test
     * and debug flags, the inactive-network flag, the advertising id when known, and whichever
     * targeting fields are set. Callers add event-specific fields and then call build.
     */
    public final AdingoReportRequest newEventBuilder(AdingoReportRequest.EventType type) {
        AdingoReportRequest b = new AdingoReportRequest(type);
        b.putParam(AdRequestParam.GROUP_ID, this.groupId);
        b.putParam(AdRequestParam.UNIT_ID, this.unitId);
        b.context = this.sessionInfo;

        b.putParam(AdingoReportRequest.ParamKey.IS_TEST_MODE, this.settings.a);
        b.putParam(AdingoReportRequest.ParamKey.IS_DEBUG_MODE, this.settings.b);

        // true when any ad network is switched off in the settings
        boolean existInactiveAdnw = false;
        // The loop stops at the first false entry, and an empty map leaves the flag false.
        for (Map.Entry<LorlevikRewardedVideoSettings.c, Boolean> entry : this.settings.c_3.entrySet()) {
            if (!entry.getValue().booleanValue()) {
                existInactiveAdnw = true;
                break;
            }
        }
        b.putParam(AdingoReportRequest.ParamKey.EXIST_INACTIVE_ADNW, existInactiveAdnw);

        if (this.adIdInfo != null) {
            b.putParam(AdRequestParam.IFA, this.adIdInfo.value);
            b.putParam(AdRequestParam.LIMIT_AD_TRACKING, this.adIdInfo.flag);
        }

        LorlevikAdRequestTargeting sr = this.targeting;
        if (sr != null) {
            String publisherUserId = sr.userId;
            if (publisherUserId != null) {
                b.putParam(AdRequestParam.PUBLISHER_USER_ID, publisherUserId);
            }
            LorlevikAdRequestTargeting.LorlevikGender gender = sr.gender;
            if (gender != null) {
                // Gender is sent as its enum ordinal, so the reported number depends on the
                // declaration order of LorlevikGender.
                b.putParam(AdRequestParam.USER_GENDER, gender.ordinal());
            }
            if (sr.birthday != null) {
                // Formatted in Locale.US, so the date keeps ASCII digits whatever the device's
                // locale.
                SimpleDateFormat sb = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                b.putParam(AdRequestParam.USER_BIRTHDAY, sb.format(sr.birthday));
            }
            Integer num = sr.age;
            if (num != null) {
                b.putParam(AdRequestParam.USER_AGE, num);
            }
            // childDirectedConfigs is dereferenced without a null check, so any targeting object
            // set here must have it.
            b.putParam(AdRequestParam.CHILD_DIRECTED, sr.childDirectedConfigs.childDirected);
            b.putParam(AdRequestParam.UNDER_AGE_OF_CONSENT, sr.childDirectedConfigs.underAgeOfConsent);
            ContentRating contentRate = sr.childDirectedConfigs.maxAdContentRating;
            if (contentRate != null) {
                b.putParam(AdRequestParam.MAX_AD_CONTENT_RATE, contentRate.value);
            }
        }
        return b;
    }

    /**
     * Reports an exception as a CRASH event with its stack trace, and logs it in debug mode.
     */
    public final void reportCrash(Exception exception) {
        LogEvent ab = this.newEventBuilder(AdingoReportRequest.EventType.CRASH)
                .setStackTrace(Log.getStackTraceString(exception)).build();
        this.eventLogger.sendReport(ab);
        this.logDebug(ab);
    }

    /**
     * Starts one adapter. It marks the loader and the adapter LOADING, arms a timeout when the
     * adapter has one, calls the network load with the event's custom params, and then reports
     * REQUEST_ADNW. If the adapter or activity is missing, it only notifies ILLEGAL_STATE and
     * leaves state unchanged. position must be a valid index into list.
     */
    @VisibleForTesting
    public void loadAdapter(List<AdWrapper> list, int position) {
        AdWrapper adapter = list.get(position);
        Activity activity = this.activityRef.get();
        if (adapter == null || activity == null) {
            if (this.listener != null) {
                ((RewardedVideoSlot) this.listener).notifyFailedToLoad(this.groupId, this.unitId, AdError.ILLEGAL_STATE);
            }
            return;
        }

        this.state = LoadState.LOADING;
        if (adapter.hasTimeout()) {
            // schedule the load timeout
            AdWrapper.TimeoutTask timeoutTask = adapter.timeoutTask = adapter.new TimeoutTask();
            // The delay is 30000 ms, that is 30 seconds, posted on the adapter's own handler.
            adapter.handler.postDelayed(timeoutTask, 30000L);
        }
        adapter.status = AdWrapper.Status.LOADING;
        adapter.networkAdapter.load(adapter.customEvent.customParams, activity);
        AdingoReportRequest builder = this.newEventBuilder(AdingoReportRequest.EventType.REQUEST_ADNW);
        builder.withCustomEvent(adapter.customEvent);
        builder.withAdInfo(adapter);
        LogEvent event = builder.build();
        this.eventLogger.sendReport(event);
        this.logDebug(event);
    }

    /**
     * Handles an adapter failure. Failures from an adapter other than the current one, or arriving
     * when state is not LOADING, are ignored, so a late failure cannot advance the index twice.
     * Otherwise it reports FAILED_READY, then loads the next adapter or, after the last one,
     * reports NOFILL and notifies NO_ADS.
     */
    @Override
    public void onAdapterFailed(AdWrapper adapter, AdError errorCode, @Nullable String adnErrorCode) {
        try {
            if (this.state == LoadState.LOADING && adapter == this.adapters.get(this.adapterIndex)) {
                AdingoReportRequest builder = this.newEventBuilder(AdingoReportRequest.EventType.FAILED_READY);
                builder.withCustomEvent(adapter.customEvent);
                builder.withAdInfo(adapter);
                builder = builder.setErrorCode(errorCode);
                builder.putParam(AdRequestParam.ADNW_ERROR_CODE, adnErrorCode);
                LogEvent event = builder.build();
                this.eventLogger.sendReport(event);
                this.logDebug(event);

                // Example: with 3 adapters and index 1, 3 - 1 > 1 holds, so the index becomes 2
                // and that adapter loads; a failure at index 2 gives 2 > 2, which is false, so the
                // chain ends.
                if (this.adapters.size() - 1 > this.adapterIndex) {
                    this.loadAdapter(this.adapters, ++this.adapterIndex);
                } else {
                    this.state = LoadState.NOT_LOADED;
                    builder = this.newEventBuilder(AdingoReportRequest.EventType.NOFILL);
                    builder.withCustomEvent(adapter.customEvent);
                    builder.withAdInfo(adapter);
                    builder = builder.setErrorCode(errorCode);
                    builder.putParam(AdRequestParam.ADNW_ERROR_CODE, adnErrorCode);
                    event = builder.build();
                    this.eventLogger.sendReport(event);
                    this.logDebug(event);

                    if (this.listener != null) {
                        ((RewardedVideoSlot) this.listener).notifyFailedToLoad(this.groupId, this.unitId, AdError.NO_ADS);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception is reported as a crash and then rethrown unchanged.
            reportCrash(e);
            throw e;
        }
    }

    /**
     * Runs only when debug setting b is on, and picks the message from what the event carries. A
     * creative_parse_error with a string "cen" names the network with the class prefix stripped;
     * for example, "LorlevikRewardedVideoFoo" gives "Error (adnetwork: Foo) creative_parse_error".
     * An integer "ec" gives an error line with the code and an optional "ext". A string "adn"
     * gives an info line naming the network; otherwise only the category is logged.
     */
    public final void logDebug(LogEvent event) {
        if (!this.settings.b) {
            return;
        }

        Object cen = event.params.get("cen");
        Object ec = event.params.get("ec");
        Object ext = event.params.get("ext");
        Object adn = event.params.get("adn");

        String message;
        if (AdUtils.objectsEqual("creative_parse_error", event.category)
                && cen instanceof String) {
            message = "Error (adnetwork: " + ((String) cen).replace("LorlevikRewardedVideo", "")
                    + ") " + event.category;
        } else if (ec instanceof Integer) {
            if (ext instanceof String) {
                message = "Error " + event.category + " (code: " + ec + ") " + ext;
            } else {
                message = "Error " + event.category + " (code: " + ec + ")";
            }
        } else if (adn instanceof String) {
            message = "Info (adnetwork: " + adn + ") " + event.category;
        } else {
            message = "Info " + event.category;
        }

        Log.d("[LorlevikSDK]", message);
    }

    public interface Listener {

    }

    public enum LoadState {
        NOT_LOADED,
        LOADING,
        LOADED,
        PLAY
    }
}
