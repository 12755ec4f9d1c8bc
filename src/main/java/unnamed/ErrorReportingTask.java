/*
 * Runs a callback against the listener's player, and turns any throwable it raises into a detailed
 * error posted on the player controller's main handler. A crash inside player code thus becomes an
 * error report instead of escaping from run.
 */
package unnamed;

public class ErrorReportingTask implements Runnable {
    public final VideoSurfaceListener listener;
    public final Callback callback;

    public ErrorReportingTask(VideoSurfaceListener listener, Callback callback) {
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            callback.accept(listener.player);
        } catch (Throwable exception) {
            VideoSurfaceListener.RenderListener callback = listener.callback;
            // Throwable is caught, so Errors are reported too; the caught exception travels inside
            // the detailed error.
            DetailedError error = new DetailedError(DetailedErrorCode.PARTIAL_CACHE_MOVIE_PLAYER_ERROR_VIDEO_PLAYER_UNCAUGHT_EXCEPTION, null, exception);
            VideoPlayerController bridge = (VideoPlayerController) callback;
            bridge.mainHandler.post(new PostErrorRunnable(bridge, error));
        }
    }
}
