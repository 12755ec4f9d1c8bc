package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (PlaybackTracker), used by AdRequestManager.
 */
public class PlaybackTracker {
    public void purgeCleared() { }
    public Object references;
}
