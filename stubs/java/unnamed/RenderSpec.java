package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (RenderSpec), used by AdComponents.
 */
public class RenderSpec {
}
