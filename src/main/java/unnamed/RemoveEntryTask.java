/*
 * Removes a finished download entry's key from the finished collection of every queue that
 * requested it, then asks the owning manager to start the next task for that entry.
 */
package unnamed;

public class RemoveEntryTask implements Runnable
{
    public final AuxiliaryDownloadManager owner;
    public final DownloadTask entry;

    public RemoveEntryTask(AuxiliaryDownloadManager owner, DownloadTask entry)
    {
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public void run()
    {
        for (TaskQueue2 queue : entry.requesters) {
            queue.finished.remove(entry.key);
        }
        owner.startNextTask(entry);
    }
}
