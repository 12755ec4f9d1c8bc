package unnamed;

/**
 * Stand-in for the Five ad SDK's audio-ready step of its movie player: it tells the renderer's
 * listener that the audio is ready.
 */
public class AudioReadyNotifier implements Callback {
    public final AudioDecoderRenderer renderer;

    public AudioReadyNotifier(AudioDecoderRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void accept(Object state) {
        renderer.listener.onAudioPlayerReady();
    }
}
