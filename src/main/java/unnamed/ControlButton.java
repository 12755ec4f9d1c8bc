package unnamed;

/**
 * Types of button that can be shown beside the seek bar of {@link MediaControlView}.
 */
public enum ControlButton {
    /**
     * Button for pausing and resuming.
     */
    PAUSE_RESUME(1),
    /**
     * Button for switching the sound on and off.
     */
    TOGGLE_SOUND(2);

    /**
     * The numeric value is kept separately from the ordinal.
     */
    public final int value;

    ControlButton(int value) {
        this.value = value;
    }
}
