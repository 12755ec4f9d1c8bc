package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (BeaconTask), used by AdController.
 */
public class BeaconTask {
}
