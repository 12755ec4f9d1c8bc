/*
 * Manages background movie downloads into the local cache as RegistryItem tasks. enqueue and
 * tryEnqueue find or create the task for a key and register a listener on it. scheduleTasks drops
 * dead tasks and starts the best-ranked waiting tasks up to maxConcurrentTasks. refreshState
 * cancels other running downloads when a PLAYING task is ready, moves failed tasks back to waiting
 * and reschedules. When nothing is active, a retry is posted on handler after a delay that doubles
 * with each retry.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * for managing video cache
 */
public class MovieCacheDownloader {

    /**
     * Base retry delay for the priority whose ordinal is 1. Ordinal 2 uses 200 ms and every other
     * ordinal uses 15 s.
     */
    private static final long HIGH_PRIORITY_RETRY_INTERVAL = 1_000;

    /**
     * Caps the backoff shift, so a delay grows to at most 1024 times its base; the 1 s base
     * therefore stops at 1024 s.
     */
    private static final int MAX_EXPONENT = 10;

    @NonNull public final LocalCacheFileManager resourceCache;
    @NonNull public final MovieRequestCache requestCache;

    /**
     * Replaced by a filtered copy on every scheduleTasks call, so any reference taken earlier is
     * left holding the old list.
     */
    @NonNull public List<RegistryItem> tasks;

    // Tasks whose state changes to RUNNING will be added to this queue.
    @NonNull public List<RegistryItem> activeTasks;

    /**
     * Fixed at 2; scheduleTasks starts a task only while activeTasks holds fewer entries than
     * this.
     */
    public final int maxConcurrentTasks;
    public int cacheLimitBytes;

    @NonNull public final HandlerThread downloadThread;
    /**
     * Stays null after construction. It must be set before scheduleTasks posts a retry, or the
     * post throws NullPointerException.
     */
    @Nullable public Handler handler;

    /**
     * Holds the token of the newest retry posted by scheduleTasks, and refreshState clears it.
     */
    @Nullable public Object pendingRetryToken = null;

    public MovieCacheDownloader(
        @NonNull final LocalCacheFileManager cmc,
        @NonNull final MovieRequestCache crc) {
        this.resourceCache = cmc;
        this.requestCache = crc;
        this.downloadThread = new HandlerThread("MovieResourceCacheDownloadManager");

        maxConcurrentTasks = 2;
        tasks = new ArrayList<>();
        activeTasks = new ArrayList<>();
        cacheLimitBytes = 250_000;
    }

    /**
     * Clears pendingRetryToken, then makes three passes before scheduling. The first looks for an
     * alive, schedulable PLAYING task. If one exists, the second cancels running downloads of
     * tasks in any other playback state. The third turns every FAILED task back to WAITING and
     * raises its retryCount by one.
     */
    public static void refreshState(@NonNull MovieCacheDownloader j) {
        PlaybackState s = PlaybackState.PLAYING;
        j.pendingRetryToken = null;

        boolean mustCancelLowTasksOnHighPriorityScheduled = false;
        for (final RegistryItem task : j.tasks) {
            if (task.getPlaybackState() == s && task.isAlive()) {
                if (task.isSchedulable()) {
                    mustCancelLowTasksOnHighPriorityScheduled = true;
                    break;
                }
            }
        }

        if (mustCancelLowTasksOnHighPriorityScheduled) {
            for (RegistryItem task : j.activeTasks) {
                // The state is checked and the request read under the task's lock, but cancel is
                // called after the lock is released. Tasks that are not RUNNING are skipped.
                if (task.getPlaybackState() != s) {
                    final MovieDownloadRequest request;
                    synchronized (task.lock) {
                        if (task.state != RegistryItem.State.RUNNING) {
                            continue;
                        }
                        request = task.request;
                    }
                    request.cancel();
                }
            }
        }

        // Failed tasks go back to waiting and count one more retry.
        for (final RegistryItem task : j.tasks) {
            synchronized (task.lock) {
                // Every failed task becomes waiting again here, even before its backoff delay has
                // passed, so a refreshState call retries failed downloads at once.
                if (task.state == RegistryItem.State.FAILED) {
                    task.state = RegistryItem.State.WAITING;
                    task.retryCount++;
                }
            }
        }
        j.scheduleTasks();
    }

