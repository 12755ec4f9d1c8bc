package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (PreparedEvent), used by WeakMediaFileCallback.
 */
public class PreparedEvent {
}
