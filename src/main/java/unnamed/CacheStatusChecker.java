/*
 * Grades how far a cached ad's files have progressed, checking the item sinks first, then the main
 * response sink, and returning one CompletionState.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.List;

public class CacheStatusChecker
{
    public final MovieAdResponse request;
    public final int index;
    public final boolean fromCache;
    public FileSink cacheResponse;
    public List<FileSink> items;

    /**
     * The order of checks matters. If any item sink is not cancelled, the result is NEVER, even
     * when the main sink is done. An empty item list skips that loop. With every item cancelled, a
     * cancelled main sink gives COMPLETE. Otherwise only a movie ad on the partial-cache player
     * with a companion setting can reach ENOUGH: its file size must read successfully and be at
     * least the threshold, so 600 bytes against a threshold of 500 passes. A failed size read
     * falls through to INSUFFICIENT.
     */
    public CompletionState getCacheStatus() {
        for (FileSink item : items) {
            if (!item.isCancelled()) {
                return CompletionState.NEVER;
            }
        }

        if (cacheResponse.isCancelled()) {
            return CompletionState.COMPLETE;
        }

        if (   request.adType == ContentType2.MOVIE && request.playerType == CachePlayerType.PARTIAL_CACHE_PLAYER
            && request.companionSetting != null
        ) {
            Result<Integer> result = cacheResponse.getFileSize();
            if (result.isSuccess && result.value >= request.companionSetting.threshold) {
                return CompletionState.ENOUGH;
            }
        }

        return CompletionState.INSUFFICIENT;
    }

    @VisibleForTesting
    public CacheStatusChecker(MovieAdResponse request, int index, boolean fromCache, @NonNull FileSink cacheResponse, @NonNull List items)
    {
        this.request = request;
        this.index = index;
        this.fromCache = fromCache;
        this.cacheResponse = cacheResponse;
        this.items = items;
    }
}
