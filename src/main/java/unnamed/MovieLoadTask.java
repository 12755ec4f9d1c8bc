/*
 * Runnable that hands the video player controller's current state to a callback. Any throwable
 * from the callback is wrapped as an uncaught-exception player error and posted to the
 * controller's main handler instead of escaping run.
 */
package unnamed;

public class MovieLoadTask implements Runnable {
    public final VideoPlayerController movieLoader;
    public final Callback callback;

    public MovieLoadTask(VideoPlayerController loader, Callback callback) {
        this.movieLoader = loader;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            this.callback.accept(this.movieLoader.state);
        } catch(Throwable e) {
            final VideoPlayerController loader = this.movieLoader;
            final DetailedError errorEvent = new DetailedError(DetailedErrorCode.PARTIAL_CACHE_MOVIE_PLAYER_ERROR_UNCAUGHT_EXCEPTION, null, e);
            loader.mainHandler.post(new PostErrorRunnable(loader, errorEvent));
        }
    }
}
