package unnamed;

/**
 * Stand-in for the Five ad SDK's enum of where the full-screen controls sit, switched on by
 * FullscreenAdController.
 */
public enum PositionMode {
    NORMAL, NORMAL_SMALL, SOUND_ON_BUTTON_TAPPED, SOUND_OFF_BUTTON_TAPPED
}
