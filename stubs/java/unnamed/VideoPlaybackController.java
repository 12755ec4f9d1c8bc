package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (VideoPlaybackController), used by DecoderSetup.
 */
public class VideoPlaybackController {
    public android.os.Handler handler;
}
