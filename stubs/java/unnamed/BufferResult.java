package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (BufferResult), used by CodecOutputRelay.
 */
public class BufferResult {
    public int bufferIndex;
    public boolean bufferInfo;
}
