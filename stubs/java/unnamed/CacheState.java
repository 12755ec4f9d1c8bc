package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (CacheState), used by AdCacheManager.
 */
public enum CacheState {
    COMPLETE, ENOUGH;
}
