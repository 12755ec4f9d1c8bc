package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (CreativeItem), used by ElementOrderComparator, ItemRange, MovieElementView.
 */
public class CreativeItem {
    public int zOrder;
    public int y;
    public int x;
    public Object height;
    public Object width;
    public Object requestConfig;
    public PolicyHolder policy;
}
