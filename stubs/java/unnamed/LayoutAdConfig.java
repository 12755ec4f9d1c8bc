package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (LayoutAdConfig), used by FullscreenAdController.
 */
public class LayoutAdConfig {
}
