package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;

public class TaskQueue {
    public final ArrayDeque<MediaSample> samples = new ArrayDeque<>(); // stand-in member
    public final java.util.List<java.nio.ByteBuffer> buffers = new java.util.ArrayList<>(); // stand-in member
    public final java.util.List<android.media.MediaCodec.BufferInfo> bufferInfos = new java.util.ArrayList<>(); // stand-in member
    public boolean ended; // stand-in member
    public long lastTimestamp; // stand-in member
    public long keyFrameTimeUs; // stand-in member
    public long startTimeUs; // stand-in member
    public long lastTimeUs; // stand-in member
    public long offsetTimeUs; // stand-in member
    @NonNull
    public final ArrayDeque<BufferMetadata> pending = new ArrayDeque<>();
    @NonNull
    public final ArrayDeque<BufferMetadata> active = new ArrayDeque<>();
    public boolean paused = false;
    public long timeout = 0;
    public boolean enabled = true;


    public boolean isFilledUntil(long nowSec) {
        // True when the queue needs nothing more for nowSec: it is disabled, paused, or its
        // timeout has not yet passed nowSec.
        return !this.enabled || this.paused || this.timeout >= nowSec;
    }
}
