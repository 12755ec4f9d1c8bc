package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (FetchListener), used by AdCheckTask.
 */
public class FetchListener {
}
