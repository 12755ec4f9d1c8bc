package unnamed;

/**
 * Stand-in for the Five ad SDK's listener of a movie download (every call has a do-nothing
 * default; implementers override what they use), used by MovieCacheDelegate, MovieCacheDownloader, WeakMediaFileCallback.
 */
public interface MediaDownloadListener {
    default PlaybackState getState() { return null; }
    default boolean isDownloadStalled() { return false; }
    default void markFinished() { }
    default boolean isRangeCached(int offset) { return false; }
    default void onDataReceived(byte[] bytes, int offsetFromStartByteInclusive, int size, int offsetFromResourceFileHead) { }
    default void onFileInfoUpdated(int downloadedFileSize, boolean finished, WrappedSource destFile, boolean clear) { }
    default void markDownloadComplete() { }
    default boolean isBuffering() { return false; }
    default boolean isReadableAt(int position) { return false; }
    default void onProgress(int index, boolean playing, WrappedSource dataManager, boolean destroyed) { }
    default void onComplete() { }
    default void onData(byte[] data, int offset, int length, int total) { }
    default void onStart() { }
    default boolean isAlive() { return false; }
    default PlaybackState getConfig() { return null; }
    default void onRegistered(int loadedBytes, boolean completed, int contentLength, boolean stopping) { }
    default boolean canComplete(int position) { return false; }
    default boolean isMoviePlayer() { return false; }
    default boolean isActive() { return false; }
}
