/*
 * Offers each ad response to the downloader as a new holder in default state. If at least one
 * enqueue succeeded, it then refreshes the downloader's state once.
 */
package unnamed;

import java.util.List;

public class ItemBatchTask implements Runnable {
    public final MovieCacheDownloader owner;
    public final List<MovieAdResponse> items;

    public ItemBatchTask(MovieCacheDownloader owner, List<MovieAdResponse> items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void run() {
        boolean anyEnqueued = false;
        for (MovieAdResponse metadata : items) {
            WeakAdHolder holder = new WeakAdHolder(metadata, null, PlaybackState.DEFAULT);
            Result<Boolean> result = owner.tryEnqueue(holder);
            // A failed result or a false value counts as not enqueued. For example, three items
            // with one true success still cause exactly one refresh.
            if (result.isSuccess && result.value) {
                anyEnqueued = true;
            }
        }
        if (anyEnqueued) {
            MovieCacheDownloader.refreshState(owner);
        }
    }
}
