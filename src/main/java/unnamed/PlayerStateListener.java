/*
 * Callback that treats each accepted object as a PlayerState and passes it, together with the
 * owner, to VideoPlayerController.resumeFromStall.
 */
package unnamed;

public class PlayerStateListener implements Callback {
    public final VideoPlayerController owner;

    @Override
    public void accept(Object o) {
        PlayerState player = (PlayerState) o;
        VideoPlayerController.resumeFromStall(owner, player);
    }

    public PlayerStateListener(VideoPlayerController owner) {
        this.owner = owner;
    }
}
