package unnamed;

/**
 * Stand-in for the Five ad SDK's ad format types listed in ad requests (by ordinal).
 */
public enum FormatType {
    MOVIE, IMAGE, TEXT
}
