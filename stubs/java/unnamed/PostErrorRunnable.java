package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (PostErrorRunnable), used by AudioDecoderRenderer, ErrorReportingTask, MediaLoader, MovieLoadTask….
 */
public class PostErrorRunnable implements Runnable {
    @Override
    public void run() {
    }
    public VideoPlayerController videoPlayerController;
    public DetailedError detailedError;
    public PostErrorRunnable(VideoPlayerController videoPlayerController, DetailedError detailedError) {
        this.videoPlayerController = videoPlayerController;
        this.detailedError = detailedError;
    }
}
