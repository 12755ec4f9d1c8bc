package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (MoviePlayerEventHandler), used by MediaPlayerController.
 */
public class MoviePlayerEventHandler {
    public Object handleComplete(MediaPlayerController a0) { return null; }
    public Object handleError(MediaPlayerController a0, DetailedError a1) { return null; }
    public Object handlePrepared(MediaPlayerController a0) { return null; }
    public Object handlePause(MediaPlayerController a0) { return null; }
}
