package unnamed;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Stand-in for a missing internal of the Five ad SDK (PlaybackTracker), used by AdRequestManager.
 */
public class PlaybackTracker {
    public void purgeCleared() { }
    public List<WeakReference<AdPlayback>> references;
}
