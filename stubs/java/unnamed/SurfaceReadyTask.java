package unnamed;

/**
 * Stand-in for the Five ad SDK's task run on the surface's thread once the first video frame is
 * drawn (the SDK's own is a second class named ReadyRunnable, which here is i-mobile's); the
 * stand-in player has nothing more to start.
 */
public class SurfaceReadyTask implements Runnable {
    public final VideoSurfaceListener surfaceListener;
    public final ResultCallback callback;

    public SurfaceReadyTask(VideoSurfaceListener surfaceListener, ResultCallback callback) {
        this.surfaceListener = surfaceListener;
        this.callback = callback;
    }

    @Override
    public void run() {
    }
}
