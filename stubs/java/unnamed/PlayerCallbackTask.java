package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (PlayerCallbackTask), used by VideoSurfaceListener.
 */
public class PlayerCallbackTask {
    public VideoSurfaceListener videoSurfaceListener;
    public DecoderSetup decoderSetup;
    public PlayerCallbackTask(VideoSurfaceListener videoSurfaceListener, DecoderSetup decoderSetup) {
        this.videoSurfaceListener = videoSurfaceListener;
        this.decoderSetup = decoderSetup;
    }
}
