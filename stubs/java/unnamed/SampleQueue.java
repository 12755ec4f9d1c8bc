package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (SampleQueue), used by CodecOutputRelay.
 */
public class SampleQueue {
    public java.util.ArrayDeque<BufferMetadata> queued;
    public BufferMetadata pending;
}
