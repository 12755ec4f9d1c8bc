package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (MediaCallback), used by FileReadSession, MovieRenderTask, WeakMediaFileCallback.
 */
public interface MediaCallback {
}
