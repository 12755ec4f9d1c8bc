package unnamed;

/**
 * Stand-in for the Five ad SDK's main-thread pause notice of its movie player: it tells the
 * player's listener that playback paused.
 */
public class PauseRunnable implements Runnable {
    public final VideoPlayerController owner;

    public PauseRunnable(VideoPlayerController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.listener.handlePause(owner);
    }
}
