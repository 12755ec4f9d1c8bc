package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (VideoParams), used by VideoPlayerController.
 */
public class VideoParams {
    public long timeoutSeconds;
}
