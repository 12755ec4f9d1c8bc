package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (CreativeItem), used by ElementOrderComparator, ItemRange, MovieElementView.
 */
public class CreativeItem {
    public Object zOrder;
    public Object y;
    public Object x;
    public Object height;
    public Object width;
    public Object requestConfig;
    public boolean policy;
}
