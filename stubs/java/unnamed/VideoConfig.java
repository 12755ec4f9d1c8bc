package unnamed;

import java.nio.ByteBuffer;

/**
 * Stand-in for the Five ad SDK's video track config read from the MP4 header: size, codec
 * specific data and the AVC profile and level.
 */
public class VideoConfig {
    public final int width;
    public final int height;
    public final ByteBuffer csd0;
    public final ByteBuffer csd1;
    public final int profile;
    public final int level;

    public VideoConfig(int width, int height, ByteBuffer csd0, ByteBuffer csd1, int profile, int level) {
        this.width = width;
        this.height = height;
        this.csd0 = csd0;
        this.csd1 = csd1;
        this.profile = profile;
        this.level = level;
    }
}
