package unnamed;

import java.util.EnumSet;
import java.util.Random;
import java.util.Set;

/**
 * Stand-in for the Five ad SDK's ad filter of a request: the random source for suppression, the
 * ad types the device can show, and the per-ad eligibility check (the stand-in finds every ad
 * eligible).
 */
public class AdFilter implements AdRequestParams {
    public final Random random = new Random();
    public final Capabilities capabilities = new Capabilities();
    public WeakReferenceList activeAds;

    public boolean isEligible(MovieAdResponse ad, String slotId, AdType adType) {
        return true;
    }

    public boolean isConditionMet(MovieAdResponse ad, String slotId, AdType adType) {
        return true;
    }

    public static class Capabilities {
        public final Set<AdType> adTypes = EnumSet.allOf(AdType.class);
    }
}
