package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (SampleRequester), used by VideoPlayerController.
 */
public class SampleRequester {
    public Object requestSamples() { return null; }
}
