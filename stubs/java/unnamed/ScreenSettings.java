package unnamed;

/**
 * Stand-in for the Five ad SDK's full-screen screen settings: keep the orientation or not, and the
 * sound mode on entering (switched on by ordinal: 1 sound on, 2 sound off).
 */
public class ScreenSettings {
    public ScreenSettings screen = this;
    public boolean keepOrientation;
    public MovieAdResponse.OrientationMode soundMode = MovieAdResponse.OrientationMode.UNSPECIFIED;
}
