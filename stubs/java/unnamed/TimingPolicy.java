package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (TimingPolicy), used by PolicyHolder.
 */
public enum TimingPolicy {
    ALWAYS;
}
