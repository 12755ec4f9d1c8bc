package unnamed;

/**
 * Stand-in for the Five ad SDK's audio-player state change posted to the player's thread: it
 * sets the player's state.
 */
public class StateChangeTask implements Runnable {
    public final AudioTrackPlayer audioTrackPlayer;
    public final AudioTrackPlayer.PlayerState playerState;

    public StateChangeTask(AudioTrackPlayer audioTrackPlayer, AudioTrackPlayer.PlayerState playerState) {
        this.audioTrackPlayer = audioTrackPlayer;
        this.playerState = playerState;
    }

    @Override
    public void run() {
        audioTrackPlayer.state = playerState;
    }
}
