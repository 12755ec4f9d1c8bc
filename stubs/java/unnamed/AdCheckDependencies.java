package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (AdCheckDependencies), used by AdController.
 */
public class AdCheckDependencies {
}
