package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (FrameTimeListener), used by VideoPlayerController.
 */
public class FrameTimeListener {
    public FrameTimer frameTimer;
    public VideoPlayerController videoPlayerController;
    public FrameTimeListener(FrameTimer frameTimer, VideoPlayerController videoPlayerController) {
        this.frameTimer = frameTimer;
        this.videoPlayerController = videoPlayerController;
    }
}
