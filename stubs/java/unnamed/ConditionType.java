package unnamed;

/**
 * Stand-in for a Five ad SDK enum (ConditionType), used by VideoAdView.
 */
public enum ConditionType {
    MOVIE_POSITION
}
