package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (ChunkDownloader), used by AuxiliaryDownloadManager.
 */
public class ChunkDownloader {
    public boolean booleanValue;
    public DownloadTask downloadTask;
    public Object object;
    public ChunkDownloader(boolean booleanValue, DownloadTask downloadTask, Object object) {
        this.booleanValue = booleanValue;
        this.downloadTask = downloadTask;
        this.object = object;
    }
    public void start(int a0, int a1) { }
    public void cancel() { }
}
