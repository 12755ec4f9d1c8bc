package unnamed;

/**
 * Stand-in for a Five ad SDK enum (PlaybackStatus), used by VideoAdView.
 */
public enum PlaybackStatus {
    PAUSE
}
