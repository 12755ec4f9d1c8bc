package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (AnalyticsLogger), used by ImpressionListener.
 */
public class AnalyticsLogger {
    public Object requestAd() { return null; }
    public Object sendBeacon(ImpressionEvent a0) { return null; }
}
