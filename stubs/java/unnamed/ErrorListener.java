package unnamed;

/**
 * Stand-in for the Five ad SDK's error listener of its file reader and audio player.
 */
public interface ErrorListener {
    void onError(DetailedError error);

    default void onAudioPlayerReady() {
    }
}
