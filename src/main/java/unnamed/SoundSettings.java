package unnamed;

/**
 * Holds the sound mode, UNSPECIFIED until it is set.
 */
public class SoundSettings {
    public MovieAdResponse.OrientationMode soundMode;

    public SoundSettings() {
        this.soundMode = MovieAdResponse.OrientationMode.UNSPECIFIED;
    }

    @Override
    public String toString() {
        return AdUtils.createStringBuilder("soundEnabled:").append(this.soundMode.toString()).append("\n").toString();
    }
}
