/*
 * Schedules cache downloads of ad resources across low, medium and high priority pools, with at
 * most maxConcurrent downloads at once. buildRequest turns an ad holder into a TaskQueue2 of keys,
 * and getQueue maps a PlaybackState to its pool. start calls releaseActive on every pool and then
 * startNextTask, which takes keys from the highest non-empty pool, joins a key already downloading
 * onto that task, and otherwise creates a DownloadTask with a ChunkDownloader. When no request is
 * queued and no task runs, scheduleStart posts a delayed restart on handler, guarded by
 * pendingToken so only the latest post takes effect.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class AuxiliaryDownloadManager {

    /**
     * Upper bound on activeTasks, checked by the loop in startNextTask; the constructor fixes it
     * at 3.
     */
    public final int maxConcurrent;
    @NonNull
    public final HandlerThread downloadThread = new HandlerThread("AuxiliaryResourceCacheDownloadManager");

    @NonNull
    public final LocalCacheFileManager cacheStore;
    @NonNull
    public final DownloaderFactory downloaderFactory;
    @NonNull
    public final AnalyticsReporter reporter;

    public AuxiliaryDownloadManager(@NonNull final AnalyticsReporter reporter,
                                    @NonNull final LocalCacheFileManager cacheStore,
                                    @NonNull final DownloaderFactory downloaderFactory) {
        this.reporter = reporter;
        this.cacheStore = cacheStore;
        this.downloaderFactory = downloaderFactory;
        this.maxConcurrent = 3;
        pendingToken = null;
        started = false;
        activeTasks = new ArrayList<>();
        lowQueue = new BucketPool(30000L);
        mediumQueue = new BucketPool(30000L);
        highQueue = new BucketPool(500L);
    }

    /**
     * Identity of the latest delayed start from scheduleStart; a posted runnable calls start only
     * if its token is still this object, so clearing or replacing the field voids older posts.
     */
    @Nullable
    public Object pendingToken;

    @Nullable
    public Handler handler;

    /**
     * True from start until startNextTask finds no queued request and no running task; while set,
     * start returns at once.
     */
    public boolean started;

    /**
     * Tasks currently downloading, at most one per key when created through startNextTask, which
     * adds only while the size is below maxConcurrent.
     */
    public List<DownloadTask> activeTasks;

    public BucketPool lowQueue;
    public BucketPool mediumQueue;
    public BucketPool highQueue;

    // While high priority requests wait, cancels running downloads that no playing ad needs.
    public static void checkIdle(final AuxiliaryDownloadManager manager) {
        // Clearing the token voids any delayed start still posted, since its runnable compares
        // against this field.
        manager.pendingToken = null;
        // With nothing started or no high priority request queued there is nothing to preempt, so
        // this falls back to start, which returns at once if already started.
        if (!manager.started || manager.highQueue.evictionQueue.isEmpty()) {
            manager.start();
            return;
        }
        for (final DownloadTask current : manager.activeTasks) {
            // A single requester whose host is PLAYING is enough to keep the task running.
            boolean allPaused = true;
            for (final TaskQueue2 requester : current.requesters) {
                if (requester.host.config == PlaybackState.PLAYING) {
                    allPaused = false;
                    break;
                }
            }
            ChunkDownloader downloader = null;
            if (allPaused) {
                // The flag is tested and set under the task lock so a task already cancelled is
                // skipped and cancel is issued once; the downloader's cancel runs after the lock
                // is released.
                synchronized (current.lock) {
                    if (current.cancelled) {
                        continue;
                    }
                    downloader = current.downloader;
                    current.cancelled = true;
                }
                if (downloader != null) {
                    downloader.cancel();
                }
            }
        }
    }

    /**
     * Removes the given task (null removes nothing) and fills free slots. Example: with two tasks
     * active and maxConcurrent 3, one pass runs; if the head request of the chosen pool yields no
     * key it is dropped and the loop tries the next request.
     */
    public final void startNextTask(@Nullable final DownloadTask task) {
        activeTasks.remove(task);
        while (activeTasks.size() < maxConcurrent) {
            // Priority order is high, then medium, then low, judged only by whether each eviction
            // queue holds a request.
            final BucketPool queue = !highQueue.evictionQueue.isEmpty() ? highQueue : (!mediumQueue.evictionQueue.isEmpty() ? mediumQueue : (!lowQueue.evictionQueue.isEmpty() ? lowQueue : null));
            if (queue == null) {
                // Only with empty queues and no running task does the manager stop: started is
                // cleared and a restart is posted with the size of the highest pool whose
                // activeSet is non-empty; if all are empty nothing is posted.
                if (activeTasks.size() == 0) {
                    final BucketPool nextPool;
                    started = false;
                    if (!highQueue.activeSet.isEmpty()) {
                        nextPool = highQueue;
                    } else if (!mediumQueue.activeSet.isEmpty()) {
                        nextPool = mediumQueue;
                    } else if (!lowQueue.activeSet.isEmpty()) {
                        nextPool = lowQueue;
                    } else {
                        return;
                    }
                    scheduleStart(nextPool.getSize());
                }
                return;
            }
            // The head request is peeked, not removed, so it keeps supplying keys on later passes
            // until it runs dry.
            final TaskQueue2 currentDownloader = queue.evictionQueue.peekFirst();
            CacheKey key = null;
            // A request whose host is no longer alive yields no key and is dropped below.
            if (currentDownloader.host.isAlive()) {
                // Skip keys whose files are already complete
                while (!currentDownloader.pending.isEmpty()) {
                    final CacheKey candidate = currentDownloader.pending.pollFirst();
                    if (!currentDownloader.scheduler.getOrCreateFile(candidate).isCancelled()) {
                        // Rejected keys have already been polled from pending and are not retried;
                        // the accepted key moves to running.
                        currentDownloader.running.add(candidate);
                        key = candidate;
                        break;
                    }
                }
            }
            if (key == null) {
                // If no keys can be polled from this request, remove this request
                queue.evictionQueue.pollFirst();
                continue;
            }
            // A key already being downloaded gains this request as one more requester instead of a
            // second download.
            boolean found = false;
            for (final DownloadTask current : activeTasks) {
                if (current.key.equals(key)) {
                    current.requesters.add(currentDownloader);
                    found = true;
                    break;
                }
            }
            if (!found) {
                final FileSink sink = cacheStore.getOrCreateFile(key);
                final DownloadTask task1 = new DownloadTask(key, sink, currentDownloader, downloaderFactory, this);
                DetailedError error = null;
                // A new task should have no downloader yet; finding one fails the task with a
                // start-twice error.
                synchronized (task1.lock) {
                    if (task1.downloader != null) {
                        error = new DetailedError(DetailedErrorCode.AUXILIARY_RESOURCE_CACHE_DOWNLOADER_START_TWICE);
                    }
                }
                if (error != null) {
                    task1.fail(error);
                } else {
                    // The sink's current file size is the hint handed to the new downloader
                    // together with 0; a failed size lookup fails the task instead.
                    final Result result = task1.sink.getFileSize();
                    if (result.isSuccess) {
                        final int sizeHint = (Integer) result.value;
                        final ChunkDownloader downloader = new ChunkDownloader(task1.key, task1, task1.factory);
                        synchronized (task1.lock) {
                            task1.downloader = downloader;
                            task1.sizeHint = sizeHint;
                        }
                        downloader.start(sizeHint, 0);
                    } else {
                        task1.fail(result.error);
                    }
                }
                // The task is added even after failing, so it holds a slot until startNextTask is
                // called with it.
                activeTasks.add(task1);
            }
        }
    }

    /**
     * Marks the manager started, releases the held set of each pool, then fills slots through
     * startNextTask(null); a second call while started does nothing.
     */
    public final void start() {
        if (started) {
            return;
        }
        started = true;
        lowQueue.releaseActive();
        mediumQueue.releaseActive();
        highQueue.releaseActive();
        startNextTask(null);
    }

    /**
     * Returns null when the holder no longer has an ad or every resource is filtered out. For
     * MOVIE ads the key equal to skipSetting is left out; other types keep all keys. Example: a
     * MOVIE ad with resources [a, b] and skipSetting b yields a request for [a].
     */
    @Nullable
    public final TaskQueue2 buildRequest(@NonNull final WeakAdHolder holder) {
        final MovieAdResponse ad = holder.getAd();
        if (ad == null) {
            return null;
        }
        final List<CacheKey> resources = new ArrayList<>();
        for (final CacheKey key : ad.resources) {
            if (key.equals(ad.skipSetting) && ad.adType == ContentType2.MOVIE) {
                continue;
            }
            resources.add(key);
        }
        return resources.isEmpty() ? null : new TaskQueue2(holder, cacheStore, resources, reporter);
    }

    @NonNull
    public final BucketPool getQueue(@NonNull final PlaybackState priority) {
        switch (priority.ordinal()) {
            case 0:
                return lowQueue;
            case 1:
                return mediumQueue;
            case 2:
                return highQueue;
        }
        throw new RuntimeException(String.format("Unknown DownloadRequesterPriority: %s", priority.name()));
    }

    /**
     * Posts start on handler after delayMillis; handler must be set before this runs. Each call
     * makes a new token and overwrites pendingToken, so an earlier post finds a different token
     * and returns without starting.
     */
    public final void scheduleStart(final long delayMillis) {
        final Object token = new Object();
        pendingToken = token;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!token.equals(pendingToken)) {
                    return;
                }
                pendingToken = null;
                start();
            }
        }, delayMillis);
    }
}
