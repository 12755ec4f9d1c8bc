package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (Creative), used by AdConfig, AdContainer, MovieAdResponse, MovieElementView.
 */
public class Creative {
    public Object elements;
    public Object items;
    public Object height;
    public Object width;
    public Object actionItems;
}
