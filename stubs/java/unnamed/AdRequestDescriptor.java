package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (AdRequestDescriptor), used by AdAssets.
 */
public class AdRequestDescriptor {
}
