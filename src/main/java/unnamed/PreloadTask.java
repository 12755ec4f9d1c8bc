/*
 * Runnable that builds a download request queue for one ad instance through the manager. When a
 * queue is produced, it is appended to the end of the medium queue's eviction queue and
 * AuxiliaryDownloadManager.checkIdle is called.
 */
package unnamed;

import androidx.annotation.NonNull;

public class PreloadTask implements Runnable  {
    @NonNull public final AuxiliaryDownloadManager manager;
    @NonNull public final AdInstance resource;

    public PreloadTask(
        @NonNull final AuxiliaryDownloadManager manager,
        @NonNull final AdInstance r) {
        this.manager = manager;
        this.resource = r;
    }

    @Override
    public void run() {
        // The holder wraps the resource with a null first argument and the LOADED playback state.
        final WeakAdHolder holder = new WeakAdHolder(null, resource, PlaybackState.LOADED);
        final TaskQueue2 requestsQueue = manager.buildRequest(holder);
        // A null queue from buildRequest leaves the queues untouched and skips checkIdle.
        if (requestsQueue == null) {
            return;
        }
        manager.mediumQueue.evictionQueue.addLast(requestsQueue);
        AuxiliaryDownloadManager.checkIdle(manager);
    }
}
