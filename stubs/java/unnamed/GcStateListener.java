package unnamed;

/**
 * Stand-in for the Five ad SDK's step of its movie player that runs once the loader has audio
 * samples. The stand-in player has nothing to do then.
 */
public class GcStateListener implements Callback {
    public final VideoPlayerController controller;

    public GcStateListener(VideoPlayerController controller) {
        this.controller = controller;
    }

    @Override
    public void accept(Object state) {
    }
}
