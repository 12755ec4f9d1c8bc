package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (BufferMetadata), used by AsyncMediaCodecWrapper, CodecOutputRelay, ListPairHolder, MediaCodecAdapter….
 */
public class BufferMetadata {
    public BufferMetadata pollFirst() { return null; }
    public int time;
    public BufferMetadata(byte[] data, int offset, int size, long timeUs, int flags, boolean isLast) {
        this.data = data;
        this.offset = offset;
        this.size = size;
        this.length = size;
        this.timeUs = timeUs;
        this.presentationTimeUs = timeUs;
        this.flags = flags;
        this.isLast = isLast;
    }
    public final byte[] data;
    public final int offset;
    public final int size;
    public final int length;
    public final long timeUs;
    public final long presentationTimeUs;
    public final int flags;
    public final boolean isLast;
    public int type;
}
