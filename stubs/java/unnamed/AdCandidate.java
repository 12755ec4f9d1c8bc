package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (AdCandidate), used by AdController.
 */
public class AdCandidate {
}
