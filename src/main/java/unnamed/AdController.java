/*
 * Runs one ad slot from load to close. load settles the sound setting and asks the storage for an
 * ad, either directly or after an ad check on a new thread. AdCacheCallbackInner then stores the
 * loaded ad, builds progress trackers and the creative, and moves the state to LOADED. User
 * actions (click, replay, resume, fullscreen, sound toggle, close) build impression events through
 * buildRequest and queue tracking URLs through fireBeacon, both sent by the beacon requester.
 * State moves NOT_LOADED to LOADING to LOADED to CLOSED, or to ERROR, under stateLock. Listener
 * callbacks and tracker calls are posted to the main looper.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Orchestrates (and facilitates interactions among) all of the individual components necessary to
 * create a functioning ad unit.
 */
public class AdController implements AdControllerListener
{
    public BannerView bannerRef; // stand-in member
    public void setMuted(boolean a0) { } // stand-in member
    public boolean isPlaying() { return false; } // stand-in member
    public void seekTo(int a0) { } // stand-in member
    public void exitFullscreen(int a0) { } // stand-in member
    public boolean firstQuartileSent, midpointSent, thirdQuartileSent; // stand-in member
    public ProgressListener progressListener; // stand-in member
    public OverlayController overlayController; // stand-in member
    public void applyPosition(int a0) { } // stand-in member
    public final Context context;
    /**
     * Passed to every ProgressTracker built in onLoaded.
     */
    public final AnalyticsReporter adFactory;
    public final String slotId;
    @Nullable
    public final MovieElementView container;
    /**
     * Cast to AdCacheManager at every use in this class.
     */
    public final AdStorage storage;
    public final UrlBuilder adsConfig;
    /**
     * Cast to AdRequestManager at every use in this class. Impression events, tracking URLs, error
     * reports and the ad check all go through it.
     */
    public final AdRequester beaconSender;
    public final ImageLoader clickHandler;
    /**
     * Set by attachCreative to wrap the current creative, then handed to the fullscreen controller
     * in showFullScreen.
     */
    @Nullable
    public AdContainer adContainer;
    public final boolean fullscreenAllowed;
    /**
     * Holds the creative now on screen. releaseCreative clears it with getAndSet, so each creative
     * is released once even when close and a posted error release both run.
     */
    public final AtomicReference<BannerView> creativeRef = new AtomicReference<>(null);
    /**
     * Notifier whose mainHandler receives the result callbacks. When it is null, actions still
     * send beacons but notify no one.
     */
    public final AtomicReference<MainThreadNotifier> listenerRef = new AtomicReference<>(null);
    /**
     * Starts true. load overwrites it through applySound before any ad is requested, and every
     * impression event reports its value.
     */
    public final AtomicBoolean soundEnabled = new AtomicBoolean(true);
    /**
     * Null until onLoaded stores the ad. Most user actions report an error instead of acting while
     * it is null.
     */
    public final AtomicReference<AdInstance> adResponseRef = new AtomicReference<>(null);
    public final Handler mainHandler;
    /**
     * Guards state, and also serializes the read-modify-write of the stored sound setting in
     * saveSoundSetting.
     */
    public final Object stateLock = new Object();
    /**
     * Tracking types that fireBeacon sends every time they occur. All other types are sent at most
     * once per URL.
     */
    public final Set<BeaconType> immediateBeacons;
    /**
     * Filled from the loaded ad's tracking events. fireBeacon scans it for entries of the
     * requested type.
     */
    public final List<PlacementHolder> trackingEvents = new ArrayList<>();
    /**
     * Per beacon type, the URLs already queued. A URL that is already in the set is skipped on
     * later calls.
     */
    public final EnumMap<BeaconType, Set<String>> pendingBeacons = new EnumMap<>(BeaconType.class);
    public boolean loadRequested = false;
    /**
     * Built in onLoaded from the impression, view and play-time trackers. updateExposure walks its
     * entries.
     */
    public MovieStateUpdater trackerGroup = null;
    /**
     * Largest visible ratio seen so far. It only grows, and each impression event carries it.
     */
    public double maxExposure = 0;
    public LoadState2 state = LoadState2.NOT_LOADED;
    /**
     * Stays null unless startMoatTracking finishes its reflective setup. isMoatAttached and
     * trackMoatEvent test it before doing anything.
     */
    public MoatTracker.ReflectiveTrackerProxy moatTracker = null;
    @Nullable
    public FullscreenAdController dialog = null;
    public final AdRequest2 session;
    
