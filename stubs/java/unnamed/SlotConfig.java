package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (SlotConfig), used by AdCacheManager, AdController.
 */
public class SlotConfig {
    public boolean adCheckRequired;
    public double suppressRate;
    public String slotId;
    public java.util.List<AdType> adTypes = new java.util.ArrayList<>();
}
