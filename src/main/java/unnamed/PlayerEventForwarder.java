/*
 * Callback that casts each value to PlayerState and hands it, with its VideoPlayerController, to
 * VideoPlayerController.resumeFromStall.
 */
package unnamed;

public class PlayerEventForwarder implements Callback {

    public final VideoPlayerController owner;

    public PlayerEventForwarder(VideoPlayerController owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object value) {
        PlayerState playerState = (PlayerState) value;
        VideoPlayerController.resumeFromStall(owner, playerState);
    }
}
