/*
 * Enumerates the states an ad moves through, including error, displayed and expired states.
 */
package unnamed;

public enum AdState {
    NONE,
    LODING,
    DISPLAYABLE,
    ERROR,
    SCRIPT_ERROR,
    DISPLAYED,
    DISPLAING,
    EXPIRED
}
