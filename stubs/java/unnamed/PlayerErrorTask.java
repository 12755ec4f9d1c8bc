package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (PlayerErrorTask), used by CodecOutputRelay.
 */
public class PlayerErrorTask {
    public VideoPlayerController videoPlayerController;
    public DetailedError detailedError;
    public PlayerErrorTask(VideoPlayerController videoPlayerController, DetailedError detailedError) {
        this.videoPlayerController = videoPlayerController;
        this.detailedError = detailedError;
    }
}
