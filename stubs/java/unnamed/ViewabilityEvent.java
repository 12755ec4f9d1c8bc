package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (ViewabilityEvent), used by AdController.
 */
public class ViewabilityEvent {
    public LocationFix listener;
    public boolean condition;
}
