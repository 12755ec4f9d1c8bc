package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (OverlayConfig), used by RequestConfig.
 */
public class OverlayConfig {
    public Float textSize;
    public Float padding;
    public boolean bold;
    public boolean hasStroke;
    public String backgroundColor;
    public String textColor;
    public GravityType gravity = GravityType.CENTER;
    public String text;
}
