package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (DataSource), used by MediaLoader, MediaTrackBuffer, MovieCachePrepareHandler, SessionCallback….
 */
public class DataSource {
    public DataSource(int intValue) {
        this.intValue = intValue;
    }
    public Object readInt() { return null; }
    public void update() { }
    public void retain() { }
    public Result slice(int a0) { return null; }
    public Result locate(int a0) { return null; }
    public Object chunks;
    public Object position;
    public int limit;
    public static class ByteBufferSlice {
        public Object offset;
        public Object data;
    }
    public static class Chunk {
        public byte[] bytes;
        public int intValue;
        public Chunk(byte[] bytes, int intValue, int intValue, int intValue) {
            this.bytes = bytes;
            this.intValue = intValue;
            this.intValue = intValue;
            this.intValue = intValue;
        }
    }
}
