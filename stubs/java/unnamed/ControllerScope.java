package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (ControllerScope), used by SwipeDismissTouchListener.
 */
public class ControllerScope {
    public Object listener;
    public MovieElementView owner;
}
