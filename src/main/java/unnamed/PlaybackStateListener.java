/*
 * On each state update, moves the sound-track mode from ordinal 3 to enabled playback, clears the
 * size dirty flag and tells the owner's listener that audio is ready.
 */
package unnamed;

public class PlaybackStateListener implements Callback {
    public final AudioDecoderRenderer owner;

    public PlaybackStateListener(AudioDecoderRenderer owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object state0) {
        // Any argument that is not a PlayerState throws ClassCastException.
        PlayerState state = (PlayerState) state0;

        // only the mode at index 3 moves on to enabled playback
        if (state.soundTrackMode.ordinal() == 3) {
            state.soundTrackMode = PlayerState.SoundTrackMode.PLAYING_ENABLED;
            state.sizeInfo.dirty = false;
            owner.listener.onAudioPlayerReady();
        }
    }
}
