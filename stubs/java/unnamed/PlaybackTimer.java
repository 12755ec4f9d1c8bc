package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (PlaybackTimer), used by PlayTimeCallback.
 */
public interface PlaybackTimer {
    public interface ProgressListener {
    }
}
