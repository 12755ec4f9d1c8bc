package unnamed;

/**
 * Stand-in for a Five ad SDK enum (PlayerEventType), used by VideoAdView.
 */
public enum PlayerEventType {
    PAUSE
}
