package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (MediaSample), used by VideoPlayerController.
 */
public class MediaSample {
    public boolean endOfStream;
    public long timestampUs;
}
