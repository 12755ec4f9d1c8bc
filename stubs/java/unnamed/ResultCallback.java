package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (ResultCallback), used by VideoDecoder.
 */
public class ResultCallback {
    public VideoSurfaceListener videoSurfaceListener;
    public ResultCallback(VideoSurfaceListener videoSurfaceListener) {
        this.videoSurfaceListener = videoSurfaceListener;
    }
}
