package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (AdRequestParams), used by AdCacheManager, AdRequestManager, CandidateSource, RandomizedContext….
 */
public interface AdRequestParams {
    boolean isConditionMet(MovieAdResponse a0, String a1, AdType a2);
}
