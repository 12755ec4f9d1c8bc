package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (PauseRunnable), used by VideoPlayerController.
 */
public class PauseRunnable implements Runnable {
    @Override
    public void run() {
    }
    public VideoPlayerController videoPlayerController;
    public PauseRunnable(VideoPlayerController videoPlayerController) {
        this.videoPlayerController = videoPlayerController;
    }
}
