package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (CachedCandidate), used by AdCacheManager.
 */
public class CachedCandidate {
    public int weight;
    public MovieAdResponse ad;
    public CacheState cacheState() { return null; }
}
