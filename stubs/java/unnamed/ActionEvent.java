package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (ActionEvent), used by AdController, MovieElementView.
 */
public class ActionEvent {
    public String url;
    public Object type;
    public boolean zOrder;
    public Object height;
    public boolean y;
    public Object width;
    public boolean x;
    public boolean policy;
}
