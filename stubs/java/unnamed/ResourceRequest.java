package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (ResourceRequest), used by DownloadErrorReporter.
 */
public class ResourceRequest {
    public Object url;
}
