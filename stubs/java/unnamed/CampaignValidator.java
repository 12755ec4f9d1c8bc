package unnamed;

/**
 * Stand-in for the Five ad SDK's campaign check (delivery window and targeting conditions); the
 * stand-in lets every campaign through.
 */
public class CampaignValidator implements AdRequestParams {
    public LocalCacheFileManager fileManager;

    public boolean matchesWindow(MovieAdResponse ad, long now) {
        return true;
    }

    public boolean isConditionMet(MovieAdResponse ad, String slotId, AdType adType) {
        return true;
    }
}
