package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (RendererStateTask), used by CodecOutputRelay.
 */
public class RendererStateTask implements Runnable {
    /** The stand-in audio renderer has no state to reset beyond what it holds. */
    @Override
    public void run() {
    }
    public AudioTrackPlayer audioTrackPlayer;
    public AudioTrackPlayer.State state;
    public RendererStateTask(AudioTrackPlayer audioTrackPlayer, AudioTrackPlayer.State state) {
        this.audioTrackPlayer = audioTrackPlayer;
        this.state = state;
    }
}
