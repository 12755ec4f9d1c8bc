package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (MovieDownloadRequest), used by MovieCacheDownloader.
 */
public class MovieDownloadRequest {
    public boolean booleanValue;
    public RegistryItem registryItem;
    public Object object;
    public MovieDownloadRequest(boolean booleanValue, RegistryItem registryItem, Object object) {
        this.booleanValue = booleanValue;
        this.registryItem = registryItem;
        this.object = object;
    }
    public void start(int a0, int a1) { }
    public void cancel() { }
}
