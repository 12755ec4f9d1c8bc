package unnamed;

import java.nio.ByteBuffer;

/**
 * Stand-in for a missing internal of the Five ad SDK (VideoConfig), used by MediaLoader, MovieElementView, RequestConfig.
 */
public class VideoConfig {
    public Object object;
    public Object object2;
    public ByteBuffer byteBuffer;
    public ByteBuffer byteBuffer2;
    public Object object22;
    public Object object222;
    public VideoConfig(Object object, Object object2, ByteBuffer byteBuffer, ByteBuffer byteBuffer2, Object object22, Object object222) {
        this.object = object;
        this.object2 = object2;
        this.byteBuffer = byteBuffer;
        this.byteBuffer2 = byteBuffer2;
        this.object22 = object22;
        this.object222 = object222;
    }
    public int level;
    public int profile;
    public ByteBuffer csd1;
    public Object csd0;
    public int height;
    public int width;
}
