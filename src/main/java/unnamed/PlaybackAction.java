/*
 * Two playback controls with codes: 1 pause or resume, 2 toggle sound.
 */
package unnamed;

public enum PlaybackAction {
    PAUSE_RESUME(1),
    TOGGLE_SOUND(2);

    public final int code;

    private PlaybackAction(final int code) {
        this.code = code;
    }
}
