package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (AdSdkHolder), used by AdController, FiveAdView.
 */
public class AdSdkHolder {
    public static Object getInstance() { return null; }
    public SoundSettings core;
    public MovieAdResponse.OrientationMode soundSetting;
    public static String get() { return null; }
}
