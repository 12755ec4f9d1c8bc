package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (AdUnitInfo), used by AdCacheManager, AdCheckHandler, AdRequestManager, CacheSnapshot….
 */
public class AdUnitInfo {
    public int creative;
    public int version;
    public int kind;
    public Object revision;
    public Object itemId;
    public Object groupId;
    public Object channel;
    public Object appVersion;
    public Object app;
}
