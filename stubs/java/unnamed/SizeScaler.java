package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (SizeScaler), used by AdController2.
 */
public interface SizeScaler {
}
