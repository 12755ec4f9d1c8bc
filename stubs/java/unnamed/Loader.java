package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (Loader), used by MediaLoader, VideoPlayerController.
 */
public interface Loader {
    public interface Listener {
    }
}
