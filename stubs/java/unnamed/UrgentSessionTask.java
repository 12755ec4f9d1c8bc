package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (UrgentSessionTask), used by MediaLoader.
 */
public class UrgentSessionTask {
    public MediaLoader mediaLoader;
    public Callback callback;
    public UrgentSessionTask(MediaLoader mediaLoader, Callback callback) {
        this.mediaLoader = mediaLoader;
        this.callback = callback;
    }
}
