package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (SkipTask), used by FileReadSession.
 */
public class SkipTask {
}
