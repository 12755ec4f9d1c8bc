package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (StateChangeTask), used by AudioTrackPlayer.
 */
public class StateChangeTask {
    public AudioTrackPlayer audioTrackPlayer;
    public PlayerState playerState;
    public StateChangeTask(AudioTrackPlayer audioTrackPlayer, PlayerState playerState) {
        this.audioTrackPlayer = audioTrackPlayer;
        this.playerState = playerState;
    }
}
