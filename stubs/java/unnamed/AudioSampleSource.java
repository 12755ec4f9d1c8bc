package unnamed;

/**
 * Stand-in for the Five ad SDK's audio sample source of its renderer: the queue of samples
 * waiting for and queued into the audio codec.
 */
public class AudioSampleSource {
    public final SampleQueue sampleQueue = new SampleQueue();
}
