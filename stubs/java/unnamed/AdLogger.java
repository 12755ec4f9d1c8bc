package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (AdLogger), used by Dependencies.
 */
public class AdLogger {
}
