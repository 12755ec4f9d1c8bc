package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (VideoAdController), used by AdContainer2.
 */
public class VideoAdController {
    public int playback;
    public AdEventListener eventListener;
}
