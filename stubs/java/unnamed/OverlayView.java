package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (OverlayView), used by VideoAdView.
 */
public class OverlayView {
    public ValueChangeListener progressIndicator;
}
