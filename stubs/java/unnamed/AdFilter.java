package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (AdFilter), used by AdCacheManager.
 */
public class AdFilter {
    public WeakReferenceList activeAds;
    public boolean capabilities;
    public boolean isEligible(MovieAdResponse a0, String a1, AdType a2) { return false; }
    public boolean random;
}
