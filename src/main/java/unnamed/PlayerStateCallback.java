/*
 * Reacts to a player-state event by posting a movie load task onto the playback handler of the
 * listener's controller. The task carries a new state handler for that controller.
 */
package unnamed;

public class PlayerStateCallback implements Callback {
    public final VideoSurfaceListener listener;

    public PlayerStateCallback(VideoSurfaceListener listener) {
        this.listener = listener;
    }

    @Override
    public void accept(Object o) {
        PlayerState pl = (PlayerState) o;
        VideoPlayerController controller = (VideoPlayerController) listener.callback;
        VideoStateHandler videoEventHandler = new VideoStateHandler(controller);
        controller.playbackHandler.post(new MovieLoadTask(controller, videoEventHandler));
    }
}
