package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (ScreenSettings), used by AdController.
 */
public class ScreenSettings {
    public ScreenSettings screen;
    public Object soundMode;
    public boolean keepOrientation;
}