    /**
     * Returns success(false) without touching any task when the callback is inactive or the file
     * is already complete. Otherwise it reuses the task with an equal key or creates one from the
     * file's current size. It then replaces that task's listeners with the still-active ones plus
     * this callback and reports progress to the callback. A failed size lookup returns its error
     * and creates no task.
     */
    @NonNull
    public final Result<Boolean> enqueue(
        @NonNull final CacheKey key,
        @NonNull final FileSink status,
        @NonNull final MediaDownloadListener callback) {
        if (callback.isActive() && !status.isComplete()) {
            RegistryItem task = null;
            // A new task is added only when no key matched, so this method never creates two tasks
            // for equal keys.
            for (final RegistryItem t : tasks) {
                if (t.key.equals(key)) {
                    task = t;
                    break;
                }
            }
            if (task == null) {
                final Result<Integer> result = status.getFileSize();
                if (!result.isSuccess) {
                    return Result.failure(result.error);
                }

                final int prefixBytes = result.value;
                task = new RegistryItem(key, status, prefixBytes, requestCache, this, cacheLimitBytes);
                tasks.add(task);
            }

            final boolean isMoviePlayer = callback.isMoviePlayer();
            final boolean isStopping;
            final boolean isCompleted;
            final int loadedBytes;
            synchronized (task.lock) {
                // The listener list is rebuilt rather than edited in place. A list that
                // scheduleTasks took from task.listeners under the lock therefore never changes
                // under its reader. Inactive listeners are dropped on each registration.
                final List<MediaDownloadListener> callbacks = new ArrayList<>();
                for (final MediaDownloadListener c : task.listeners) {
                    if (c.isActive()) {
                        callbacks.add(c);
                    }
                }
                callbacks.add(callback);
                task.listeners = callbacks;

                // hasMoviePlayer only ever turns on. Once it is set, scheduleTasks starts the
                // download with a limit of 0 instead of partialLimitBytes.
                if(!task.hasMoviePlayer && isMoviePlayer) {
                    task.hasMoviePlayer = true;
                }

                // The state and counters are captured under the lock and used after it is
                // released, so onRegistered receives one consistent snapshot.
                isStopping = task.state == RegistryItem.State.STOPPING;
                isCompleted = task.isCompleted;
                loadedBytes = task.loadedBytes;
            }

            // For a STOPPING task, a callback that canComplete with the loaded bytes gets false as
            // the last argument and the task is reactivated. Otherwise it gets true and the task
            // is left stopping. Every other state passes false.
            if (isStopping) {
                if (callback.canComplete(loadedBytes)) {
                    callback.onRegistered(loadedBytes, isCompleted, task.contentLength, false);
                    task.reactivate();
                } else {
                    callback.onRegistered(loadedBytes, isCompleted, task.contentLength, true);
                }
            } else {
                callback.onRegistered(loadedBytes, isCompleted, task.contentLength, false);
            }

            // success(true) means the callback was added to the task's listeners, not that the
            // download has finished.
            return Result.success(true);
        } else {
            return Result.success(false);
        }
    }

    @NonNull
    public final Result<Boolean> tryEnqueue(@NonNull final WeakAdHolder rph) {
        final MovieAdResponse ad = rph.getAd();
        if (null == ad || !rph.isAlive() || ad.adType != ContentType2.MOVIE) {
            return Result.success(false);
        }
        final CacheKey key = ad.skipSetting;
        final FileSink status = resourceCache.getOrCreateFile(key);
        if (status.isComplete()) {
            return Result.success(false);
        }
        final Result<Integer> r = status.getFileSize();
        if (!r.isSuccess) {
            return Result.failure(r.error);
        }
        if (ad.isPartialCachePlayerMovie() && r.value >= ad.companionSetting.partialCacheBytes) {
            return Result.success(false);
        }
        return enqueue(key, status, new MovieCacheDelegate(rph));
    }

