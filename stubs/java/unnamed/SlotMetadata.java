package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (SlotMetadata), used by AdController.
 */
public class SlotMetadata {
}
