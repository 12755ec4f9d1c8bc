/*
 * Drives an Android MediaPlayer that plays a cached file onto a surface supplied by
 * SurfaceTextureHolder, moving through the State machine below. Public calls and surface callbacks
 * change state inside synchronized(lock), then do the MediaPlayer work after releasing it.
 * onSurfaceAvailable builds a fresh player and prepares it asynchronously. onPrepared then seeks
 * to savedPosition and starts playback. savedPosition carries the playback point across releases,
 * pauses and completion. Results reach the PlayerListener as handlePrepared, handlePause,
 * handleComplete or handleError.
 */
package unnamed;

import android.annotation.TargetApi;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.Objects;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class MediaPlayerController implements Player, MediaPlayer.OnInfoListener,
    MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
    MediaPlayer.OnErrorListener, SurfaceTextureHolder.SurfaceListener
{
    /**
     * Releases the media player through the same path as restart, so state is remapped by
     * releaseMediaPlayer.
     */
    public void stop() { releaseMediaPlayer(); } // stand-in member
    /**
     * Outside the constructor, every assignment to state is made while holding lock.
     */
    public enum State {
        INITIALIZED, //初期化時
        PAUSED_WITHOUT_SURFACE, //外部からMarkReadyを受け取ってから一時停止した時
        WAITING_SURFACE, //SurfaceAvailableを受け取るまで 初回の開始時 かSurfaceLostからの復帰時
        PREPARING, //MediaPlayerが開始処理中
        PLAYING, //再生中
        PAUSED_WITH_MEDIA_PLAYER, //MediaPlayerが作られた後に一時停止した時
        COMPLETE, //再生完了時
        ERROR,
    }

    @NonNull
    public final PlayerListener listener;
    @NonNull
    public final FileSink dataSource;
    @NonNull
    public final AdContainer2 playbackController;
    @NonNull
    public final SurfaceTextureHolder surfaceOwner;
    /**
     * Guards state, mediaPlayer and volumeEnabled, so the state switch and any player handoff
     * happen atomically; calls on the MediaPlayer itself are made after the lock is released.
     */
    public final Object lock = new Object();

    public boolean volumeEnabled;
    /**
     * Position in milliseconds, as MediaPlayer reports it; onPrepared seeks here, so this is where
     * playback resumes.
     */
    public int savedPosition = 0;
    @NonNull
    public State state;
    @Nullable
    public MediaPlayer mediaPlayer;
    /**
     * Counts rebuilds triggered by error -38 in onError, which allows at most three.
     */
    public int retryCount;

    public MediaPlayerController(@NonNull PlayerListener listener,
                                 @NonNull FileSink dataSource,
                                 @NonNull AdContainer2 playbackController,
                                 @NonNull SurfaceTextureHolder surfaceOwner) {
        this.listener = listener;
        this.dataSource = dataSource;
        this.playbackController = playbackController;
        this.surfaceOwner = surfaceOwner;

        // Under the holder's own lock, the holder is marked not released and this controller
        // becomes its listener, so surface callbacks arrive here.
        synchronized (surfaceOwner.lock) {
            surfaceOwner.released = false;
            surfaceOwner.listener = this;
        }
        volumeEnabled = true;
        state = State.INITIALIZED;
        retryCount = 0;
    }

    /**
     * Detaches the player under the lock and remaps state so a later surface resumes correctly.
     * Paused states become PAUSED_WITHOUT_SURFACE, and waiting, preparing or playing become
     * WAITING_SURFACE. Only a PLAYING player has its position read and saved; a paused one already
     * saved its position in pause.
     */
    public final void releaseMediaPlayer() {
        MediaPlayer oldPlayer;
        State previous;
        int currentPosition = 0;
        synchronized (lock) {
            oldPlayer = mediaPlayer;
            previous = state;
            mediaPlayer = null;
            switch (state) {
                case PAUSED_WITHOUT_SURFACE:
                case PAUSED_WITH_MEDIA_PLAYER:
                    state = State.PAUSED_WITHOUT_SURFACE;
                    break;

                case WAITING_SURFACE:
                case PREPARING:
                case PLAYING:
                    state = State.WAITING_SURFACE;
                    break;

                case INITIALIZED:
                case COMPLETE:
                case ERROR:
                    break;
            }
        }

        // No player to free; the state mapping above has already been applied.
        if (oldPlayer == null) {
            return;
        }

        // The position has to be read before reset and release, because a released player can no
        // longer report it.
        if (previous == State.PLAYING) {
            currentPosition = oldPlayer.getCurrentPosition();
        }
        oldPlayer.setSurface(null);
        oldPlayer.reset();
        oldPlayer.release();

        if (previous == State.PLAYING) {
            synchronized (lock) {
                savedPosition = currentPosition;
            }
        }
    }

    /**
     * Outside PLAYING, the stored position is returned; for example, after pausing at 12 s this
     * gives 12000.
     */
    @Override
    public int getPosition() {
        MediaPlayer player = null;
        synchronized (lock) {
            if (state != State.PLAYING) {
                return savedPosition;
            }
            player = mediaPlayer;
        }
        return player.getCurrentPosition();
    }

    /**
     * Before a media player exists, this only switches to PAUSED_WITHOUT_SURFACE. While PLAYING,
     * it saves the position and pauses the real player. Initial, already-paused, completed and
     * error states return early, so the listener is not notified again.
     */
    @Override
    public void pause() {
        MediaPlayer player = null;
        State previous;
        synchronized (lock) {
            player = mediaPlayer;
            switch (state) {
                case WAITING_SURFACE:
                case PREPARING:
                    state = State.PAUSED_WITHOUT_SURFACE;
                    break;

                case PLAYING:
                    state = State.PAUSED_WITH_MEDIA_PLAYER;
                    break;

                case INITIALIZED:
                case PAUSED_WITHOUT_SURFACE:
                case PAUSED_WITH_MEDIA_PLAYER:
                case COMPLETE:
                case ERROR:
                    return;
            }
            previous = state;
        }

        switch (previous) { //スレッドをロックしないために別 switch
            case PAUSED_WITH_MEDIA_PLAYER:
                // The position is saved so a later onPrepared can seek back to it if the player is
                // rebuilt.
                savedPosition = player.getCurrentPosition();
                player.pause();
                break;

            default:
                break;
        }

        playbackController.allowScreenSleep();
        playbackController.takeScreenshot();
        ((Player.PlayerListener) listener).handlePause(this);
    }

    /**
     * The volume choice is always stored, so onPrepared applies it to the next player. The current
     * player is touched only while playing or paused with a player: true gives volume 1.0 and
     * false gives 0.0 on both channels.
     */
    @Override
    public void setMuted(boolean enabled) {
        MediaPlayer player = null;
        synchronized (lock) {
            player = mediaPlayer;
            volumeEnabled = enabled;
            switch (state) {
                case PLAYING:
                case PAUSED_WITH_MEDIA_PLAYER:
                    break;
            default: return;
            }
        }
        float volume = enabled ? 1.0f : 0.0f;
        player.setVolume(volume, volume);
    }

    /**
     * Works only from INITIALIZED: it moves to PAUSED_WITHOUT_SURFACE and reports handlePrepared.
     * Any other state returns without notifying.
     */
    @Override
    public void refresh() {
        synchronized (lock) {
            switch (state) {
                case INITIALIZED:
                    state = State.PAUSED_WITHOUT_SURFACE;
                    break;

                default:
                    state.name();
                    return;
            }
        }

        ((Player.PlayerListener) listener).handlePrepared(this);
    }

    /**
     * From PAUSED_WITHOUT_SURFACE, it asks the holder to attach a surface, and onSurfaceAvailable
     * carries on from there. From PAUSED_WITH_MEDIA_PLAYER, it resumes the existing player
     * directly. Calls made while waiting, preparing or playing are ignored.
     */
    @Override
    public void start() {
        MediaPlayer player = null;
        State previous;
        synchronized (lock) {
            player = mediaPlayer;
            switch (state) {
                case PAUSED_WITHOUT_SURFACE:
                    state = State.WAITING_SURFACE;
                    break;

                case WAITING_SURFACE:
                case PREPARING:
                case PLAYING:
                    return;

                case PAUSED_WITH_MEDIA_PLAYER:
                    state = State.PLAYING;
                    break;

                default:
                    state.name();
                    return;
            }
            previous = state;
        }

        if (previous == State.WAITING_SURFACE) {
            surfaceOwner.attachSurface();
        } else if (previous == State.PLAYING) {
            player.start();
            playbackController.show();
        }
    }

    /**
     * Only releases the player; a PLAYING controller thus goes to WAITING_SURFACE with its
     * position saved.
     */
    @Override
    public void restart() {
        releaseMediaPlayer();
    }

    @Override
    public void onSurfaceReleased() {
        Objects.requireNonNull((Player.PlayerListener) listener);
        releaseMediaPlayer();
    }

    /**
     * Unless in ERROR, this rewinds savedPosition to 0 and waits for a surface. It then reports
     * prepared and releases and re-attaches the surface, so onSurfaceAvailable rebuilds the player
     * from the start.
     */
    @Override
    public void onSurfaceLost() {
        boolean clear = false;
        synchronized (lock) {
            if (state != State.ERROR) {
                savedPosition = 0;
                state = State.WAITING_SURFACE;
                clear = true;
            }
        }
        if (clear) {
            playbackController.preventScreenSleep();
            ((Player.PlayerListener) listener).handlePrepared(this);
            surfaceOwner.releaseSurface();
            surfaceOwner.attachSurface();
        }
    }

    /**
     * Any previous player is taken out under the lock and freed first. A new player is built only
     * from WAITING_SURFACE, PREPARING or PLAYING, all of which become PREPARING.
     * PAUSED_WITH_MEDIA_PLAYER loses its player and drops to PAUSED_WITHOUT_SURFACE.
     */
    @Override
    public void onSurfaceAvailable(@NonNull Surface surface) {
        MediaPlayer oldPlayer;
        boolean build = false;
        synchronized (lock) {
            oldPlayer = mediaPlayer;
            mediaPlayer = null;
            switch (state) {
                case WAITING_SURFACE:
                case PREPARING:
                case PLAYING:
                    state = State.PREPARING;
                    build = true;
                    break;

                case PAUSED_WITH_MEDIA_PLAYER:
                    state = State.PAUSED_WITHOUT_SURFACE;
                    break;

                case INITIALIZED:
                case PAUSED_WITHOUT_SURFACE:
                case COMPLETE:
                case ERROR:
                    break;
            }
        }

        if (oldPlayer != null) {
            oldPlayer.setSurface(null);
            oldPlayer.reset();
            oldPlayer.release();
        }
        if (!build) {
            return;
        }

        try {
            MediaPlayer player = new MediaPlayer();
            player.setSurface(surface);
            player.setOnInfoListener(this);
            player.setOnPreparedListener(this);
            player.setOnCompletionListener(this);
            player.setOnErrorListener(this);
            // The cached file must be made readable before setDataSource. On failure, the listener
            // gets an error and mediaPlayer stays null.
            Result<Void> result = dataSource.setReadable(true);
            if (!result.isSuccess) {
                ((Player.PlayerListener) listener).handleError(this, new DetailedError(DetailedErrorCode.FULL_CACHE_MOVIE_PLAYER_SURFACE_CREATE_SET_READABLE_FAILED, null, null, result.error));
                return;
            }
            player.setDataSource(dataSource.store.store.cache.getFile(dataSource.path).getAbsolutePath());
            // prepareAsync returns at once, and onPrepared continues the work. mediaPlayer is
            // stored only after preparation has started, so an exception leaves it null.
            player.prepareAsync();
            synchronized (lock) {
                mediaPlayer = player;
            }
        } catch (IOException e) {
            ((Player.PlayerListener) listener).handleError(this, new DetailedError(DetailedErrorCode.FULL_CACHE_MOVIE_PLAYER_SURFACE_CREATE_DATA_EXCEPTION, null, e));
        } catch (IllegalStateException  e) {
            ((Player.PlayerListener) listener).handleError(this, new DetailedError(DetailedErrorCode.FULL_CACHE_MOVIE_PLAYER_SURFACE_CREATE_STATE_EXCEPTION, null, e));
        }
    }

    /**
     * The prepared player is stored whatever the state. Only PREPARING moves on to PLAYING and
     * actually starts it; PAUSED_WITHOUT_SURFACE keeps it stored without starting it.
     */
    @Override
    public void onPrepared(MediaPlayer player) {
        player.getDuration();
        boolean enabled;
        synchronized (lock) {
            mediaPlayer = player;
            enabled = volumeEnabled;

            switch (state) {
                case PREPARING:
                    state = State.PLAYING;
                    break;

                case PAUSED_WITHOUT_SURFACE:
                    return;

                case INITIALIZED:
                case WAITING_SURFACE:
                case PAUSED_WITH_MEDIA_PLAYER:
                case PLAYING:
                case COMPLETE:
                case ERROR:
                    state.name();
                    return;
            }
        }

        // Resumes at the saved position with the stored volume; after a surface loss savedPosition
        // is 0, so playback starts from the beginning.
        player.seekTo(savedPosition);
        float volume =  enabled ? 1.0f : 0.0f;
        player.setVolume(volume, volume);
        player.start();
        playbackController.show();
    }



    /**
     * Records the final position so getPosition reports the end, marks COMPLETE, releases the
     * surface and then notifies the listener.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        int position = mp.getCurrentPosition();
        synchronized (lock) {
            savedPosition = position;
            state = State.COMPLETE;
        }

        playbackController.allowScreenSleep();
        playbackController.takeScreenshot();
        surfaceOwner.releaseSurface();
        ((Player.PlayerListener) listener).handleComplete(this);
    }



    /**
     * Retries happen while retryCount is 0, 1 or 2, so there are at most three rebuilds. A fourth
     * -38, or any other code, reaches the listener with what, extra and the retry count. Returning
     * true marks the error handled, so MediaPlayer does not go on to call onCompletion.
     */
    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        // -38 (INVALID_OPERATION) のときは作り直して再試行する
        if (what == -38 && extra == 0) {
            if (retryCount < 3) {
                ++retryCount;
                releaseMediaPlayer();
                refresh();
                surfaceOwner.releaseSurface();
                surfaceOwner.attachSurface();
                return true;
            }
        }

        ((Player.PlayerListener) listener).handleError(this, new DetailedError(DetailedErrorCode.FULL_CACHE_MOVIE_PLAYER_MEDIA_PLAYER_EXCEPTION, String.format("what: %d, extra: %d, retry: %d", what, extra, retryCount), null));
        return true;
    }



    /**
     * Returning false leaves every info event unhandled; none is acted on.
     */
    @Override
    public boolean onInfo(MediaPlayer player, int what, int extra) {
        return false;
    }
}
