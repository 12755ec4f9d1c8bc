/*
 * Six load states, from NONE through LODING to ERROR.
 */
package unnamed;

public enum LoadState {
    NONE, LODING, START, PAUSE, STOP, ERROR
}
