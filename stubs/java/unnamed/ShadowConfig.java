package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (ShadowConfig), used by MovieAdResponse.
 */
public class ShadowConfig {
    public AdPayload b;
    public AdConfig c;
    public OverlayKind a = OverlayKind.HIDE;
}
