/*
 * The constructor sets only limit; every read returns zero or null, and readFully, update and
 * retain do nothing.
 */
package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (DataSource), used by MediaLoader, MediaTrackBuffer, MovieCachePrepareHandler, SessionCallback….
 */
public class DataSource {
    public DataSource(int limit) {
        this.limit = limit;
    }
    public int readInt() { return 0; }
    public long readLong() { return 0L; }
    public void readFully(byte[] target) { }
    public void update() { }
    public void retain() { }
    public Result slice(int a0) { return null; }
    public Result locate(int a0) { return null; }
    public java.util.ArrayDeque<Chunk> chunks;
    public int position;
    public int limit;
    public static class ByteBufferSlice {
        public byte[] data;
        public int offset;
    }
    public static class Chunk {
        public final byte[] data;
        public final int offset;
        public final int size;
        public final int limit;
        public Chunk(byte[] data, int offset, int size, int limit) {
            this.data = data;
            this.offset = offset;
            this.size = size;
            this.limit = limit;
        }
    }
}
