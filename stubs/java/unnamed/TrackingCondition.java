package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (TrackingCondition), used by AdController2.
 */
public class TrackingCondition {
    public int thresholdMs;
    public boolean trigger;
    public boolean category;
}
