package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (AudioPlayerCallback), used by AudioTrackPlayer.
 */
public class AudioPlayerCallback {
    public Object onPlayerError(AudioTrackPlayer a0, DetailedError a1) { return null; }
}