    // Starts waiting tasks while there is room, and schedules a retry when nothing is running.
    public final void scheduleTasks() {
        {
            // keep only tasks that are still alive
            final List<RegistryItem> cleanTaskList = new ArrayList<>();
            // Dead tasks are removed before selection, so they can never be started or counted in
            // the retry delay below.
            for (final RegistryItem t : tasks) {
                if (t.isAlive()) {
                    cleanTaskList.add(t);
                }
            }
            tasks = cleanTaskList;
        }
        // Each pass picks one schedulable task and starts it only if its state is WAITING, then
        // adds it to activeTasks.
        while (activeTasks.size() < maxConcurrentTasks) {
            // Find the highest priority task that can be scheduled.
            RegistryItem highestTask = null;
            for (RegistryItem task : tasks) {
                if (!task.isSchedulable()) {
                    continue;
                }
                // A task replaces the current best only when its playback-state value is strictly
                // higher, so among equal values the earliest in tasks wins. Example: values 1, 3,
                // 3 pick the first 3.
                if (null != highestTask && task.getPlaybackState().value - highestTask.getPlaybackState().value <= 0) {
                    continue;
                }
                highestTask = task;
            }
            if (null == highestTask) {
                break;
            }

            boolean isActive = false;
            boolean isWaiting;
            int ri = 0;
            boolean mp = false;
            // State, loaded bytes and the movie flag are read together under the lock. The request
            // is built outside it, and the task is marked RUNNING in a second locked block.
            synchronized (highestTask.lock) {
                isWaiting = highestTask.state == RegistryItem.State.WAITING;
                if (isWaiting) {
                    ri = highestTask.loadedBytes;
                    mp = highestTask.hasMoviePlayer;
                }
            }
            if (isWaiting) {
                final MovieDownloadRequest r2 = new MovieDownloadRequest(highestTask.key, highestTask, highestTask.cache);
                synchronized (highestTask.lock) {
                    // Start the task.
                    highestTask.state = RegistryItem.State.RUNNING;
                    highestTask.request = r2;
                }
                // The download starts from loadedBytes. A task with a movie-player listener gets a
                // limit of 0, and the others get their partialLimitBytes.
                r2.start(ri, mp? 0 : highestTask.partialLimitBytes);
                isActive = true;
            }
            if (isActive) {
                activeTasks.add(highestTask);
            }
        }

        // Retries are planned only when no download is active. The delay used is the smallest one
        // among the alive failed tasks.
        if (activeTasks.isEmpty()) {
            // Schedule a retry for failed tasks, backing off exponentially with the retry count.
            long scheduleDelayHint = Long.MAX_VALUE;
            for (final RegistryItem registryItem : tasks) {
                if (registryItem.isAlive()) {
                    boolean isFailed = false;
                    synchronized (registryItem.lock) {
                        isFailed = registryItem.state == RegistryItem.State.FAILED;
                    }
                    if (isFailed) {
                        final List<MediaDownloadListener> cbs;
                        final int exponent;
                        synchronized (registryItem.lock) {
                            cbs = registryItem.listeners;
                            exponent = registryItem.retryCount;
                        }
                        // The base unit comes from the ordinal of the priority computed over the
                        // task's current listeners.
                        final int ordinal = RegistryItem.priorityOf(cbs).ordinal();

                        final long unit;
                        switch (ordinal) {
                            case 1:
                                unit = HIGH_PRIORITY_RETRY_INTERVAL;
                                break;
                            case 2:
                                unit = 200L;
                                break;
                            default:
                                unit = 15_000L;
                                break;
                        }
                        // Example: ordinal 1 with retryCount 3 waits 1000 << 3 = 8000 ms, while
                        // retryCount 12 is capped at shift 10 and waits 1,024,000 ms. The 15 s
                        // unit tops out at 15,360,000 ms.
                        final long intervalMs = unit << Math.min(exponent, MAX_EXPONENT);

                        scheduleDelayHint = Math.min(scheduleDelayHint, intervalMs);
                    }
                }
            }
            if (Long.MAX_VALUE != scheduleDelayHint) {
                // A fresh token is stored before posting, so only the newest retry's token equals
                // pendingRetryToken. Nothing is posted when no alive task has failed.
                final Object scheduleToken = pendingRetryToken = new Object();
                handler.postDelayed(new ScheduledRetry(this, scheduleToken), scheduleDelayHint);
            }
        }
    }
}
