package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (CampaignValidator), used by CandidateSource.
 */
public class CampaignValidator {
    public boolean isConditionMet(MovieAdResponse a0, String a1, AdType a2) { return false; }
    public boolean fileManager;
    public boolean matchesWindow(MovieAdResponse a0, long a1) { return false; }
}
