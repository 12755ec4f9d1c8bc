package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (GcStateListener), used by MediaLoader.
 */
public class GcStateListener {
    public VideoPlayerController videoPlayerController;
    public GcStateListener(VideoPlayerController videoPlayerController) {
        this.videoPlayerController = videoPlayerController;
    }
}
