/*
 * Holds the state of a media buffer. It starts in WAITING_METADATA with empty metadata and sample
 * queues, each paired with its own lock object. It also keeps optional references to a reader, an
 * output sink and an extractor, along with a released flag.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayDeque;

public class MediaTrackBuffer{
    public ArrayDeque<MediaSample> videoSamples; // stand-in member
    public Object videoLock; // stand-in member
    public Object requester; // stand-in member
    public ArrayDeque<MediaSample> audioSamples; // stand-in member
    public Object audioLock; // stand-in member
    public Phase phase; // stand-in member
    public enum Phase { RECEIVED_METADATA } // stand-in member
    public MediaTrackBuffer.State state;

    /**
     * Separate lock objects let the metadata and sample queues be guarded independently;
     * ArrayDeque itself is not thread-safe.
     */
    @NonNull
    public Object metadataLock;

    @NonNull
    public ArrayDeque<BufferMetadata> metadataQueue;

    @NonNull
    public Object sampleLock;

    @NonNull
    public ArrayDeque<BufferMetadata> sampleQueue;

    @Nullable
    public ListPairHolder reader;

    @Nullable
    public DataSource outputSink;

    @Nullable
    public ScopedResource extractor;

    public boolean released;

    public enum State{
        WAITING_METADATA,
        RECEIVED_METADATA,
        ERROR;
    }

    public MediaTrackBuffer(){
        this.state = MediaTrackBuffer.State.WAITING_METADATA;
        this.metadataLock = new Object();
        this.metadataQueue = new ArrayDeque<>();
        this.sampleLock = new Object();
        this.sampleQueue = new ArrayDeque<>();
    }
}
