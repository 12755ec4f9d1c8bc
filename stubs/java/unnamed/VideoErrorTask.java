package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (VideoErrorTask), used by DecoderSetup.
 */
public class VideoErrorTask implements Runnable {
    @Override
    public void run() {
    }
    public VideoPlaybackController videoPlaybackController;
    public DetailedError detailedError;
    public VideoErrorTask(VideoPlaybackController videoPlaybackController, DetailedError detailedError) {
        this.videoPlaybackController = videoPlaybackController;
        this.detailedError = detailedError;
    }
}
