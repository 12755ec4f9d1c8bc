package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 keeps task queues for eviction and the currently active ones
 */
public class BucketPool {
    public final long maxSize;

    public ArrayDeque<TaskQueue2> evictionQueue;
    public Set<TaskQueue2> activeSet;

    public BucketPool(long maxSize) {
        super();
        this.maxSize = maxSize;
        evictionQueue = new ArrayDeque<>();
        activeSet = new HashSet<>();
    }

    /**
     @return max size shifted left by the lowest active count of the active queues, at most 10
     */
    public long getSize() {
        int shift = 10;
        if (activeSet.isEmpty()) {
            return maxSize << shift;
        }
        for (TaskQueue2 entry : activeSet) {
            shift = Math.min(shift, entry.activeCount);
        }
        return maxSize << shift;
    }

    /**
     moves every active queue to the eviction queue, re-queuing its running keys as pending
     */
  public void releaseActive() {
    // Each queue's activeCount grows by one and its running keys go to the back of pending in
    // their original order.
    for (TaskQueue2 taskQueue : activeSet) {
      taskQueue.activeCount++;
      for(CacheKey taskDatum: taskQueue.running) {
        taskQueue.pending.addLast(taskDatum);
      }
      taskQueue.running = new ArrayList<>();
      evictionQueue.addLast(taskQueue);
    }

    // The set is replaced rather than cleared, because it was being iterated above.
    activeSet = new HashSet<>();
  }
}
