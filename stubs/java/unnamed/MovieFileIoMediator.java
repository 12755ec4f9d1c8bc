package unnamed;

import java.util.ArrayDeque;

/**
 * Stand-in for a missing internal of the Five ad SDK (MovieFileIoMediator), used by WeakMediaFileCallback.
 */
public class MovieFileIoMediator {
    public boolean suspended;
    public ArrayDeque<BufferMetadata> active;
    public MovieDownloadRequest request;
    public ScopedResource.Token listener;
    public Object source;
    public Object cleared;
    public Object readComplete;
    public int downloadedSize;
    public boolean currentOffset;
    public Object downloadFinished;
    public Object lock;
}
