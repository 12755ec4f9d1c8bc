package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (AdEventListener), used by AdContainer2.
 */
public class AdEventListener {
    public Object onPlaybackError(DetailedError a0, int a1) { return null; }
}
