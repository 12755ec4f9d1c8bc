package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (RendererStateTask), used by CodecOutputRelay.
 */
public class RendererStateTask {
    public AudioTrackPlayer audioTrackPlayer;
    public CodecOutputRelay.State state;
    public RendererStateTask(AudioTrackPlayer audioTrackPlayer, CodecOutputRelay.State state) {
        this.audioTrackPlayer = audioTrackPlayer;
        this.state = state;
    }
}
