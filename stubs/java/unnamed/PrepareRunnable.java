package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (PrepareRunnable), used by VideoPlayerController.
 */
public class PrepareRunnable implements Runnable {
    @Override
    public void run() {
    }
    public MediaLoader mediaLoader;
    public MovieCachePrepareHandler movieCachePrepareHandler;
    public PrepareRunnable(MediaLoader mediaLoader, MovieCachePrepareHandler movieCachePrepareHandler) {
        this.mediaLoader = mediaLoader;
        this.movieCachePrepareHandler = movieCachePrepareHandler;
    }
}
