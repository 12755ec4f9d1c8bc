package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (DownloaderFactory), used by AuxiliaryDownloadManager.
 */
public class DownloaderFactory {
}
