package unnamed;

import android.media.MediaCodec;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Five ad SDK's per-track playback queue of its MediaCodec player: samples read
 * from the file, samples queued into and taken back from the codec, and the track's timing.
 */
public class PlaybackStats {
    public final ArrayDeque<MediaSample> samples = new ArrayDeque<>();
    public final ArrayDeque<BufferMetadata> pendingSamples = new ArrayDeque<>();
    public final ArrayDeque<BufferMetadata> queuedSamples = new ArrayDeque<>();
    public final ArrayDeque<BufferMetadata> pending = new ArrayDeque<>();
    public final ArrayDeque<BufferMetadata> consumed = new ArrayDeque<>();
    public final List<ByteBuffer> buffers = new ArrayList<>();
    public final List<MediaCodec.BufferInfo> bufferInfos = new ArrayList<>();
    public boolean active;
    public boolean ended;
    public boolean enabled;
    public boolean canProceed;
    public long lastTimestamp;
    public long keyFrameTimeUs;
    public long startTimeUs;
    public long lastTimeUs;
    public long offsetTimeUs;
}
