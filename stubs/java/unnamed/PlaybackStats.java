package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (PlaybackStats), used by DecoderSetup, PlayerState, VideoDecoder, VideoPlayerController.
 */
public class PlaybackStats {
    public Object offsetTimeUs;
    public Object active;
    public Object lastTimeUs;
    public Object startTimeUs;
    public Object bufferInfos;
    public Object buffers;
    public Object samples;
    public long lastTimestamp;
    public long ended;
    public java.util.ArrayDeque<Object> pending;
    public java.util.ArrayDeque<Object> consumed;
    public java.util.ArrayDeque<BufferMetadata> queuedSamples;
    public Object keyFrameTimeUs;
    public java.util.ArrayDeque<BufferMetadata> pendingSamples;
}
