package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (Action), used by ActionDispatcher, ItemRange, SwipeDismissTouchListener.
 */
public class Action {
    public String url;
    public Object type;
}
