package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (AdSpec), used by AdComponents.
 */
public class AdSpec {
}
