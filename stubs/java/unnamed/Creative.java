package unnamed;

import java.util.List;

/**
 * Stand-in for a missing internal of the Five ad SDK (Creative), used by AdConfig, AdContainer, MovieAdResponse, MovieElementView.
 */
public class Creative {
    public List<ActionEvent> elements;
    public List<CreativeItem> items;
    public int height;
    public int width;
    public List<ActionEvent> actionItems;
}
