package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (PauseRunnable), used by VideoPlayerController.
 */
public class PauseRunnable {
    public VideoPlayerController videoPlayerController;
    public PauseRunnable(VideoPlayerController videoPlayerController) {
        this.videoPlayerController = videoPlayerController;
    }
}
