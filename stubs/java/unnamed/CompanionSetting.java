package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (CompanionSetting), used by MovieAdResponse.
 */
public class CompanionSetting {
    public int threshold;
    public int partialCacheBytes;
}
