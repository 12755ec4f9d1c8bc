package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (PostAction), used by AdController2.
 */
public enum PostAction {
    NONE;
}
