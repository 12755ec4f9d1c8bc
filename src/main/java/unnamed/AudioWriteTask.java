/*
 * Runnable that writes one byte buffer to the owner's AudioTrack and turns a write error code into
 * an error state on the owner. It writes nothing unless the owner is PLAYING and still has a
 * track, so a task that runs after playback stops is dropped silently.
 */
package unnamed;

import android.media.AudioTrack;

import androidx.annotation.NonNull;

public class AudioWriteTask implements Runnable {

    @NonNull public final AudioTrackPlayer owner;
    @NonNull public final byte[] data;

    public AudioWriteTask(
        @NonNull final AudioTrackPlayer owner,
        @NonNull final byte[] data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void run() {
        if (owner.state != AudioTrackPlayer.PlayerState.PLAYING) {
            return;
        }
        final AudioTrack audioTrack = owner.audioTrack;
        if (null == audioTrack) {
            return;
        }
        // write returns the number of bytes written or a negative AudioTrack error code. The
        // switch maps each of the four known codes to its own DetailedError.
        final int readSize = audioTrack.write(data, 0, data.length);
        DetailedError ec = null;
        switch (readSize) {
            case AudioTrack.ERROR:
                ec = new DetailedError(DetailedErrorCode.AUDIO_TRACK_WRAPPER_SYNC_AUDIO_TRACK_WRITE_ERROR);
                break;
            case AudioTrack.ERROR_BAD_VALUE:
                ec = new DetailedError(DetailedErrorCode.AUDIO_TRACK_WRAPPER_SYNC_AUDIO_TRACK_WRITE_ERROR_BAD_VALUE);
                break;
            case AudioTrack.ERROR_DEAD_OBJECT:
                ec = new DetailedError(DetailedErrorCode.AUDIO_TRACK_WRAPPER_SYNC_AUDIO_TRACK_WRITE_ERROR_DEAD_OBJECT);
                break;
            case AudioTrack.ERROR_INVALID_OPERATION:
                ec = new DetailedError(DetailedErrorCode.AUDIO_TRACK_WRAPPER_SYNC_AUDIO_TRACK_WRITE_ERROR_INVALID_OPERATION);
                break;
        }
        // Any other result, including a short positive count from a partial write, leaves ec null
        // and the player state unchanged.
        if (null != ec) {
            AudioTrackPlayer.setErrorState(owner, ec);
        }
    }
}
