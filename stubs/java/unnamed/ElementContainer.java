package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (ElementContainer), used by MovieElementView.
 */
public interface ElementContainer {
}
