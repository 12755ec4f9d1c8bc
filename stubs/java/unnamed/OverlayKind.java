package unnamed;

/**
 * Stand-in for the Five ad SDK's enum of full-screen overlay kinds, switched on by
 * FullscreenAdController.
 */
public enum OverlayKind {
    HIDE, ADVANCED, SMALL_AD, NATIVE
}
