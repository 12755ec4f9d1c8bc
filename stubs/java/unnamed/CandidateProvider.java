package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (CandidateProvider), used by AdController.
 */
public class CandidateProvider {
    public static class Default {
    }
}
