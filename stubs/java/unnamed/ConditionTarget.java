package unnamed;

/**
 * Stand-in for a Five ad SDK enum (ConditionTarget), used by VideoAdView.
 */
public enum ConditionTarget {
    MOVIE
}
