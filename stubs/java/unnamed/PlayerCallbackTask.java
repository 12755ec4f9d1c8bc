package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (PlayerCallbackTask), used by VideoSurfaceListener.
 */
public class PlayerCallbackTask implements Runnable {
    @Override
    public void run() {
    }
    public VideoSurfaceListener videoSurfaceListener;
    public DecoderSetup decoderSetup;
    public PlayerCallbackTask(VideoSurfaceListener videoSurfaceListener, DecoderSetup decoderSetup) {
        this.videoSurfaceListener = videoSurfaceListener;
        this.decoderSetup = decoderSetup;
    }
}
