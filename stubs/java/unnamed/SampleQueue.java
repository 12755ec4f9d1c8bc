package unnamed;

import java.util.ArrayDeque;

/**
 * Stand-in for the Five ad SDK's audio sample queue: samples pending for the codec and samples
 * queued into it.
 */
public class SampleQueue {
    public final ArrayDeque<BufferMetadata> pending = new ArrayDeque<>();
    public final ArrayDeque<BufferMetadata> queued = new ArrayDeque<>();
}
