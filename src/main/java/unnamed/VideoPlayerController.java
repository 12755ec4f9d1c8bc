/*
 * Plays a cached movie with separate audio and video decoding. Controls that change state post a
 * Callback<PlayerState> wrapped in a MovieLoadTask to playbackHandler, so changes run one at a
 * time on the given looper; notices for the UI go to mainHandler. MediaLoader fills a
 * MediaTrackBuffer session, and fillBuffers moves its samples into audioQueue and videoQueue,
 * which the audio and video controllers share through one PlayerState. The phase moves from INIT
 * to WAITING_METADATA in PrepareTask, from PAUSE to VIDEO_PREPARING in start, from AUDIO_PREPARING
 * to PLAYING in onAudioPlayerReady, and out of a stall in resumeFromStall.
 */
package unnamed;

import android.animation.TimeAnimator;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.Objects;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class VideoPlayerController implements
        Player,
        Loader.Listener,
        FrameTimer.Listener,
        VideoSurfaceListener.RenderListener,
        AudioDecoderRenderer.ErrorListener {
    /**
     * The flag goes to setSoundTrackEnabled unchanged, so true turns the sound track on.
     */
    public void setMuted(boolean enabled) { setSoundTrackEnabled(enabled); } // stand-in member: takes the sound setting, as MediaPlayerController's does
    /**
     * Goes through prepare, so it acts only while the phase is INIT.
     */
    public void refresh() { prepare(); } // stand-in member: VideoAdView prepares the player through refresh, as MediaPlayerController's does
    public void restart() { } // stand-in member
    public int getStallDuration() { return 0; } // stand-in member
    /**
     * Shared with both decoder controllers; it changes on the playback thread, while getPosition
     * reads it from any caller.
     */
    @NonNull
    public final PlayerState state;

    public final String tag = VideoPlayerController.class.getName() + System.identityHashCode(this);
    @NonNull
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    @NonNull
    public final Player.PlayerListener listener;
    @NonNull
    public final Object lock = new Object();
    @NonNull
    public final FileSink source;
    /**
     * Offset added to the current timestamp to give the point that both queues must reach before a
     * stall ends.
     */
    public final long stallThreshold;
    public final ValueHolder eventListener;
    @NonNull
    public final AdContainer2 audioPlayer;
    @NonNull
    public final SurfaceTextureHolder videoRenderer;
    @NonNull
    public final Loader sourcePlayer;
    @NonNull
    public final TaskQueue audioQueue;
    @NonNull
    public final TaskQueue videoQueue;
    @NonNull
    public final Handler playbackHandler;
    @NonNull
    public final AudioDecoderRenderer audioController;
    @NonNull
    public final VideoSurfaceListener videoController;

    public VideoPlayerController(
            @NonNull Player.PlayerListener listener,
            @NonNull FileSink video,
            @NonNull AdInstance video2,
            @NonNull MovieCacheDownloader cache,
            ValueHolder eventListener,
            @NonNull AdContainer2 audioPlayer,
            @NonNull SurfaceTextureHolder videoRenderer,
            @NonNull Looper looper
    ) {

        this.listener = listener;
        this.source = video;

        VideoParams config = video2.ad.config;
        // With no config the offset is 2000 * 1000 = 2,000,000, in the units of the sample
        // timestamps that fillBuffers compares with. The 1000L makes the product a long.
        this.stallThreshold = (config != null ? config.timeoutSeconds : 2000) * 1000L;
        this.eventListener = eventListener;
        this.audioPlayer = audioPlayer;

        this.videoRenderer = videoRenderer;

        // The loader gets this controller and the given looper. Later code casts sourcePlayer back
        // to MediaLoader, and this assignment is what makes that cast hold.
        sourcePlayer = new MediaLoader(
                new AnalyticsReporter(),
                video,
                video2,
                cache,
                this,
                looper
        );
        audioQueue = new TaskQueue();
        videoQueue = new TaskQueue();
        // The queues are built first because PlayerState holds them, so state, fillBuffers and
        // both controllers work on the same two queues.
        state = new PlayerState(audioQueue, videoQueue);
        // Both controllers get this handler's looper, so their work and every posted callback run
        // on the same thread.
        playbackHandler = new Handler(looper);
        audioController = new AudioDecoderRenderer(playbackHandler.getLooper(), state, this);
        videoController = new VideoSurfaceListener(playbackHandler.getLooper(), state, videoRenderer, this);
    }

    /**
     * Tries to buffer both tracks up to timestamp plus stallThreshold. Only when that succeeds
     * does STALL become VIDEO_PREPARING with a render request, or STALL_PAUSE become PAUSE. Either
     * way it then resets the audio player, posts ResumeRunnable to the audio player's handler and
     * posts RequestRunnable2 to the main thread. Example: at 5,000,000 with no config, samples are
     * needed through 7,000,000.
     */
    public static void resumeFromStall(VideoPlayerController controller, PlayerState playerState) {
        PlayerState.PlayerPhase phase = playerState.phase;

        if (controller.fillBuffers(playerState.timestamp + controller.stallThreshold)) {
            if (phase == PlayerState.PlayerPhase.STALL) {
                playerState.phase = PlayerState.PlayerPhase.VIDEO_PREPARING;
                controller.videoController.videoRenderer.requestRender();

                AdContainer2 audioPlayer = controller.audioPlayer;
                audioPlayer.reset();
                audioPlayer.handler.post(new ResumeRunnable(audioPlayer));
                controller.mainHandler.post(new RequestRunnable2(controller));
            } else if (phase == PlayerState.PlayerPhase.STALL_PAUSE) {
                playerState.phase = PlayerState.PlayerPhase.PAUSE;

                AdContainer2 audioPlayer = controller.audioPlayer;
                audioPlayer.reset();
                audioPlayer.handler.post(new ResumeRunnable(audioPlayer));
                controller.mainHandler.post(new RequestRunnable2(controller));
            }
        }
    }

    @Override
    public void setSoundTrackEnabled(final boolean enabled) {
        final VideoPlayerController controller = this;
        playbackHandler.post(new MovieLoadTask(controller, new Callback<PlayerState>() {

            @Override
            public void accept(PlayerState t) {
                PlayerState playerState = t;
                // Setting the value it already has does nothing.
                if (playerState.soundTrackEnabled != enabled) {
                    playerState.soundTrackEnabled = enabled;
                    AudioDecoderRenderer audioController = controller.audioController;
                    // the sound track state is checked by its position in the enum
                    int ordinal = playerState.soundTrackMode.ordinal();
                    if (enabled) {
                        // When enabling, modes 1 and 4 report audio ready at once, 5 becomes
                        // INIT_ENABLED, and 6 becomes PREPARING_ENABLED and starts decoding. Other
                        // modes only record the flag. The cast needs the renderer's listener to be
                        // a VideoPlayerController.
                        if (ordinal == 1 || ordinal == 4) {
                            ((VideoPlayerController) audioController.listener).onAudioPlayerReady();
                        } else if (ordinal == 5) {
                            playerState.soundTrackMode = PlayerState.SoundTrackMode.INIT_ENABLED;
                        } else if (ordinal == 6) {
                            playerState.soundTrackMode = PlayerState.SoundTrackMode.PREPARING_ENABLED;
                            audioController.startDecoding(playerState);
                        }
                    } else {
                        // When disabling, 2 becomes INIT_DISABLED. 3 and 4 become
                        // PLAYING_DISABLED, switch off the frame timer and return the video relay
                        // to INIT before reporting ready. 1 and 6 only report ready, which changes
                        // the phase only in AUDIO_PREPARING.
                        if (ordinal == 2) {
                            playerState.soundTrackMode = PlayerState.SoundTrackMode.INIT_DISABLED;
                        } else if (ordinal == 3 || ordinal == 4) {
                            playerState.soundTrackMode = PlayerState.SoundTrackMode.PLAYING_DISABLED;
                            playerState.sizeInfo.enabled = false;
                            playerState.videoHolder.transitionTo(CodecOutputRelay.State.INIT);
                            ((VideoPlayerController) audioController.listener).onAudioPlayerReady();
                        } else if (ordinal == 1 || ordinal == 6) {
                            ((VideoPlayerController) audioController.listener).onAudioPlayerReady();
                        }
                    }
                }
            }
        }));
    }

    /**
     * @return whether all buffers filled until timestamp or not
     */
    public final boolean fillBuffers(long timestamp) {
        // Returns true only when audioQueue is filled up to timestamp and videoQueue has reached
        // it or ended. The video loop runs even when audio fell short, so video keeps buffering.
        // Example: audio filled, video's last sample at 1,900,000 for a target of 2,000,000 and no
        // video sample waiting gives false.
        MediaTrackBuffer.Phase metadataReceived = MediaTrackBuffer.Phase.RECEIVED_METADATA;
        boolean enoughAudio;
        while (true) {
            if (audioQueue.isFilledUntil(timestamp)) {
                enoughAudio = true;
                break;
            }
            MediaTrackBuffer session = ((MediaLoader) sourcePlayer).session;
            MediaSample sample;
            // Samples are taken only once the session has reached RECEIVED_METADATA. The session
            // is read again on each pass because PrepareTask replaces it.
            if (session.phase != metadataReceived) {
                sample = null;
            } else {
                boolean needMore;
                synchronized (session.audioLock) {
                    ArrayDeque<MediaSample> samples = session.audioSamples;
                    if (!samples.isEmpty()) {
                        sample = samples.pollFirst();
                    } else {
                        sample = null;
                    }
                    // When fewer than three samples remain after taking one, the loader is asked
                    // for more once audioLock is released.
                    needMore = samples.size() < 3;
                }
                if (needMore) {
                    ((SampleRequester) session.requester).requestSamples();
                }
            }
            if (sample == null) {
                enoughAudio = false;
                break;
            }
            audioQueue.samples.addLast(sample);
            audioQueue.lastTimestamp = sample.timestampUs;
            if (sample.endOfStream) {
                audioQueue.ended = true;
            }
        }

        while (true) {
            // An ended video queue counts as filled, whatever its last timestamp.
            if (videoQueue.ended || videoQueue.lastTimestamp >= timestamp) {
                return enoughAudio;
            }
            MediaTrackBuffer session = ((MediaLoader) sourcePlayer).session;
            MediaSample sample;
            if (session.phase != metadataReceived) {
                sample = null;
            } else {
                boolean needMore;
                synchronized (session.videoLock) {
                    ArrayDeque<MediaSample> samples = session.videoSamples;
                    if (!samples.isEmpty()) {
                        sample = samples.pollFirst();
                    } else {
                        sample = null;
                    }
                    needMore = samples.size() < 3;
                }
                if (needMore) {
                    ((SampleRequester) session.requester).requestSamples();
                }
            }
            if (sample == null) {
                return false;
            }
            videoQueue.samples.addLast(sample);
            videoQueue.lastTimestamp = sample.timestampUs;
            if (sample.endOfStream) {
                videoQueue.ended = true;
            }
        }
    }

    /**
     * Queues a reset that sets the timestamp to 0 and resets the audio player. It then drops
     * everything still queued on playbackHandler, including controls posted after stop, and posts
     * PlayerReleaser and then PrepareTask. PrepareTask acts only if the phase is INIT when it
     * runs.
     */
    @Override
    public void stop() {
        Callback<PlayerState> task = new Callback<PlayerState>() {
            @Override
            public void accept(PlayerState playerState) {
                playerState.timestamp = 0;
                audioPlayer.reset();
                // Throws unless the listener is a non-null VideoAdView.
                Objects.requireNonNull((VideoAdView) listener);
                playbackHandler.removeCallbacksAndMessages(null);
                PlayerReleaser releaser = new PlayerReleaser(VideoPlayerController.this);
                playbackHandler.post(new MovieLoadTask(VideoPlayerController.this, releaser));
                PrepareTask task = new PrepareTask(VideoPlayerController.this);
                playbackHandler.post(new MovieLoadTask(VideoPlayerController.this, task));
            }
        };
        playbackHandler.post(new MovieLoadTask(this, task));
    }

    /**
     * Ends and clears the frame timer's animator; the null check makes a second call harmless.
     */
    public final void stopAudioAnimator(PlayerState playerState) {
        FrameTimer updater = playerState.sizeInfo;
        if (updater.animator != null) {
            updater.animator.end();
            updater.animator = null;
        }
    }

    @Override
    public void pause() {
        Callback<PlayerState> task = new Callback<PlayerState>() {
            @Override
            public void accept(PlayerState playerState) {
                // the phase is checked by its position in the enum
                int ordinal = playerState.phase.ordinal();
                // Phases 4 to 6 pause fully: the UI is told, the timer stops, audio is paused and
                // flushed, and both decoder controllers are reinitialised. Phase 8 becomes
                // STALL_PAUSE, so a later resumeFromStall lands in PAUSE. Other phases are
                // ignored.
                if (ordinal == 4 || ordinal == 5 || ordinal == 6) {
                    mainHandler.post(new PauseRunnable(VideoPlayerController.this));
                    playerState.phase = PlayerState.PlayerPhase.PAUSE;
                    stopAudioAnimator(playerState);
                    audioPlayer.pause();
                    audioPlayer.flush();
                    audioController.updateInitState(playerState);
                    videoController.initDecoder(playerState);
                } else if (ordinal == 8) {
                    mainHandler.post(new PauseRunnable(VideoPlayerController.this));
                    playerState.phase = PlayerState.PlayerPhase.STALL_PAUSE;
                }
            }
        };
        playbackHandler.post(new MovieLoadTask(this, task));
    }

    public void onAudioPlayerReady() {
        Callback<PlayerState> task = new Callback<PlayerState>() {
            @Override
            public void accept(PlayerState playerState) {
                PlayerState.PlayerPhase phase = playerState.phase;
                // Only AUDIO_PREPARING becomes PLAYING: the timer counts from the current
                // timestamp with lastTime cleared, each animator tick reaches FrameTimeListener,
                // and audio starts after the timer.
                if (phase == PlayerState.PlayerPhase.AUDIO_PREPARING) {
                    playerState.phase = PlayerState.PlayerPhase.PLAYING;
                    FrameTimer timer = playerState.sizeInfo;
                    timer.startTime = playerState.timestamp;
                    timer.lastTime = 0L;
                    timer.running = true;
                    timer.animator = new TimeAnimator();
                    timer.animator.setTimeListener(new FrameTimeListener(timer, VideoPlayerController.this));
                    timer.animator.start();
                    audioPlayer.play();
                } else {
                    String.format("onAudioPlayerReady unexpected state: %s", phase);
                }
            }
        };
        playbackHandler.post(new MovieLoadTask(this, task));
    }

    @Override
    public void start() {
        Callback<PlayerState> task = new Callback<PlayerState>() {
            @Override
            public void accept(PlayerState playerState) {
                PlayerState.PlayerPhase phase = playerState.phase;
                // STALL_PAUSE returns to STALL, so playback still waits for resumeFromStall. PAUSE
                // becomes VIDEO_PREPARING and asks for a frame. Other phases stay as they are.
                if (phase == PlayerState.PlayerPhase.STALL_PAUSE) {
                    playerState.phase = PlayerState.PlayerPhase.STALL;
                } else if (phase == PlayerState.PlayerPhase.PAUSE) {
                    playerState.phase = PlayerState.PlayerPhase.VIDEO_PREPARING;
                    videoController.videoRenderer.requestRender();
                } else {
                    String.format("start unexpected state: %s", phase);
                }
            }
        };
        playbackHandler.post(new MovieLoadTask(this, task));
    }

    @Override
    public void prepare() {

        PrepareTask task = new PrepareTask(this);
        playbackHandler.post(new MovieLoadTask(this, task));
    }

    @Override
    public void close() {
    }

    @Override
    public int getPosition() {
        // Divides the timestamp by 1000 and narrows it to int; 2,500,000 gives 2500.
        return (int)(this.state.timestamp / 1000L);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static class PrepareTask implements Callback<PlayerState> {
        public final VideoPlayerController owner;

        public PrepareTask(VideoPlayerController owner) {
            this.owner = owner;
        }

        @Override
        public void accept(PlayerState state) {
            PlayerState.PlayerPhase phase = state.phase;
            if (phase == PlayerState.PlayerPhase.INIT) {
                // The phase leaves INIT before the loader work starts and stays WAITING_METADATA
                // if that work throws, so later prepare calls are ignored.
                state.phase = PlayerState.PlayerPhase.WAITING_METADATA;
                try {
                    MediaLoader mediaLoader = (MediaLoader)this.owner.sourcePlayer;
                    // Releases the old loader and gives it a new sample session and a new Handler
                    // on its looper, so samples from an earlier run are not reused.
                    mediaLoader.release();
                    mediaLoader.session = new MediaTrackBuffer();
                    mediaLoader.mHandler = new Handler(mediaLoader.looper);
                    mediaLoader = (MediaLoader)this.owner.sourcePlayer;
                    MovieCachePrepareHandler handler = new MovieCachePrepareHandler(mediaLoader);
                    Handler loaderHandler = mediaLoader.mHandler;
                    if (loaderHandler != null) {
                        try {
                            loaderHandler.post(new SafeTask(mediaLoader, handler));
                        } catch (IllegalStateException ignored) {
                            // the loader thread has already quit
                        }
                    }
                } catch (Throwable exception) {
                    // Any failure above reaches the main thread as a PREPARE_FAILED DetailedError
                    // through PostErrorRunnable.
                    DetailedError error = new DetailedError(DetailedErrorCode.PARTIAL_CACHE_MOVIE_PLAYER_ERROR_PREPARE_FAILED, null, exception);
                    this.owner.mainHandler.post(new PostErrorRunnable(this.owner, error));
                }
            } else {
                String.format("prepare unexpected state: %s", phase.toString());
            }
        }
    }
}
