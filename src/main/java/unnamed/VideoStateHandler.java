/*
 * Advances a PlayerState when the video side reports progress. At FIRST_FRAME_RENDERING it calls
 * initDecoder, moves the state to PAUSE and posts a TargetRunnable to the main handler. At
 * VIDEO_PREPARING it moves to AUDIO_PREPARING and picks the sound-track step from the current
 * mode. Any other phase only formats a message.
 */
package unnamed;

import java.util.Objects;

public class VideoStateHandler implements Callback {

    public final VideoPlayerController owner;

    @Override
    public void accept(Object object) {
        // The object must be a PlayerState; anything else throws ClassCastException.
        PlayerState state = (PlayerState) object;
        PlayerState.PlayerPhase phase = state.phase;
        if (phase == PlayerState.PlayerPhase.FIRST_FRAME_RENDERING) {
            owner.videoController.initDecoder(state);
            // The phase changes after initDecoder, so the decoder sees FIRST_FRAME_RENDERING.
            state.phase = PlayerState.PlayerPhase.PAUSE;
            owner.mainHandler.post(
                    new TargetRunnable(owner)
            );
        } else if (phase == PlayerState.PlayerPhase.VIDEO_PREPARING) {
            state.phase = PlayerState.PlayerPhase.AUDIO_PREPARING;
            AudioDecoderRenderer audioController = owner.audioController;
            // Throws NullPointerException if no audio controller is attached, before any audio
            // step runs.
            Objects.requireNonNull(audioController);
            // the next audio state depends on the ordinal of the current one
            int ordinal = state.soundTrackMode.ordinal();
            PlayerState.SoundTrackMode next;
            // Ordinal 0 becomes PLAYING_SOUND_TRACK_LESS and ordinal 5 becomes PLAYING_DISABLED,
            // and both then call onAudioPlayerReady. Ordinal 2 becomes PREPARING_ENABLED and
            // starts audio decoding. Any other ordinal returns with the mode unchanged, although
            // the phase is already AUDIO_PREPARING.
            if (ordinal != 0) {
                if (ordinal == 2) {
                    state.soundTrackMode = PlayerState.SoundTrackMode.PREPARING_ENABLED;
                    audioController.startDecoding(state);
                    return;
                }
                if (ordinal != 5) {
                    return;
                }
                next = PlayerState.SoundTrackMode.PLAYING_DISABLED;
            } else {
                next = PlayerState.SoundTrackMode.PLAYING_SOUND_TRACK_LESS;
            }
            state.soundTrackMode = next;
            ((VideoPlayerController) audioController.listener).onAudioPlayerReady();
        } else {
            String tag = owner.tag;
            String.format("onVideoPlayerReady unexpected state: %s", phase);
        }
    }

    public VideoStateHandler(VideoPlayerController owner) {
        this.owner = owner;
    }
}
