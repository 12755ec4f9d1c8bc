package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (GravityType), used by AdComponents.
 */
public class GravityType {
}
