/*
 * Two screen orientation values, portrait and landscape.
 */
package unnamed;

public enum Orientation {
    PORTRAIT,
    LANDSCAPE,
}
