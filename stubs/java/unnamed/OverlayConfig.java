package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (OverlayConfig), used by RequestConfig.
 */
public class OverlayConfig {
}
