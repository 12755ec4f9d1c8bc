package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (ViewableTarget), used by ResultDispatchTask2.
 */
public class ViewableTarget {
}
