/*
 * Banner view that plays a video ad and moves it through the PlaybackState machine. For
 * partial-cache ads the constructor builds a VideoPlayerController on a pooled handler thread's
 * looper, and otherwise a MediaPlayerController. Window attach and visibility changes move IDLE to
 * PREPARING. The player's prepared callback leads to FIRST_FRAME_RENDERED or PREPARED_FOR_REPLAY.
 * refresh then starts or pauses playback by visibility, and while playing it feeds the position to
 * trackers, quartile events, progress listeners and overlays.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;

public class VideoAdView extends BannerView implements AdContainer2.AdHost, Player.PlayerListener {
    public void handleRequest(VideoPlayerController a0) { } // stand-in member
    @Override public void pause() { } // stand-in member
    @Override public void setMuted(boolean muted) { setPlaying(!muted); } // stand-in member
    @Override public boolean isViewable() { return false; } // stand-in member
    public final ValueHolder renderer;
    public final Context context;
    @NonNull
    public final AnalyticsReporter adSession;
    @NonNull
    public final Player player;
    /**
     * File from the cache file manager, keyed by the ad's skipSetting and passed to whichever
     * player is built.
     */
    @NonNull
    public final FileSink timer;
    /**
     * Shared pool; this view advances its nextIndex when it takes a thread.
     */
    @NonNull
    public final ThreadPool handlerThreads;
    public final MovieCacheDownloader frameCounter;
    public final LocalCacheFileManager trackerFactory;
    public final AdInstance adData;
    public final AdController adController;
    /**
     * Set by this class's methods. prepareWhenVisible, handleComplete and handlePrepared return
     * early when the phase is not the one they expect.
     */
    @NonNull
    public PlaybackState state = PlaybackState.IDLE;
    /**
     * Passed to player.setMuted as it is; setPlaying keeps the two in step, and isReady reports
     * it.
     */
    public boolean audioEnabled = true;
    /**
     * Toggled by close, cleared by unpause and set by replay; while true, refresh treats the view
     * as not visible, and isLoaded returns it.
     */
    public boolean paused;
    /**
     * Starts as the negation of the constructor's enabled flag, and while true refresh treats the
     * view as not visible. No method in this class changes it afterwards.
     */
    public boolean visibleOnScreen;

    public enum PlaybackState {
        ERROR, IDLE, PREPARING, FIRST_FRAME_RENDERED, PLAYING, PAUSED, PLAYBACK_COMPLETED, PREPARING_FOR_REPLAY, PREPARED_FOR_REPLAY,
    }

    public VideoAdView(@NonNull Context context, @NonNull AnalyticsReporter reporter, ValueHolder renderer,
                       @NonNull LocalCacheFileManager fileManager, @NonNull AdInstance adData, @NonNull MovieCacheDownloader frameCounter,
                       @NonNull AdController adController, boolean showonStart, @NonNull BatchScheduler eventTracker,
                       @NonNull ImageLoader imageLoader, @NonNull AdConfig viewConfig, @NonNull ThreadPool handlerThreads, boolean enabled) {
        super(context, adData.ad.cacheMode, eventTracker, viewConfig, showonStart);
        System.identityHashCode(this);

        adSession = reporter;
        this.context = context;
        this.renderer = renderer;
        timer = fileManager.getOrCreateFile(adData.ad.skipSetting);
        this.frameCounter = frameCounter;
        trackerFactory = fileManager;
        this.adData = adData;
        this.adController = adController;
        paused = false;
        visibleOnScreen = !enabled;
        this.handlerThreads = handlerThreads;
        SurfaceTextureHolder surfaceTextureHolder = new SurfaceTextureHolder(context, reporter);
        // The container takes this view twice, as host and as player listener, and draws into
        // contentLayout.
        AdContainer2 player = new AdContainer2(context, this, this, contentLayout, imageLoader, adData.ad.startButton, surfaceTextureHolder);
        Looper exoPlayerLooper = null;
        if (adData.ad.playerType == CachePlayerType.PARTIAL_CACHE_PLAYER) {
            // Hand out the handler threads in turn, starting over at the first one when all are used
            if (handlerThreads.nextIndex < handlerThreads.threads.size()) {
                HandlerThread thread = handlerThreads.threads.get(handlerThreads.nextIndex);
                handlerThreads.nextIndex++;
                exoPlayerLooper = thread.getLooper();
            } else if (!handlerThreads.threads.isEmpty()) {
                HandlerThread thread = handlerThreads.threads.get(0);
                handlerThreads.nextIndex = 1;
                exoPlayerLooper = thread.getLooper();
            }
        }
        // Without a looper, either because the ad is not partial-cache or because the pool is
        // empty, playback uses MediaPlayerController.
        if (exoPlayerLooper != null)
        {
            this.player = new VideoPlayerController(this, timer, adData, frameCounter, renderer, player, surfaceTextureHolder, exoPlayerLooper);
        }
        else
        {
            this.player = new MediaPlayerController(this, timer, player, surfaceTextureHolder);
        }
        state = PlaybackState.IDLE;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts preparing only if the state is still IDLE; see prepareWhenVisible.
        prepareWhenVisible();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            // The player is stopped on detach only from API 24 (N) on, and any throwable is
            // logged, so detaching never fails.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                player.stop();
            }
        } catch (Throwable th) {
            AdUtils.logException(th);
        }
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Both view and window visibility lead to preparation when they become VISIBLE; other
        // values are ignored.
        if (visibility == View.VISIBLE) {
            prepareWhenVisible();
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == View.VISIBLE) {
            prepareWhenVisible();
        }
    }

    /**
     * Uses visibility to decide whether to start or pause playback. While PLAYING it pushes the
     * current position to trackers and listeners, and it always ends by reporting exposure. It is
     * called after preparation, pause changes and tracking changes.
     */
    @Override
    public void refresh() {
        PlaybackState nextState;
        nextState = PlaybackState.PAUSED;
        double ratio = adData.ad.ratio;
        double visibleFraction = visibleFraction();
        // Visible means the visible fraction passes AdUtils.isRatioVisible against the ad's ratio,
        // and neither paused nor visibleOnScreen is set.
        boolean visible = AdUtils.isRatioVisible(visibleFraction, ratio) && !paused && !visibleOnScreen;
        // PLAYING pauses when hidden. FIRST_FRAME_RENDERED, PAUSED and PREPARED_FOR_REPLAY start
        // when visible. Other states are left alone.
        if (state == PlaybackState.PLAYING && !visible) {
            state = nextState;
            player.pause();
        } else if (state == PlaybackState.FIRST_FRAME_RENDERED && visible) {
            state = PlaybackState.PLAYING;
            player.start();
            AdController controller = (AdController) adController;
            AdInstance instance = controller.adResponseRef.get();
            // If the controller no longer holds the ad, an error is reported with position 0 and
            // no start notification goes out, though the player has already started.
            if (instance == null) {
                controller.onError(new DetailedError(DetailedErrorCode.AD_CONTROLLER_LOADED_AD_UNAVAILABLE_ON_VIDEO_START), 0);
            } else {
                MainThreadNotifier listenerProxy = controller.listenerRef.get();
                if (listenerProxy != null) {
                    listenerProxy.mainHandler.post(new StartNotifier(listenerProxy));
                }
                // With tracking enabled and a config present, the Impression start mode opens a
                // session on the main handler if none exists yet. Any other start mode sends a
                // start event instead.
                if (MoatTracker.status == MoatState.EXISTS_AND_ENABLED) {
                    AdDefinition.VerificationSettings verification = instance.ad.verification;
                    if (verification != null) {
                        AdDefinition.TrackingConfig config = verification.config;
                        if (config != null) {
                            if (config.sessionStart == AdDefinition.SessionStart.Impression) {
                                if (controller.moatTracker == null) {
                                    controller.mainHandler.post(new ImpressionSessionStarter(controller, instance));
                                }
                            } else {
                                controller.trackMoatEvent(MoatTracker.AdEventType.AD_EVT_START, null);
                            }
                        }
                    }
                }
            }
        } else if (state == PlaybackState.PAUSED && visible) {
            state = PlaybackState.PLAYING;
            player.start();
            // Resuming from PAUSED also hands the player's current position to the controller
            // through seekTo.
            seekTo(player.getPosition());
        } else if (state == PlaybackState.PREPARED_FOR_REPLAY && visible) {
            state = PlaybackState.PLAYING;
            player.start();
        }
        // Runs whenever the state is PLAYING after the transitions above, so every refresh during
        // steady playback reaches it.
        if (state == PlaybackState.PLAYING) {
            int playerPos = player.getPosition();
            AdController controller = (AdController) adController;
            AdInstance instance = controller.adResponseRef.get();
            if (instance == null) {
                controller.onError(new DetailedError(DetailedErrorCode.AD_CONTROLLER_LOADED_AD_UNAVAILABLE_ON_MOVIE_TIME_UPDATE), playerPos);
            } else {
                long position = playerPos;
                // Each unfinished tracker whose source is MOVIE fires at most once. MOVIE_POSITION
                // trackers compare the raw position with the threshold, and the rest compare
                // accumulated played time.
                for (ProgressTracker tracker : controller.trackerGroup.entries) {
                    if (!tracker.isFinished) {
                        LocationFix condition = tracker.response;
                        if (condition.source != ViewType.MOVIE) {
                            continue;
                        }
                        if (condition.quality == ProgressMode.MOVIE_POSITION) {
                            if (position >= condition.timestamp) {
                                tracker.isFinished = true;
                                tracker.listener.onProgress(position, condition);
                            }
                            continue;
                        }
                        // Otherwise the threshold applies to the time actually played
                        if (tracker.isCanceled) {
                            long lastPosition = tracker.bytesDownloaded;
                            if (position >= lastPosition) {
                                tracker.totalBytes += position - lastPosition;
                            } else {
                                tracker.isCanceled = true;
                            }
                        } else {
                            tracker.isCanceled = true;
                        }
                        long playedTime = tracker.totalBytes;
                        if (playedTime >= condition.timestamp) {
                            tracker.isFinished = true;
                            tracker.listener.onProgress(playedTime, condition);
                        }
                        // Stored after the check, so the next refresh measures from this position.
                        tracker.bytesDownloaded = position;
                    }
                }
                // Each quartile event fires once, when the position passes a quarter, a half and
                // three quarters of priority, the value getDuration returns. Example: a priority
                // of 20000 gives marks at 5000, 10000 and 15000, with integer division truncating.
                if (controller.isMoatAttached()) {
                    AdInstance current = controller.adResponseRef.get();
                    if (current == null) {
                        controller.onError(new DetailedError(DetailedErrorCode.AD_CONTROLLER_LOADED_AD_UNAVAILABLE_ON_MOAT_TIME_BEACON), playerPos);
                    } else {
                        MovieAdResponse definition = current.ad;
                        if (playerPos > definition.priority.intValue() * 1 / 4 && !controller.firstQuartileSent) {
                            controller.firstQuartileSent = true;
                            controller.trackMoatEvent(MoatTracker.AdEventType.AD_EVT_FIRST_QUARTILE, playerPos);
                        }
                        if (playerPos > definition.priority.intValue() * 2 / 4 && !controller.midpointSent) {
                            controller.midpointSent = true;
                            controller.trackMoatEvent(MoatTracker.AdEventType.AD_EVT_MID_POINT, playerPos);
                        }
                        if (playerPos > definition.priority.intValue() * 3 / 4 && !controller.thirdQuartileSent) {
                            controller.thirdQuartileSent = true;
                            controller.trackMoatEvent(MoatTracker.AdEventType.AD_EVT_THIRD_QUARTILE, playerPos);
                        }
                    }
                }
                // Progress is capped at the duration, so listeners and overlays never see a larger
                // position; for example, position 20500 with duration 20000 reports 20000.
                int min = Math.min(playerPos, instance.ad.priority.intValue());
                ProgressListener progressListener = controller.progressListener;
                if (progressListener != null) {
                    progressListener.onProgress(min, instance.ad.priority.intValue());
                }
                OverlayController overlays = controller.overlayController;
                if (overlays != null) {
                    int duration = instance.ad.priority;
                    OverlayView primary = overlays.primaryOverlay;
                    if (primary != null) {
                        primary.progressIndicator.onValueChanged(min, duration);
                    }
                    OverlayView secondary = overlays.secondaryOverlay;
                    if (secondary != null) {
                        secondary.progressIndicator.onValueChanged(min, duration);
                    }
                }
            }
        }
        // Exposure is reported on every refresh, in every state, with the visible fraction
        // measured at the start.
        long currentTimeMillis = System.currentTimeMillis();
        ((AdController) adController).updateExposure(currentTimeMillis, visibleFraction);
    }

    /**
     * Stores the flag under lock and refreshes. From API 24 it also stops the player and returns
     * to IDLE when disabled, or prepares again when enabled; preparing again works because the
     * stop reset the state to IDLE.
     */
    @Override
    public void setTrackingEnabled(boolean active) {
        synchronized (lock) {
            this.enabled = active;
        }
        refresh();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (!active)
            {
                player.stop();
                state = PlaybackState.IDLE;
            }
            else prepareWhenVisible();
        }
    }

    /**
     * Moves IDLE to PREPARING and asks the player to prepare through player.refresh. In any other
     * state it returns with no effect, so repeated visibility events prepare only once.
     */
    public final void prepareWhenVisible() {
        if (state != PlaybackState.IDLE) {
            String.format("prepareOnVisibilityChange unexpected state: %s", state);
            return;
        }
        state = PlaybackState.PREPARING;
        player.refresh();
    }

    @Override
    public void start() {
        prepareWhenVisible();
    }

    @Override
    public void restart() {
    }

    /**
     * Only a PLAYING view completes: it moves to PLAYBACK_COMPLETED and hands the final position
     * to the controller through setPosition.
     */
    public void handleComplete(Player completedPlayer) {
        if (state != PlaybackState.PLAYING) {
            String.format("onMoviePlayerComplete unexpected state: %s", state);
            return;
        }
        state = PlaybackState.PLAYBACK_COMPLETED;
        setPosition(player.getPosition());
    }

    /**
     * PREPARING becomes FIRST_FRAME_RENDERED and PREPARING_FOR_REPLAY becomes PREPARED_FOR_REPLAY;
     * any other state returns early. Afterwards the mute setting is applied again and preparation
     * is announced. refresh may then start playback at once if the view is visible.
     */
    public void handlePrepared(Player preparedPlayer) {
        PlaybackState state = this.state;
        PlaybackState playerState = PlaybackState.PREPARING;
        PlaybackState nextState;
        if (!state.equals(playerState)) {
            if (!this.state.equals(PlaybackState.PREPARING_FOR_REPLAY)) {
                String str = "onMoviePlayerPrepare unexpected state: %s";
                Object[] objArr = new Object[1];
                objArr[0] = this.state;
                String.format(str, objArr);
                return;
            }
            nextState = PlaybackState.PREPARED_FOR_REPLAY;
        }
        else nextState = PlaybackState.FIRST_FRAME_RENDERED;
        this.state = nextState;
        player.setMuted(audioEnabled);
        CommonUtils.notifyPrepared(this);
        AdController controller = (AdController) adController;
        AdInstance instance = controller.adResponseRef.get();
        // Opens the OnLoad viewability session once, if none exists yet and the ad is still
        // available.
        if (instance != null && MoatTracker.status == MoatState.EXISTS_AND_ENABLED && controller.moatTracker == null) {
            AdDefinition.VerificationSettings verification = instance.ad.verification;
            if (verification != null) {
                AdDefinition.TrackingConfig config = verification.config;
                if (config != null && config.sessionStart == AdDefinition.SessionStart.OnLoad) {
                    controller.mainHandler.post(new OnLoadSessionStarter(controller, instance));
                }
            }
        }
        refresh();
    }

    @Override
    public void stop() {
        player.stop();
    }

    /**
     * Toggles paused under lock, so successive calls alternate between pausing and resuming.
     * refresh is posted to the main handler, so the resulting playback change runs on that thread.
     */
    @Override
    public void close() {
        synchronized (lock) {
            paused = !paused;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                VideoAdView.this.refresh();
            }
        });
    }

    /**
     * Returns early when the value is unchanged, so the player is called only on a real change.
     */
    @Override
    public void setPlaying(boolean playing) {
        if (audioEnabled == playing) {
            return;
        }
        audioEnabled = playing;
        player.setMuted(playing);
    }

    /**
     * Clears paused under lock and refreshes only if it was set; the refresh runs outside the lock
     * on the caller's thread.
     */
    public void unpause() {
        synchronized (lock) {
            if (!paused) {
                return;
            }
            paused = false;
        }
        refresh();
    }

    /**
     * Sets PREPARING_FOR_REPLAY before restarting the player, so the next prepared callback yields
     * PREPARED_FOR_REPLAY. refresh then resumes play only when the view is visible and not paused.
     */
    @Override
    public void replay(boolean paused) {
        state = PlaybackState.PREPARING_FOR_REPLAY;
        this.paused = paused;
        player.restart();
    }

    public void setPosition(int position) {
        ((AdController) adController).applyPosition(position);
    }

    /**
     * Passes the value to the controller's resume; the player itself is not moved here.
     */
    public void seekTo(int value) {
        ((AdController) adController).resume(value);
    }

    @Override
    public int getPosition() {
        return player.getPosition();
    }

    /**
     * Taken from the ad's priority field, the same value refresh uses for quartiles and progress.
     */
    @Override
    public int getDuration() {
        return adData.ad.priority.intValue();
    }

    @Override
    public void setMode(int visibility) {

    }

    @Override
    public int getState() {
        return 0;
    }

    @Override
    public boolean isVideoReady() {
        // True in every state except IDLE and ERROR, so also while still PREPARING.
        return (this.state.equals(PlaybackState.IDLE) || this.state.equals(PlaybackState.ERROR)) ? false : true;
    }

    @Override
    public boolean isFinished() {
        return this.state.equals(PlaybackState.PLAYBACK_COMPLETED);
    }

    /**
     * Reports whether the state is PLAYING; isFinished is the check for PLAYBACK_COMPLETED.
     */
    @Override
    public boolean isCompleted() {
        return this.state.equals(PlaybackState.PLAYING);
    }

    @Override
    public boolean isReady() {
        return audioEnabled;
    }

    /**
     * Reads paused under lock.
     */
    @Override
    public boolean isLoaded() {
        boolean z;
        synchronized (this.lock) {
            z = this.paused;
        }
        return z;
    }

    /**
     * Moves to ERROR, which prepareWhenVisible will not leave, and reports the error with the
     * current position. Any throwable, including one from the controller, is logged and not thrown
     * back to the player.
     */
    public void handleError(Player failedPlayer, DetailedError detailedError) {
        try {
            detailedError.toString();
            state = PlaybackState.ERROR;
            AdController controller = (AdController) adController;
            controller.onError(detailedError, player.getPosition());
        } catch (Throwable th) {
            AdUtils.logException(th);
        }
    }

    /**
     * Uses the position of the pausing player and first updates the movie trackers. It then either
     * reports that the ad is missing, or sends the pause beacons and a paused viewability event
     * and posts a pause notification on the listener's main handler.
     */
    @Override
    public void handlePause(Player pausedPlayer) {
        int position = pausedPlayer.getPosition();
        AdController controller = (AdController) adController;
        controller.trackerGroup.updateMovieEntries();
        if (controller.adResponseRef.get() == null) {
            controller.onError(new DetailedError(DetailedErrorCode.AD_CONTROLLER_LOADED_AD_UNAVAILABLE_ON_PAUSE), position);
        } else {
            ImpressionEvent event = controller.buildRequest(VideoEventType.PAUSE, position);
            ((AdRequestManager) controller.beaconSender).sendBeacon(event);
            controller.fireBeacon(BeaconType.PAUSE);
            controller.trackMoatEvent(MoatTracker.AdEventType.AD_EVT_PAUSED, position);
            MainThreadNotifier listenerProxy = controller.listenerRef.get();
            if (listenerProxy != null) {
                listenerProxy.mainHandler.post(new PauseNotifier(listenerProxy));
            }
        }
    }
}
