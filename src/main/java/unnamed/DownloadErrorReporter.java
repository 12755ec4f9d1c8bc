/*
 * Runs as a task after one shared download fails. For every queue that requested the resource, it
 * moves the resource from pending to failed and collects a message for it. Once ten messages pile
 * up for one resource, it sends them as one report and stops collecting for that queue. Each queue
 * is then put back in the active set of its config's queue, and the cache is told to start the
 * next task.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DownloadErrorReporter implements Runnable {
    public final AuxiliaryDownloadManager resourceCache;
    public final DownloadTask downloadTask;
    public final DetailedError error;

    public DownloadErrorReporter(AuxiliaryDownloadManager resourceCache, DownloadTask downloadTask, DetailedError error) {
        this.resourceCache = resourceCache;
        this.downloadTask = downloadTask;
        this.error = error;
    }

    @Override
    public void run() {
        for (TaskQueue2 taskQueue : downloadTask.requesters) {
            ResourceRequest resource = downloadTask.resource;
            taskQueue.pendingResources.remove(resource);
            taskQueue.failedResources.add(resource);
            // errorReported latches to true after the first report, so later failures still update
            // the pending and failed sets but add no messages.
            if (!taskQueue.errorReported) {
                if (taskQueue.downloadErrors == null) {
                    taskQueue.downloadErrors = new HashMap<>();
                }
                if (!taskQueue.downloadErrors.containsKey(resource)) {
                    taskQueue.downloadErrors.put(resource, new ArrayList<>());
                }
                List<String> errors = taskQueue.downloadErrors.get(resource);
                errors.add(String.format("[Download %s failed with DetailedError: %s]", resource.url, error.toString()));
                // report once the errors for a resource pile up, then stop collecting
                if (errors.size() >= 10) {
                    // The format takes the queue's errorCount, its adId and the joined messages;
                    // for example, messages a and b would give "[a,b,]", with a trailing comma.
                    Object[] args = new Object[3];
                    args[0] = taskQueue.errorCount;
                    args[1] = taskQueue.adId;
                    StringBuilder builder = AdUtils.newBuilder("[");
                    for (String message : errors) {
                        builder.append(message);
                        builder.append(",");
                    }
                    args[2] = builder.append("]").toString();
                    String message = String.format("auxiliary resource cache download error is occurred %d times for ad %s. errors: %s",
                            args);
                    taskQueue.reporter.reportString(message);
                    taskQueue.errorReported = true;
                    // Dropping the map frees the collected messages, and the latch above keeps it
                    // from being rebuilt.
                    taskQueue.downloadErrors = null;
                }
            }
            resourceCache.getQueue(taskQueue.host.config).activeSet.add(taskQueue);
        }
        resourceCache.startNextTask(downloadTask);
    }
}
