/*
 * Holds the fixed parameters of one ad request: slot, placement, size and test flag. Next to them
 * sit a lock object and two mutable fields, token (starting null) and cancelled (starting false).
 */
package unnamed;

public class AdRequest2 {
    public final String adSlotId;
    public final String placement;
    public final AdType adSize;
    public final boolean isTest;

    public final Object lock = new Object();
    public String token = null;
    public boolean cancelled = false;

    public AdRequest2(String adSlotId, String placement, AdType adSize, boolean isTest) {
        this.adSlotId = adSlotId;
        this.placement = placement;
        this.adSize = adSize;
        this.isTest = isTest;
    }
}
