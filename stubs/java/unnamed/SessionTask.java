package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (SessionTask), used by MediaLoader.
 */
public class SessionTask implements Runnable {
    @Override
    public void run() {
    }
    public MediaLoader mediaLoader;
    public Callback callback;
    public SessionTask(MediaLoader mediaLoader, Callback callback) {
        this.mediaLoader = mediaLoader;
        this.callback = callback;
    }
}
