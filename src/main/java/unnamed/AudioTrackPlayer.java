/*
 * Holds the playback state of one AudioTrack and reports failures to a listener that must also
 * implement AudioPlayerCallback. The static helpers work on a player instance. stopAndRelease
 * tears the track down even if stopping it fails. setErrorState reports an error once and queues
 * the switch to ERROR on the player's handler thread.
 */
package unnamed;

import android.annotation.TargetApi;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.Tagged.TagMarker;

@TargetApi(16)
public class AudioTrackPlayer implements Tagged {
    public enum State { INIT } // stand-in member

    public enum PlayerState {
        INIT, PLAYING, ERROR
    }

    /**
     * Shared listener that ignores both marker and periodic position events.
     */
    public static final AudioTrack.OnPlaybackPositionUpdateListener noOpListener = new AudioTrack.OnPlaybackPositionUpdateListener() {
        @Override
        public void onMarkerReached(final AudioTrack track) {
            // no-op
        }

        @Override
        public void onPeriodicNotification(AudioTrack track) {
            // no-op
        }
    };


    /**
     * Class name plus identity hash, so every player instance gets a distinct tag.
     */
    public final String tag = AudioTrackPlayer.class.getName() + System.identityHashCode(this);
    @NonNull
    public final TagMarker listener;
    @Nullable
    public AudioTrack audioTrack;
    @NonNull
    public PlayerState state;
    @Nullable
    public Handler handler;
    @Nullable
    public HandlerThread handlerThread;

    public AudioTrackPlayer(@NonNull final TagMarker listener) {
        this.listener = listener;
        this.state = PlayerState.INIT;
    }

    public static void stopAndRelease(final AudioTrackPlayer player) {
        final AudioTrack track = player.audioTrack;
        if (track != null) {
            try {
                // Release still runs after a failed stop, and the failure is only reported to the
                // listener.
                track.stop();
            } catch (Exception e) {
                ((AudioPlayerCallback) player.listener).onPlayerError(player, new DetailedError(DetailedErrorCode.AUDIO_TRACK_WRAPPER_SYNC_AUDIO_TRACK_STOP_FAILED, null, e));
            }
            player.audioTrack.release();
            player.audioTrack = null;
        }
    }

    public static void setErrorState(final AudioTrackPlayer player, final DetailedError detailedError) {
        // The state changes only when the posted task runs, so this check guards against reporting
        // again after the switch has happened.
        if (player.state != PlayerState.ERROR) {
            final Handler handler = player.handler;
            if (handler != null) {
                // Posting at the front puts the switch to ERROR ahead of any work already queued
                // on the handler. With no handler, only the callback fires.
                handler.postAtFrontOfQueue(new StateChangeTask(player, PlayerState.ERROR));
            }
            ((AudioPlayerCallback) player.listener).onPlayerError(player, detailedError);
        }
    }
}
