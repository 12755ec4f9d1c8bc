package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (MediaConfig), used by AdController.
 */
public class MediaConfig {
    public Object slots;
    public Object soundEnabledByDefault;
}
