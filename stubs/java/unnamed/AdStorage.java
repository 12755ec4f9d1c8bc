package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (AdStorage), used by AdCacheManager, AdController, AdRequestManager, ImpressionListener….
 */
public interface AdStorage {
}
