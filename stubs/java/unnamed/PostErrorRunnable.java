package unnamed;

/**
 * Stand-in for the Five ad SDK's main-thread error notice of its movie player: it hands the error
 * to the player's listener.
 */
public class PostErrorRunnable implements Runnable {
    public final VideoPlayerController owner;
    public final DetailedError error;

    public PostErrorRunnable(VideoPlayerController owner, DetailedError error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void run() {
        owner.listener.handleError(owner, error);
    }
}
