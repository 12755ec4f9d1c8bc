package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (VideoParams), used by VideoPlayerController.
 */
public class VideoParams {
    public Object getId() { return null; }
    public long timeoutSeconds;
}
