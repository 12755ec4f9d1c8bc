package unnamed;

/**
 * Stand-in for the Five ad SDK's custom-layout element: where it sits on the page, when it shows,
 * and what it holds.
 */
public class CreativeItem {
    public int x;
    public int y;
    public int width;
    public int height;
    public int zOrder;
    public RequestConfig requestConfig;
    public PolicyHolder policy;
}
