/*
 * Playback stages with int codes 1 to 3.
 */
package unnamed;

public enum PlaybackState {
    DEFAULT(1),
    LOADED(2),
    PLAYING(3);
    
    public final int value;

    PlaybackState(int value) {
        this.value = value;
    }
}
