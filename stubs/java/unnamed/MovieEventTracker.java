package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (MovieEventTracker), used by AdController2.
 */
public class MovieEventTracker {
    public Object callback;
    public Object creativeInfo;
    public Object logger;
    public TrackingCondition condition;
    public boolean fired;
}
