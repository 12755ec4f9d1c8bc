package unnamed;

import android.media.MediaFormat;
import android.os.Handler;

/**
 * Starts decoding once the metadata is known. Here format is the video format and format1 is the
 * audio format, or null when there is no audio track.
 */
public class MetadataPreparedCallback implements Callback {
    public final VideoPlayerController owner;
    public final int frameRate;
    public final MediaFormat format;
    public final MediaFormat format1;

    public MetadataPreparedCallback(VideoPlayerController owner, int frameRate, MediaFormat format, MediaFormat format1) {
        this.owner = owner;
        this.frameRate = frameRate;
        this.format = format;
        this.format1 = format1;
    }

    @Override
    public void accept(Object o) {
        PlayerState state = (PlayerState) o;
        // Any phase other than WAITING_METADATA ignores the call, so a repeated or late call has
        // no effect.
        if (state.phase != PlayerState.PlayerPhase.WAITING_METADATA) {
            String.format("onMetaDataPrepared unexpected state: %s", state.phase.toString());
            return;
        }
        // The empty block only waits until whoever holds the owner's lock releases it.
        synchronized (this.owner.lock) {
            // only waits until other holders of the lock are done
        }

        // first frame rendering started at this point.
        state.phase = PlayerState.PlayerPhase.FIRST_FRAME_RENDERING;
        // The video decoder posts its callbacks on the video controller's handler thread.
        state.audioHolder = new VideoDecoder(this.format, new Handler(this.owner.videoController.handler.getLooper()), this.owner.videoController);
        // start rendering first frame here.
        this.owner.videoController.frameRenderer.start();

        // init the audio decoder only when an audio track exists.
        this.owner.audioQueue.enabled = this.format1 != null;
        if (this.format1 != null) {
            // The audio decoder is created only once, on the first move out of the track-less
            // state.
            if (state.soundTrackMode == PlayerState.SoundTrackMode.INIT_SOUND_TRACK_LESS) {
                state.soundTrackMode = state.soundTrackEnabled ? PlayerState.SoundTrackMode.INIT_ENABLED : PlayerState.SoundTrackMode.INIT_DISABLED;
                state.videoHolder = new CodecOutputRelay(this.format1, this.owner.audioController.handler.getLooper(), this.owner.audioController);
            }
        }
        // fill buffers up to the current timestamp plus the stall threshold.
        this.owner.fillBuffers(state.timestamp + this.owner.stallThreshold);
    }
}
