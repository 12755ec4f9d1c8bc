/*
 * Display mode choice between a dialog and inline.
 */
package unnamed;

public enum Mode {
    DIALOG,
    INLINE;
}
