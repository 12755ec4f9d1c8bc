package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (ViewTracking), used by MovieAdResponse, PlayTimeCallback.
 */
public class ViewTracking {
    public Object data;
    public ImpressionEvent url;
    public Object info;
    public boolean event;
}
