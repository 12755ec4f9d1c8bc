package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (SlotConfig), used by AdCacheManager, AdController.
 */
public class SlotConfig {
    public boolean adCheckRequired;
    public int suppressRate;
    public String slotId;
    public java.util.List<Object> adTypes;
}
