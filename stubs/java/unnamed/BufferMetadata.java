package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (BufferMetadata), used by AsyncMediaCodecWrapper, CodecOutputRelay, ListPairHolder, MediaCodecAdapter….
 */
public class BufferMetadata {
    public Object object;
    public Object object2;
    public int intValue;
    public long longValue;
    public boolean booleanValue;
    public BufferMetadata(Object object, Object object2, int intValue, long longValue, int intValue, boolean booleanValue) {
        this.object = object;
        this.object2 = object2;
        this.intValue = intValue;
        this.longValue = longValue;
        this.intValue = intValue;
        this.booleanValue = booleanValue;
    }
    public BufferMetadata pollFirst() { return null; }
    public boolean isLast;
    public Object length;
    public Object timeUs;
    public boolean type;
    public Object size;
    public Object offset;
    public Object data;
    public int time;
    public Object flags;
    public Object presentationTimeUs;
}
