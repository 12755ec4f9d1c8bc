package unnamed;

/**
 * Stand-in for the Five ad SDK's first-frame step of its movie player (run once the video decoder
 * shows its first frame). The stand-in player has nothing more to start.
 */
public class ResultCallback implements Callback {
    public final VideoSurfaceListener listener;

    public ResultCallback(VideoSurfaceListener listener) {
        this.listener = listener;
    }

    @Override
    public void accept(Object state) {
    }
}
