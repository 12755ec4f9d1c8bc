package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (AudioReadyNotifier), used by CodecOutputRelay.
 */
public class AudioReadyNotifier {
    public AudioDecoderRenderer audioDecoderRenderer;
    public AudioReadyNotifier(AudioDecoderRenderer audioDecoderRenderer) {
        this.audioDecoderRenderer = audioDecoderRenderer;
    }
}
