package unnamed;

/**
 * Stand-in for the Five ad SDK's tracking entry of an ad: the beacon event type it sends, the
 * viewability event it answers to, and its extra data.
 */
public class ViewTracking {
    public VideoEventType url;
    public LocationFix event;
    public Object info;
    public byte[] data;
}
