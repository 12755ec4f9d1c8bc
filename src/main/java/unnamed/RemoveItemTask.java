/*
 * Removes a finished item from the downloader's active tasks and then reschedules, so
 * scheduleTasks sees the updated set.
 */
package unnamed;

public class RemoveItemTask implements Runnable {

    @Override
    public void run() {
        this.downloader.activeTasks.remove(this.item);
        this.downloader.scheduleTasks();
    }

    public RemoveItemTask(MovieCacheDownloader downloader, RegistryItem item) {
        this.downloader = downloader;
        this.item = item;
    }

    public final MovieCacheDownloader downloader;
    public final RegistryItem item;
}
