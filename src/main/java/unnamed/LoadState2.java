/*
 * Five load lifecycle states: not loaded, loading, loaded, closed and error.
 */
package unnamed;

public enum LoadState2 {
    NOT_LOADED,
    LOADING,
    LOADED,
    CLOSED,
    ERROR,
}
