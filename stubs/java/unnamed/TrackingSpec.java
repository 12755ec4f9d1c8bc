package unnamed;

/**
 * Stand-in for the Five ad SDK's impression/view tracking spec of an ad: the viewability
 * condition its tracker checks.
 */
public class TrackingSpec {
    public LocationFix condition;
}
