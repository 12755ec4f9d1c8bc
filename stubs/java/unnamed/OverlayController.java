package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (OverlayController), used by VideoAdView.
 */
public class OverlayController {
    public OverlayView secondaryOverlay;
    public OverlayView primaryOverlay;
}
