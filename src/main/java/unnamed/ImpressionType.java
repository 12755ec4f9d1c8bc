/*
 * Enum with three impression kinds: NONE, START and VIEW_THROUGH.
 */
package unnamed;

public enum ImpressionType {
    NONE,
    START,
    VIEW_THROUGH;
}
