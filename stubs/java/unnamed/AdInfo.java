package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (AdInfo), used by PendingAdRunnable.
 */
public class AdInfo {
}
