package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (UrgentSessionTask), used by MediaLoader.
 */
public class UrgentSessionTask implements Runnable {
    @Override
    public void run() {
    }
    public MediaLoader mediaLoader;
    public Callback callback;
    public UrgentSessionTask(MediaLoader mediaLoader, Callback callback) {
        this.mediaLoader = mediaLoader;
        this.callback = callback;
    }
}
