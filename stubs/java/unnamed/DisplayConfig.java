package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (DisplayConfig), used by MovieElementView.
 */
public class DisplayConfig {
}
