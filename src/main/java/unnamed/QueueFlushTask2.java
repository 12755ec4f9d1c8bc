/*
 * Puts a download key back into each requester's pending queue, then asks the manager to start its
 * next task.
 */
package unnamed;

public class QueueFlushTask2 implements Runnable {

    public final AuxiliaryDownloadManager handler;
    public final DownloadTask queue;

    public QueueFlushTask2(AuxiliaryDownloadManager handler, DownloadTask itemAvesQueue) {
        this.handler = handler;
        this.queue = itemAvesQueue;
    }

    @Override
    public void run() {
        for(TaskQueue2 item : queue.requesters) {
            // This check must run before addLast: only a requester that had nothing pending goes
            // to the front of its store's eviction queue.
            if(item.pending.isEmpty() == true) {
                handler.getQueue(item.host.store).evictionQueue.addFirst(item);
            }
            item.finished.remove(queue.key);
            item.pending.addLast(queue.key);
        }

        handler.startNextTask(queue);
    }
}
