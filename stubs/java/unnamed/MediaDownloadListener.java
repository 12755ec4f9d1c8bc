package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (MediaDownloadListener), used by MovieCacheDelegate, MovieCacheDownloader, WeakMediaFileCallback.
 */
public interface MediaDownloadListener {
    PlaybackState getState();
    boolean isDownloadStalled();
    void markFinished();
    boolean isRangeCached(int offset);
    void onDataReceived(byte[] bytes, int offsetFromStartByteInclusive, int size, int offsetFromResourceFileHead);
    void onFileInfoUpdated(int downloadedFileSize, boolean finished, WrappedSource destFile, boolean clear);
    void markDownloadComplete();
    boolean isBuffering();
    boolean isReadableAt(int position);
    void onProgress(int index, boolean playing, WrappedSource dataManager, boolean destroyed);
    void onComplete();
    void onData(byte[] data, int offset, int length, int total);
    void onStart();
    boolean isAlive();
    PlaybackState getConfig();
    void onRegistered(int a0, boolean a1, Object a2, boolean a3);
    boolean canComplete(int a0);
    boolean isMoviePlayer();
    boolean isActive();
}
