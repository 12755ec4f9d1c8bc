package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (ProgressCondition), used by VideoAdView.
 */
public class ProgressCondition {
    public int threshold;
    public ConditionType type;
    public ConditionTarget target;
}
