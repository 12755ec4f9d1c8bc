package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (ErrorListener), used by AudioDecoderRenderer, FileReadTask, VideoPlayerController.
 */
public interface ErrorListener {
    void onAudioPlayerReady();
    void onAudioPlayerReady();
    void onAudioPlayerReady();
    void onAudioPlayerReady();
    void onAudioPlayerReady();
    void onAudioPlayerReady();
    void onAudioPlayerReady();
    Object onError(DetailedError a0);
}
