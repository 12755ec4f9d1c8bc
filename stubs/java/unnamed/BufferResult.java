package unnamed;

import android.media.MediaCodec.BufferInfo;

/**
 * Stand-in for a missing internal of the Five ad SDK (BufferResult), used by CodecOutputRelay.
 */
public class BufferResult {
    public int bufferIndex;
    public BufferInfo bufferInfo;
}