    /**
     * Stores the collaborators and builds the request session. The application id comes from
     * AdSdkHolder, so the SDK holder must already have its core and app config.
     */
    public AdController(
        Context context,
        AnalyticsReporter adFactory,
        String slotId,
        AdType metadata,
        @Nullable
        MovieElementView container,
        AdStorage adStorage,
        UrlBuilder adsConfig,
        AdRequester beaconSender,
        ImageLoader clickHandler,
        boolean onDemand,
        boolean fullscreenAllowed)
    {
        this.context = context;
        this.adFactory = adFactory;
        this.slotId = slotId;
        this.container = container;
        this.storage = adStorage;
        this.adsConfig = adsConfig;
        this.beaconSender = beaconSender;
        this.fullscreenAllowed = fullscreenAllowed;
        String applicationId = AdSdkHolder.get().core.appConfig.applicationId;
        
        // リクエストID: アプリID、スロットID、現在時刻と乱数を連結したもの
        this.session = new AdRequest2(
            StringBuilderUtil.createStringBuilder("", applicationId, "-", slotId, "-")
                .append(System.currentTimeMillis())
                .append("-")
                .append((int) (Math.random() * 1000d * 1000d))
                .toString(),
            slotId,
            metadata,
            onDemand);
        this.clickHandler = clickHandler;
        // Bound to the main looper. Used to repost tracker events and to release the creative
        // after an error.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.immediateBeacons = new HashSet<>(Arrays.asList(
            BeaconType.CLICK_BEACON, BeaconType.REWIND, BeaconType.PAUSE, BeaconType.RESUME));
    }
    
    /**
     * Starts reflective tracking only when the ad has a tracking event entry and the creative is
     * ready; otherwise it returns without changes. It creates a factory object by class name,
     * builds a custom tracker from the plugin made by VideoTrackerFactory, and registers the video
     * with label metadata and a duration. Any failure in setup becomes a LoadException, which the
     * outer catch swallows, leaving moatTracker unset.
     */
    public static void startMoatTracking(AdController adController, AdInstance adResponse)
    {
        Objects.requireNonNull(adController);
        MovieAdResponse content = adResponse.ad;
        if (content == null ||
            content.moatSettings == null ||
            content.moatSettings.eventEntry == null)
        {
            return;
        }
        BannerView creative = adController.creativeRef.get();
        if (creative == null || !creative.isReady())
        {
            return;
        }
        MovieAdResponse.EventEntry eventEntry = adResponse.ad.moatSettings.eventEntry;
        try
        {
            Object tracker;
            try
            {
                // Loading the factory by name keeps the controller working when that library is
                // absent. Any failure leaves tracker null.
                Class<?> factoryClass = Class.forName("com.moat.analytics.mobile.fiv.MoatFactory");
                Method method = factoryClass.getMethod("create");
                tracker = method.invoke(null);
            }
            catch (Throwable ignored)
            {
                // Moat SDK が見つからない場合は null のまま続行する
                tracker = null;
            }
            
            MoatTracker.VideoTrackerFactory trackerFactory =
                new MoatTracker.VideoTrackerFactory(eventEntry.id);
            
            // A null tracker makes getClass throw here. That, like a missing plugin class or
            // plugin instance, ends setup through LoadException before moatTracker is assigned.
            try
            {
                Class<?> factoryPlugin = Class.forName("com.moat.analytics.mobile.fiv.MoatPlugin");
                Method method = tracker.getClass().getMethod("createCustomTracker", factoryPlugin);
                Object trackerV2 = trackerFactory.tracker;
                if (trackerV2 == null)
                {
                    throw new LoadException();
                }
                Object obj = method.invoke(tracker, trackerV2);
                adController.moatTracker = new MoatTracker.ReflectiveTrackerProxy(obj);
            }
            catch (Throwable e)
            {
                throw new LoadException();
            }
            
            HashMap<String, String> metadata = new HashMap<>();
            // Names and texts both go through expandMacros, so a loaded ad must be set. A repeated
            // expanded name keeps its last text.
            for (MovieAdResponse.TextLabel tag : eventEntry.items)
            {
                metadata.put(
                    adController.expandMacros(tag.name),
                    adController.expandMacros(tag.text));
            }
            // The creative's own duration wins when positive. For example, 15000 from the creative
            // is used as is, while 0 falls back to the ad's declared duration.
            Integer totalDuration = creative.getDuration() > 0 ?
                Integer.valueOf(creative.getDuration()) : adResponse.ad.duration;
            adController.moatTracker.trackVideoAd(metadata, totalDuration, creative);
            // Only an Impression trigger sends the start event right away.
            if (eventEntry.trigger == MovieAdResponse.TriggerType.Impression)
            {
                adController.trackMoatEvent(MoatTracker.AdEventType.AD_EVT_START, null);
            }
        }
        catch (LoadException e)
        {
        }
    }
    
    /**
     * Snapshots the state for one impression event: the current ad, the session, the screen mode,
     * the sound flag, the playback time t and maxExposure. Callers add extras or flags before
     * sending.
     */
    public final ImpressionEvent buildRequest(@NonNull VideoEventType type, long t)
    {
        ImpressionEvent request = new ImpressionEvent(
            adResponseRef.get(),
            this.session,
            type,
            (this.dialog != null) ? ScreenMode.FULL_SCREEN : ScreenMode.NORMAL,
            soundEnabled.get(),
            t,
            maxExposure
        );
        return request;
    }
    
    /**
     * Sends a QUESTIONNAIRE event whose extra "ch" holds the choice as a decimal string; for
     * example, choice 2 gives "ch" = "2". With no loaded ad it reports an error instead.
     */
    public void answerQuestionnaire(int timeMillis, int choice)
    {
        AdInstance u2 = adResponseRef.get();
        if (u2 == null)
        {
            onError(new DetailedError(DetailedErrorCode.AD_CONTROLLER_LOADED_AD_UNAVAILABLE_ON_ANSWER), timeMillis);
            return;
        }
        
        HashMap<String, String> extras = new HashMap<>();
        extras.put("ch", "" + choice);
        
        ImpressionEvent request = buildRequest(VideoEventType.QUESTIONNAIRE, timeMillis);
        request.extras = extras;
        ((AdRequestManager) beaconSender).sendBeacon(request);
    }
    
    /**
     * Restarts playback. The REPLAY event and the REWIND tracking URLs go out only when
     * fireRewindBeacon is set. The tracker playing event, the creative replay and the listener
     * callback happen on every call once an ad is loaded.
     */
    public final void replay(int timeMillis, boolean fireRewindBeacon, boolean alsoReplayVideo)
    {
        AdInstance u = adResponseRef.get();
        if (u == null)
        {
            onError(new DetailedError(DetailedErrorCode.AD_CONTROLLER_LOADED_AD_UNAVAILABLE_ON_REPLAY), timeMillis);
            return;
        }
        if (fireRewindBeacon)
        {
            ImpressionEvent request = buildRequest(VideoEventType.REPLAY, timeMillis);
            ((AdRequestManager) beaconSender).sendBeacon(request);
            fireBeacon(BeaconType.REWIND);
        }
        
        // Reports playing from position 0, where the replay restarts.
        trackMoatEvent(MoatTracker.AdEventType.AD_EVT_PLAYING, 0);
        
        BannerView creative = creativeRef.get();
        if (creative != null)
        {
            creative.replay(alsoReplayVideo);
        }
        
        MainThreadNotifier listener = listenerRef.get();
        if (listener != null)
        {
            listener.mainHandler.post(new ResultDispatchTask3(listener));
        }
    }
    
    /**
     * @param videoRatioVisible ratio of the video that is presently visible
     */
    public void updateExposure(long currentTime, double videoRatioVisible)
    {
        // maxExposure keeps the peak ratio, not the latest one.
        maxExposure = Math.max(maxExposure, videoRatioVisible);
        
        for (ProgressTracker tracker : trackerGroup.entries)
        {
            // Finished trackers are skipped, so this method calls onProgress at most once per
            // tracker.
            if (tracker.isFinished) continue;
            if (tracker.response.source != ViewType.REAL) continue;
            
            if (AdUtils.isRatioVisible(videoRatioVisible, tracker.response.value))
            {
                // The first visible sample only sets the flag. Time is counted from the next
                // sample, measured against this sample's timestamp.
                if (tracker.isCanceled)
                {
                    long delta = currentTime - tracker.bytesDownloaded;
                    tracker.totalBytes += delta;
                }
                else
                {
                    tracker.isCanceled = true;
                }
                if (tracker.totalBytes >= tracker.response.timestamp)
                {
                    tracker.isFinished = true;
                    tracker.listener.onProgress(tracker.totalBytes, tracker.response);
                }
            }
            else
            {
                if (tracker.isCanceled)
                {
                    // In SUCCESSION mode a gap in visibility discards the accumulated time, so the
                    // required time must be continuous. Other modes keep the total across gaps.
                    if (tracker.response.quality == ProgressMode.SUCCESSION)
                    {
                        tracker.totalBytes = 0L;
                    }
                    tracker.isCanceled = false;
                }
            }
            // Every tracker that was not skipped records this sample's time, so the next delta
            // covers exactly one interval.
            tracker.bytesDownloaded = currentTime;
        }
    }
    
    /**
     * トラック可能なビーコンを送信する。即時送信の対象でないタイプは、同じURLを二度送らない。
     *
     * @param type 送信するビーコンのタイプ。
     */
    public final void fireBeacon(BeaconType type)
    {
        // Before an ad is loaded there is nothing to send, and no URL is recorded.
        if (adResponseRef.get() == null) return;
        
        for (PlacementHolder event : trackingEvents)
        {
            if (event.adRequest == type)
            {
                String url = event.adUnitId;
                if (!this.immediateBeacons.contains(type))
                {
                    // The set for a type is created on first use. A false result from add means
                    // the URL was already queued for that type. For example, two LOADED entries
                    // with the same URL send it once, while two CLICK_BEACON entries send it
                    // twice.
                    if (!this.pendingBeacons.containsKey(type))
                    {
                        this.pendingBeacons.put(type, new HashSet<>());
                    }
                    if (!this.pendingBeacons.get(type).add(url))
                    {
                        continue;
                    }
                }
                // The request is appended to backgroundQueue, then wakeAll wakes the executor so
                // the queued task is picked up.
                AdRequestManager requester = (AdRequestManager) this.beaconSender;
                AdRequestManager.VastBeaconRequest task = requester.new VastBeaconRequest(url);
                ((TaskExecutor) requester.backgroundQueue).pendingTasks.addLast(task);
                ((TaskExecutor) requester.backgroundQueue).wakeAll();
            }
        }
    }
    
    /**
     * Moves the state to ERROR. The error report and the ERROR tracking URLs go out only on the
     * transition into ERROR, so repeated errors do not resend them. The listener is notified with
     * the public code on every call, and releasing the creative is posted to the main thread.
     */
    public void onError(DetailedError error, int timeMillis)
    {
        LoadState2 previous;
        LoadState2 current;
        synchronized (stateLock)
        {
            previous = this.state;
            current = this.state = LoadState2.ERROR;
        }
        String message = error.message;
        // With both a message and an exception, the text is the message, the exception message and
        // the stack trace. With only an exception, the text starts from the exception message.
        // Otherwise the message is kept as given.
        if (message != null && error.exception != null)
        {
            message = String.format("%s %s %s", message, error.exception.getMessage(), Log.getStackTraceString(error.exception));
        }
        else if (error.exception != null)
        {
            message = String.format("%s %s", error.exception.getMessage(), Log.getStackTraceString(error.exception));
        }
        DetailedErrorCode code = error.code;
        AdUtils.builderOf("error: ").append(code.name()).append(", ").append(message).toString();
        AdInstance adSession = adResponseRef.get();
        // previous equals current only when the state was already ERROR.
        if (previous != current)
        {
            AdRequestManager requester = (AdRequestManager) beaconSender;
            ErrorReportTask task = new ErrorReportTask(
                requester,
                AsyncRequest.RequestType.ErrorBeaconRequest,
                session,
                error,
                adSession,
                soundEnabled.get(),
                timeMillis,
                message);
            ((TaskExecutor) requester.taskQueue).pendingTasks.addLast(task);
            ((TaskExecutor) requester.taskQueue).wakeAll();
            fireBeacon(BeaconType.ERROR);
        }
        MainThreadNotifier listener = listenerRef.get();
        if (listener != null)
        {
            listener.mainHandler.post(new ResultDeliveryRunnable(listener, code.publicCode));
        }
        // The release is posted because it removes the container from its parent view, and Android
        // views must be changed on the main thread. onError can run on background threads, such as
        // the ad-check thread.
        mainHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                releaseCreative();
            }
        });
    }

    /**
     * Ignored until an ad is loaded. It stores the creative, wraps it in an AdContainer, mutes it
     * to match the current sound flag, puts it into the container view when there is one, and then
     * calls prepare before start.
     */
    public void attachCreative(BannerView creative)
    {
        AdInstance response = adResponseRef.get();
        if (response == null) return;
        
        this.creativeRef.set(creative);
        this.adContainer = new AdContainer(creative);
        
        creative.setMuted(!soundEnabled.get());
        
        if (this.container != null)
        {
            this.adContainer.setAd(this.container);
        }
        creative.prepare();
        creative.start();
    }
    
    /**
     * Stores the flag and mutes or unmutes the current creative. When a tracker is attached, it
     * posts a reflective setPlayerVolume call with ONE or ZERO to the main thread; a reflection
     * failure there surfaces as LoadException inside MoatActionTask.
     */
    public void applySound(boolean sound)
    {
        BannerView creative = creativeRef.get();
        soundEnabled.set(sound);
        if (creative != null)
        {
            creative.setMuted(!sound);
        }
        
        if (isMoatAttached())
        {
            final Double event = sound
                ? MoatTracker.AdEvent.ONE
                : MoatTracker.AdEvent.ZERO;
            
            String actionDescription = "sound toggle to: " + event;
            MoatTracker.ThrowingRunnable setSound = new MoatTracker.ThrowingRunnable()
            {
                @Override
                public void run() throws LoadException
                {
                    MoatTracker.ReflectiveTrackerProxy proxy = AdController.this.moatTracker;
                    Objects.requireNonNull(proxy);
                    try
                    {
                        proxy.target.getClass().getMethod("setPlayerVolume", Double.class).invoke(proxy.target, event);
                    }
                    catch (Throwable e)
                    {
                        throw new LoadException();
                    }
                }
            };
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new MoatActionTask(setSound, actionDescription));
        }
    }

    /**
     * Prepare any ads to be shown.
     *
     * @param useAdCheck if {@code true}, an ad check is run before the ad is requested
     */
    public void load(boolean useAdCheck, AdController2 listener)
    {
        System.currentTimeMillis();
        
        AdCacheCallbackInner adCacheCallback = new AdCacheCallbackInner(useAdCheck, listener);

        // getAndSet clears the flag, so only the first load after it is set triggers requestAd on
        // the requester.
        if (((AdCacheManager) storage).initPending.getAndSet(false))
        {
            ((AdRequestManager) beaconSender).requestAd();
        }

        // Load is accepted only from NOT_LOADED. A second call goes through onError with
        // INVALID_STATE, which moves the controller to ERROR.
        synchronized (stateLock)
        {
            if (this.state != LoadState2.NOT_LOADED)
            {
                onError(new DetailedError(DetailedErrorCode.INVALID_STATE), 0);
                return;
            }
            this.state = LoadState2.LOADING;
        }

        AdSdkHolder sdk = AdSdkHolder.get();
        Objects.requireNonNull(sdk);
        boolean autoSound;
        // The sound flag is resolved in this order: an explicit SDK setting, then a stored user
        // setting, then the media config default, then true. For example, SDK UNSPECIFIED, user
        // DISABLED gives false; SDK UNSPECIFIED, no user setting and no media config gives true.
        try
        {
            MovieAdResponse.OrientationMode setting = sdk.soundSetting.get();
            if (setting == MovieAdResponse.OrientationMode.UNSPECIFIED)
            {
                SoundSettings userConfig = sdk.core.userConfigRef.get();
                if (userConfig != null && userConfig.soundMode != MovieAdResponse.OrientationMode.UNSPECIFIED)
                {
                    autoSound = userConfig.soundMode == MovieAdResponse.OrientationMode.ENABLED;
                }
                else
                {
                    AdConfig mediaConfig = ((AdCacheManager) sdk.core.j).mediaConfig;
                    autoSound = mediaConfig != null ? mediaConfig.soundEnabledByDefault : true;
                }
            }
            else
            {
                autoSound = setting == MovieAdResponse.OrientationMode.ENABLED;
            }
        }
        catch (Throwable e)
        {
            ErrorLogger.log(e);
            throw e;
        }
        // Applied before the request, so attachCreative later mutes the new creative from this
        // value.
        applySound(autoSound);
        
        if (useAdCheck)
        {
            AdCacheManager manager = (AdCacheManager) this.storage;
            Dependencies deps = manager.createRequestContext(session);
            long adCheckStartedAt = System.currentTimeMillis();
            Dependencies.DefaultDependencies defaults = (Dependencies.DefaultDependencies) deps;
            AdConfig mediaConfig = defaults.client;
            // Without a media config on the manager, the load ends in ERROR with the media-config
            // error code.
            if (manager.mediaConfig == null)
            {
                onError(new DetailedError(DetailedErrorCode.AD_CHECK_ERROR_MEDIA_CONFIG_NOT_FOUND), 0);
                return;
            }
            SlotConfig slotConfig = null;
            // Takes the first slot whose slotId equals the session placement. With no match, the
            // load ends in ERROR.
            for (SlotConfig candidate : mediaConfig.slots)
            {
                if (candidate.slotId.equals(session.placement))
                {
                    slotConfig = candidate;
                    break;
                }
            }
            if (slotConfig == null)
            {
                onError(new DetailedError(DetailedErrorCode.AD_CHECK_ERROR_SLOT_CONFIG_NOT_FOUND), 0);
                return;
            }
            // Slots that do not require an ad check are requested directly, the same as when
            // useAdCheck is false.
            if (!slotConfig.adCheckRequired)
            {
                manager.requestAd(session, adCacheCallback);
                return;
            }
            // The candidates are built with the time taken when the check started.
            List<CacheStatusChecker> candidates =
                ((CandidateSource.DefaultCandidateSource) defaults.logger).buildCandidates(defaults.store, adCheckStartedAt);
            ResultHandler callback = new AdCheckHandler(manager, adCacheCallback, session, candidates);
            AdRequestManager requester = (AdRequestManager) this.beaconSender;
            Objects.requireNonNull(requester);
            // The ad check runs on a new background thread; its result arrives through
            // ResultHandler, which carries the same cache callback.
            new Thread(new AdCheckTask(requester, session, candidates, callback)).start();
        }
        else
        {
            ((AdCacheManager) this.storage).requestAd(session, adCacheCallback);
        }
    }
    
    /**
     * Does nothing without a creative. Otherwise it sends an OPEN_URL event whose extra "to" holds
     * the URL, then opens the URL with ACTION_VIEW. The activity is started with
     * FLAG_ACTIVITY_NEW_TASK, which Android needs when the context is not an Activity.
     */
    public void openUrl(String clickUrl)
    {
        BannerView creative = creativeRef.get();
        if (creative == null) return;
        int timeMillis = creative.getPosition();
        
        HashMap<String, String> data = new HashMap<>();
        data.put("to", clickUrl);
        
        ImpressionEvent request = buildRequest(VideoEventType.OPEN_URL, timeMillis);
        request.extras = data;
        ((AdRequestManager) beaconSender).sendBeacon(request);
        
        Uri redirectUri = Uri.parse(clickUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, redirectUri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    
    /**
     * Uses the creative's position as the event time, or 0 without a creative. It builds a
     * REDIRECT event marked with byPlayer and queues the CLICK_BEACON URLs. The event, listener,
     * slot and ad then go to OpenUrlTask on a new thread.
     */
    public void handleClick(boolean byPlayer)
    {
        BannerView creative = creativeRef.get();
        int timeMillis = creative != null ? creative.getPosition() : 0;
        AdInstance u = adResponseRef.get();
        if (u == null)
        {
            onError(new DetailedError(DetailedErrorCode.AD_CONTROLLER_LOADED_AD_UNAVAILABLE_ON_CLICK), timeMillis);
            return;
        }
        u = adResponseRef.get();
        if (u == null)
        {
            onError(new DetailedError(DetailedErrorCode.AD_CONTROLLER_LOADED_AD_UNAVAILABLE_DO_REDIRECT), timeMillis);
            return;
        }
        MainThreadNotifier listener = listenerRef.get();
        ImpressionEvent request = buildRequest(VideoEventType.REDIRECT, timeMillis);
        request.byPlayer = byPlayer;
        String slot = slotId;
        fireBeacon(BeaconType.CLICK_BEACON);
        OpenUrlTask redirectTask = new OpenUrlTask(this, request, listener, slot, u, true);
        new Thread(redirectTask).start();
    }
    
    /**
     * Under stateLock, reuses the session's SoundSettings or creates one, sets its mode, queues a
     * save task on eventSink, and stores it back as the current session setting. The sound is
     * applied to the creative after the lock is released.
     */
    public void saveSoundSetting(boolean sound)
    {
        synchronized (this.stateLock)
        {
            AdCacheManager storage = (AdCacheManager) this.storage;
            SoundSettings setting = storage.currentSession.get();
            if (setting == null)
            {
                setting = new SoundSettings();
            }
            setting.soundMode = (sound ?
                MovieAdResponse.OrientationMode.ENABLED : MovieAdResponse.OrientationMode.DISABLED);
            storage = (AdCacheManager) this.storage;
            EventQueue eventQueue = storage.eventSink;
            UserConfigSaveTask storageTask = new UserConfigSaveTask(storage, AsyncRequest.RequestType.SaveUserConfig, setting);
            ((TaskExecutor) eventQueue).pendingTasks.addLast(storageTask);
            ((TaskExecutor) storage.eventSink).wakeAll();
            // The same object that was queued for saving becomes the current setting.
            storage.currentSession.set(setting);
        }
        applySound(sound);
    }
    
    /**
     * Sends a RESUME event and the RESUME tracking URLs, reports playing at timeMillis, and
     * notifies the listener. With no loaded ad it reports an error instead.
     */
    public void resume(int timeMillis)
    {
        AdInstance u = adResponseRef.get();
        if (u == null)
        {
            onError(new DetailedError(DetailedErrorCode.AD_CONTROLLER_LOADED_AD_UNAVAILABLE_ON_RESUME), timeMillis);
            return;
        }
        
        ImpressionEvent request = buildRequest(VideoEventType.RESUME, timeMillis);
        ((AdRequestManager) beaconSender).sendBeacon(request);
        fireBeacon(BeaconType.RESUME);
        trackMoatEvent(MoatTracker.AdEventType.AD_EVT_PLAYING, timeMillis);
        
        MainThreadNotifier listener = listenerRef.get();
        if (listener != null)
        {
            listener.mainHandler.post(new ResultDispatchTask(listener));
        }
    }
    
    /**
     * Opens the fullscreen view. It returns silently when the creative, the ad, the slot settings
     * or their overlay style is missing. It builds an optional web callback and an element click
     * listener, creates the FullscreenAdController, configures its dialog window, orientation and
     * sound, attaches video or a placeholder, posts the start, and sends ENTER_FULL_SCREEN.
     */
    public final void showFullScreen(int timeMillis)
    {
        BannerView creative = creativeRef.get();
        AdInstance u = adResponseRef.get();
        AdInstance current = adResponseRef.get();
        MovieAdResponse.MovieSettings slotSettings = current == null ? null :
            MovieAdResponse.findEntryByKey(current.ad, this.slotId);
        
        if ((creative == null) ||
            (u == null) ||
            (slotSettings == null))
        {
            return;
        }
        
        final WebController.WebCallback webCallback;
        if (slotSettings.overlayStyle != null)
        {
            MovieAdResponse.OverlayStyle s = slotSettings.overlayStyle;
            // Any of the four HTML sources, default or rotated and html or htmlSource, enables the
            // web callback. Only htmlSource is null-checked before the check.
            if (
                (s.defaultLayout.htmlLayout != null && HtmlCreativeCheck.hasHtmlCreative(s.defaultLayout.htmlLayout.html)) ||
                (s.defaultLayout.htmlLayout != null && s.defaultLayout.htmlLayout.htmlSource != null && HtmlCreativeCheck.hasHtmlCreative(s.defaultLayout.htmlLayout.htmlSource)) ||
                (s.rotatedLayout.htmlLayout != null && HtmlCreativeCheck.hasHtmlCreative(s.rotatedLayout.htmlLayout.html)) ||
                (s.rotatedLayout.htmlLayout != null && s.rotatedLayout.htmlLayout.htmlSource != null && HtmlCreativeCheck.hasHtmlCreative(s.rotatedLayout.htmlLayout.htmlSource))
            )
            {
                // Routes web content events back into this controller: close and errors use the
                // current creative's position, or 0, and a click counts as not by the player.
                webCallback = new WebController.WebCallback()
                {
                    @Override
                    public void onClose()
                    {
                        BannerView current = creativeRef.get();
                        close(current != null ? current.getPosition() : 0);
                    }

                    @Override
                    public void onClick()
                    {
                        handleClick(false);
                    }

                    @Override
                    public void onAnswer(int choice)
                    {
                        // Uses the creative captured when fullscreen opened, not the current
                        // creativeRef.
                        answerQuestionnaire(creative.getPosition(), choice);
                    }

                    @Override
                    public void onError(Throwable throwable)
                    {
                        int time = creativeRef.get() != null ? creativeRef.get().getPosition() : 0;
                        AdController.this.onError(new DetailedError(
                                DetailedErrorCode.HTML_CONTENT_ERROR, null, throwable), time);
                    }
                };
            }
            else
            {
                webCallback = null;
            }
        }
        else
        {
            return;
        }
        
        final MovieElementView.ElementClickListener elementClickListener = new MovieElementView.ElementClickListener()
        {
            @Override
            public void onElementClick(ActionEvent action, int timeMillis)
            {
                // Dispatches on the ordinal of the action type. 1 forwards a user action to the
                // creative; 2 sets volume controls; 3 opens fullscreen if it is not open; 4
                // toggles and saves sound; 5 collapses; 6 closes; 7 opens the action URL. Ordinal
                // 0 and unlisted ordinals do nothing.
                switch (action.type.ordinal())
                {
                    case 1:
                    {
                        BannerView current = creativeRef.get();
                        if (current != null)
                        {
                            current.onUserAction();
                        }
                        return;
                    }
                    case 2:
                    {
                        FullscreenAdController fullscreen = dialog;
                        if (fullscreen != null)
                        {
                            // Stays false when the layout for the current rotation has neither an
                            // HTML nor a native part. HTML settings take precedence over native
                            // ones.
                            boolean cond = false;
                            if (fullscreen.isRotated())
                            {
                                if (slotSettings.overlayStyle.rotatedLayout.htmlLayout != null)
                                {
                                    cond = slotSettings.overlayStyle.rotatedLayout.htmlLayout.volumeEnabled;
                                }
                                else if (slotSettings.overlayStyle.rotatedLayout.nativeLayout != null)
                                {
                                    cond = slotSettings.overlayStyle.rotatedLayout.nativeLayout.volumeEnabled;
                                }
                            }
                            else if (slotSettings.overlayStyle.defaultLayout.htmlLayout != null)
                            {
                                cond = slotSettings.overlayStyle.defaultLayout.htmlLayout.volumeEnabled;
                            }
                            else if (slotSettings.overlayStyle.defaultLayout.nativeLayout != null)
                            {
                                cond = slotSettings.overlayStyle.defaultLayout.nativeLayout.volumeEnabled;
                            }
                            dialog.setVolumeEnabled(cond);
                        }
                        return;
                    }
                    case 3:
                        if (dialog == null)
                        {
                            // Runs showFullScreen again with the click's playback time.
                            showFullScreen(timeMillis);
                        }
                        return;
                    case 4:
                        saveSoundSetting(!soundEnabled.get());
                        return;
                    case 5:
                    {
                        FullscreenAdController fullscreen = dialog;
                        if (fullscreen != null)
                        {
                            fullscreen.collapse();
                        }
                        return;
                    }
                    case 6:
                        close(timeMillis);
                        return;
                    case 7:
                    {
                        String url = action.url;
                        if (url == null) return;
                        openUrl(url);
                        return;
                    }
                    default:
                        return;
                }
            }
        };
        
        dialog = new FullscreenAdController(
            context, creative, this, u,
            slotSettings.overlayStyle, this.adContainer, webCallback,
            elementClickListener, this.clickHandler);
        
        // Window features must be requested before setContentView, which comes later in this
        // method.
        dialog.fullscreenDialog.requestWindowFeature(1);
        dialog.fullscreenDialog.getWindow().getDecorView().setSystemUiVisibility(dialog.systemUiFlags);
        
        ScreenSettings screen = dialog.style.screen;
        // The orientation is changed only when the screen settings do not keep it.
        if (!screen.keepOrientation)
            dialog.applyOrientation(0);
        // Ordinal 1 forces sound on and 2 forces it off. Any other mode leaves the current sound
        // flag unchanged.
        switch (screen.soundMode.ordinal())
        {
            case 1:
                dialog.controller.applySound(true);
                break;
            case 2:
                dialog.controller.applySound(false);
                break;
        }
        
        dialog.fullscreenDialog.setContentView(dialog.rootView);
        
        dialog.fullscreenDialog.setOnDismissListener(new FullscreenDismissListener(dialog));
        
        // A video that is not ready gets a placeholder instead.
        if (dialog.creative.isVideoReady())
        {
            dialog.attachVideo();
        }
        else
        {
            dialog.attachPlaceholder();
        }
        
        // The start runs in a later message on the dialog's handler, after the window has its
        // content and dismiss listener.
        dialog.handler.post(new FullscreenStarter(dialog));
        ImpressionEvent request = buildRequest(VideoEventType.ENTER_FULL_SCREEN, timeMillis);
        ((AdRequestManager) beaconSender).sendBeacon(request);
        trackMoatEvent(MoatTracker.AdEventType.AD_EVT_ENTER_FULLSCREEN, timeMillis);
    }
    
    /**
     * Accepted only from LOADED or ERROR. Any other state, including CLOSED from an earlier close,
     * goes through onError with INVALID_STATE. It then sends CLOSE, queues the CLOSE tracking
     * URLs, stops the tracker, releases the creative, notifies the listener, and posts a
     * reflective stopTracking call.
     */
    public void close(int timeMillis)
    {
        synchronized (this.stateLock)
        {
            if (this.state != LoadState2.LOADED && this.state != LoadState2.ERROR)
            {
                onError(new DetailedError(DetailedErrorCode.INVALID_STATE), timeMillis);
                return;
            }
            this.state = LoadState2.CLOSED;
        }
        
        AdInstance u = adResponseRef.get();
        // The state is already CLOSED here, so this error moves it to ERROR and sends a report.
        if (u == null)
        {
            onError(new DetailedError(DetailedErrorCode.AD_CONTROLLER_LOADED_AD_UNAVAILABLE_ON_CLOSE), timeMillis);
            return;
        }
        
        ImpressionEvent request = buildRequest(VideoEventType.CLOSE, timeMillis);
        ((AdRequestManager) beaconSender).sendBeacon(request);
        fireBeacon(BeaconType.CLOSE);
        
        trackMoatEvent(MoatTracker.AdEventType.AD_EVT_STOPPED, timeMillis);
        
        releaseCreative();
        
        MainThreadNotifier listener = listenerRef.get();
        if (listener != null)
        {
            listener.mainHandler.post(new CallbackDispatcher(listener));
        }
        
        if (isMoatAttached())
        {
            MoatTracker.ThrowingRunnable stopTracking = new MoatTracker.ThrowingRunnable()
            {
                @Override
                public void run() throws LoadException
                {
                    MoatTracker.ReflectiveTrackerProxy proxy = AdController.this.moatTracker;
                    Objects.requireNonNull(proxy);
                    try
                    {
                        proxy.target.getClass().getMethod("stopTracking").invoke(proxy.target);
                    }
                    catch (Throwable e)
                    {
                        throw new LoadException();
                    }
                }
            };
            String actionDescription = "stop tracking";
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new MoatActionTask(stopTracking, actionDescription));
        }
        
        // The flag is set while holding the ad instance's own monitor.
        synchronized (u)
        {
            u.available = false;
        }
    }
    
    /**
     * Without a creative it replays from 0 with the rewind beacon and without replaying the video.
     * Otherwise it uses the creative's position and its own replay choice.
     */
    public void replayCurrent()
    {
        BannerView c = creativeRef.get();
        if (c == null) replay(0, true, false);
        else replay(c.getPosition(),
            true,
            c.shouldReplayVideo());
    }

    /**
     * Returns the string unchanged unless it contains "{{". Otherwise a loaded ad must be set, and
     * the four known macros are replaced; for example, "s={{SLOT_ID}}" with slot "s1" gives
     * "s=s1". Unknown macros stay as written.
     */
    public final String expandMacros(String url)
    {
        if (!url.contains("{{"))
        {
            return url;
        }
        
        AdInstance r = adResponseRef.get();
        return url
            .replace("{{CAMPAIGN_ID}}", Integer.toString(r.ad.frameSetting.campaignId))
            .replace("{{CREATIVE_ID}}", Integer.toString(r.ad.frameSetting.creativeId))
            .replace("{{APP_ID}}", AdSdkHolder.get().core.appConfig.applicationId)
            .replace("{{SLOT_ID}}", slotId);
    }

    /**
     * {@code Moat AdEvent}（広告の状態を表すイベント）を Moat トラッカーに通知する。
     * メインスレッド以外から呼ばれた場合はメインスレッドに投げ直す。
     *
     * @param type 表すイベント状態。
     * @param timeMillis このイベントのコンテンツ動画・音声再生時間。{@code null}の場合、イベントの再生時間を指定しない。
     */
    public final void trackMoatEvent(MoatTracker.AdEventType type, Integer timeMillis)
    {
        // Without an attached tracker, events are dropped.
        if (moatTracker == null) return;
        
        if (Looper.myLooper() == Looper.getMainLooper())
        {
            try
            {
                MoatTracker.AdEvent event;
                if (timeMillis != null)
                {
                    event = new MoatTracker.AdEvent(type, timeMillis);
                }
                else
                {
                    event = new MoatTracker.AdEvent(type);
                }
                // A LoadException from sending is swallowed, so tracking failures never reach
                // callers.
                moatTracker.sendEvent(event);
            }
            catch (LoadException e)
            {
            }
        }
        else
        {
            // The reposted call runs again on the main thread, where it takes the sending branch.
            mainHandler.post(new SafeRunnable2()
            {
                @Override
                public void execute()
                {
                    trackMoatEvent(type, timeMillis);
                }
            });
        }
    }
    
    /**
     * Releases the creative once, detaches the container view, and asks its former parent for a
     * new layout.
     */
    public final void releaseCreative()
    {
        BannerView creative = this.creativeRef.getAndSet(null);
        if (creative != null) creative.release();
        
        // The parent is captured before removal, because afterwards the container no longer
        // reports it.
        ViewGroup parent =
            this.container != null ? (ViewGroup) this.container.getParent() : null;
        AdUtils.removeFromParent(this.container);
        if (parent != null)
        {
            parent.requestLayout();
        }
    }
    
    
    public final boolean isMoatAttached()
    {
        return this.moatTracker != null;
    }
    
    /**
     * Receives the storage result for one load request. onLoaded stores the ad, builds the
     * trackers, builds the creative for the custom layout, records the tracking URLs, moves
     * LOADING to LOADED, and sends LOAD. onError forwards the code with time 0.
     */
    private class AdCacheCallbackInner implements AdCacheCallback
    {
        private final boolean useAdCheck;
        private final AdController2 listener;
        
        public AdCacheCallbackInner(boolean useAdCheck, AdController2 listener)
        {
            this.useAdCheck = useAdCheck;
            this.listener = listener;
        }
        
        @Override
        public void onLoaded(@NonNull AdInstance adSession)
        {
            // Stored first, so the fireBeacon, buildRequest and attachCreative calls below see the
            // ad.
            adResponseRef.set(adSession);
            
            ArrayList<ProgressTracker> trackers = new ArrayList<>();
            // The impression tracker and the view tracker always come first in the group.
            trackers.add(new ProgressTracker(
                adFactory,
                adSession.ad.impressionTracking.condition,
                new ImpressionListener(AdController.this),
                adSession.ad.frameSetting));
            trackers.add(new ProgressTracker(
                adFactory,
                adSession.ad.viewTracking.condition,
                new TrackingCallbackB(AdController.this),
                adSession.ad.frameSetting));
            ArrayList<ProgressTracker> viewTrackers = new ArrayList<>();
            MovieAdResponse content = adSession.ad;
            Objects.requireNonNull(content);
            // Conditions shared by viewability events and tracking events are collected in a set,
            // so each distinct condition, as LocationFix equality judges it, gets one play-time
            // tracker.
            HashSet<LocationFix> distinctTrackers = new HashSet<>();
            List<ViewabilityEvent> viewabilityEvents = content.viewabilityEvents;
            if (viewabilityEvents != null)
            {
                for (ViewabilityEvent event : viewabilityEvents)
                {
                    if (event.listener != null)
                    {
                        distinctTrackers.add(event.listener);
                    }
                }
            }
            List<PlacementHolder> placements = content.trackingEvents;
            if (placements != null)
            {
                for (PlacementHolder event : placements)
                {
                    if (event.listener != null)
                    {
                        distinctTrackers.add(event.listener);
                    }
                }
            }
            for (LocationFix tracker : distinctTrackers)
            {
                viewTrackers.add(new ProgressTracker(
                    adFactory,
                    tracker,
                    new PlayTimeCallback(AdController.this),
                    adSession.ad.frameSetting));
            }
            trackers.addAll(viewTrackers);
            trackerGroup = new MovieStateUpdater(trackers);
            
            AdController2 loader = (AdController2) listener;
            Objects.requireNonNull(loader);
            MovieAdResponse.MovieSettings settings =
                MovieAdResponse.findEntryByKey(adSession.ad, loader.viewController.slotId);
            if (settings != null && settings.customLayout != null)
            {
                ContentType2 creativeType = adSession.ad.adType;
                // Ordinal 1 builds a VideoAdView and ordinal 2 a BitmapAdView. Any other type
                // throws with the type's code.
                int ordinal = creativeType.ordinal();
                BannerView creative;
                if (ordinal != 1)
                {
                    if (ordinal != 2)
                    {
                        throw new RuntimeException(
                            AdUtils.builderOf("Unknown CreativeType: ").append(creativeType.code).toString());
                    }
                    creative = new BitmapAdView(
                        loader.context, adSession, loader.viewController, loader.timer,
                        loader.trackingSettings, loader.viewConfig);
                }
                else
                {
                    creative = new VideoAdView(
                        loader.context, loader.adRequest, loader.bitmapCache, loader.requestCache, adSession,
                        loader.downloadManager, loader.viewController, false, loader.timer, loader.trackingSettings,
                        loader.viewConfig, loader.webViewHolder, loader.lockedSize);
                }
                // The click callback exists only when the custom layout contains an HTML creative.
                CustomLayoutClickCallback clickCallback = HtmlCreativeCheck.hasHtmlCreative(settings.customLayout)
                    ? new CustomLayoutClickCallback(loader, creative) : null;
                CustomLayoutStateCallback stateCallback = new CustomLayoutStateCallback(loader, creative);
                loader.view.setup(creative, adSession, clickCallback, stateCallback, null);
                loader.view.applyLayout(settings.customLayout);
                loader.viewController.attachCreative(creative);
            }
            else
            {
                // Loading continues after this report, and the state check below decides whether
                // LOADED is reached.
                loader.viewController.onError(new DetailedError(DetailedErrorCode.CUSTOM_LAYOUT_CONTROLLER_NO_CONFIG), 0);
            }
            
            List<PlacementHolder> events = adSession.ad.trackingEvents;
            if (events != null)
            {
                // Appended before the LOADED transition, so the LOADED tracking URLs fired below
                // are found.
                trackingEvents.addAll(events);
            }
            synchronized (stateLock)
            {
                // If another path changed the state during loading, such as an error, the load
                // reports INVALID_STATE and sends no LOAD event.
                if (state != LoadState2.LOADING)
                {
                    AdController.this.onError(new DetailedError(DetailedErrorCode.INVALID_STATE), 0);
                    return;
                }
                state = LoadState2.LOADED;
            }
            HashMap<String, String> extras = new HashMap<>();
            if (useAdCheck)
            {
                // "laa" = "1" marks loads that went through the ad-check path. The extra is absent
                // otherwise.
                extras.put("laa", "1");
            }
            ImpressionEvent request = buildRequest(VideoEventType.LOAD, 0L);
            request.extras = extras;
            ((AdRequestManager) beaconSender).sendBeacon(request);
            fireBeacon(BeaconType.LOADED);
            MainThreadNotifier notifier = listenerRef.get();
            if (notifier != null)
            {
                notifier.mainHandler.post(new ListenerDispatchTask(notifier));
            }
        }

        @Override
        public void onError(DetailedErrorCode errorCode)
        {
            // Reported at time 0, since nothing has played yet.
            AdController.this.onError(new DetailedError(errorCode), 0);
        }
    }
    
    /**
     * Starts the stored intent from the stored context when the task executes.
     */
    public static class StartActivityTask extends SafeRunnable2
    {
        public final Context context;
        public final Intent intent;
        
        public StartActivityTask(Context parent, Intent child)
        {
            this.context = parent;
            this.intent = child;
        }
        
        @Override
        public void execute()
        {
            context.startActivity(intent);
        }
    }
}
