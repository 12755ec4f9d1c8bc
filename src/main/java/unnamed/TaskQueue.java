package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;

public class TaskQueue {
    public Object lastTimeUs; // stand-in member
    public Object bufferInfos; // stand-in member
    public Object buffers; // stand-in member
    public long ended; // stand-in member
    public long lastTimestamp; // stand-in member
    public Object samples; // stand-in member
    @NonNull
    public final ArrayDeque<BufferMetadata> pending = new ArrayDeque<>();
    @NonNull
    public final ArrayDeque<BufferMetadata> active = new ArrayDeque<>();
    public boolean paused = false;
    public long timeout = 0;
    public boolean enabled = true;


    public boolean canProceed(long nowSec) {
        // Despite the name, this returns true when the queue is disabled, paused, or its timeout
        // has not yet passed nowSec.
        return !this.enabled || this.paused || this.timeout >= nowSec;
    }
}
