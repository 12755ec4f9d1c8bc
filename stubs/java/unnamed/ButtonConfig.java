package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (ButtonConfig), used by MovieAdResponse.
 */
public class ButtonConfig {
    public LayoutAdConfig c;
    public AdPayload b;
    public OverlayKind a = OverlayKind.HIDE;
}
