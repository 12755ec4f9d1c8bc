package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (AudioReadyTask), used by CodecOutputRelay.
 */
public class AudioReadyTask implements Runnable {
    @Override
    public void run() {
    }
    public AudioDecoderRenderer audioDecoderRenderer;
    public AudioReadyNotifier audioReadyNotifier;
    public AudioReadyTask(AudioDecoderRenderer audioDecoderRenderer, AudioReadyNotifier audioReadyNotifier) {
        this.audioDecoderRenderer = audioDecoderRenderer;
        this.audioReadyNotifier = audioReadyNotifier;
    }
}
