package unnamed;

/**
 * Stand-in for the Five ad SDK's text gravity of a custom-layout text element (switched on by
 * ordinal: centre, start, end).
 */
public enum GravityType {
    CENTER, START, END
}
