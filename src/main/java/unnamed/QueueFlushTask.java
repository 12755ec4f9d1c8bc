/*
 * Queues a download job for each ad response. Each response is wrapped in a WeakAdHolder with a
 * DEFAULT state and turned into a job by owner.buildRequest. A non-null job is appended to the
 * tail of owner.lowQueue.evictionQueue. checkIdle runs once, and only if a job was queued, so an
 * empty list does nothing.
 */
package unnamed;

import java.util.List;

public class QueueFlushTask implements Runnable {
  public final List<MovieAdResponse> items;
  public final AuxiliaryDownloadManager owner;

  public QueueFlushTask(AuxiliaryDownloadManager owner, List<MovieAdResponse> items) {
    this.owner = owner;
    this.items = items;
  }

  @Override
  public void run() {
    boolean anyAdded = false;
    for (MovieAdResponse response : items) {
      WeakAdHolder holder = new WeakAdHolder(response, null, PlaybackState.DEFAULT);
      TaskQueue2 job = owner.buildRequest(holder);
      if (job != null) {
        anyAdded = true;
        owner.lowQueue.evictionQueue.addLast(job);
      }
    }
    if (anyAdded) {
      AuxiliaryDownloadManager.checkIdle(owner);
    }
  }
}
