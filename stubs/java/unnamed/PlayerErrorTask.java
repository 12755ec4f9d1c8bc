package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (PlayerErrorTask), used by CodecOutputRelay.
 */
public class PlayerErrorTask implements Runnable {
    @Override
    public void run() {
    }
    public VideoPlayerController videoPlayerController;
    public DetailedError detailedError;
    public PlayerErrorTask(VideoPlayerController videoPlayerController, DetailedError detailedError) {
        this.videoPlayerController = videoPlayerController;
        this.detailedError = detailedError;
    }
}
