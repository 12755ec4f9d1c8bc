package unnamed;

/**
 * Stand-in for the Five ad SDK's callback that gets the player state once audio samples are
 * ready; the stand-in player has no audio to start.
 */
public class GcStateListener implements Callback<Object> {
    public final VideoPlayerController videoPlayerController;

    public GcStateListener(VideoPlayerController videoPlayerController) {
        this.videoPlayerController = videoPlayerController;
    }

    @Override
    public void accept(Object state) {
    }
}
