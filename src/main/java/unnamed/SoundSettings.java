/*
 * Holds a sound mode that starts as UNSPECIFIED; toString prints it after the label
 * "soundEnabled:" and ends with a newline.
 */
package unnamed;

public class SoundSettings {
    public void set(SoundSettings a0) { } // stand-in member
    public SoundSettings get() { return null; } // stand-in member
    public MovieAdResponse.OrientationMode soundMode;

    public SoundSettings() {
        this.soundMode = MovieAdResponse.OrientationMode.UNSPECIFIED;
    }

    @Override
    public String toString() {
        return AdUtils.createStringBuilder("soundEnabled:").append(this.soundMode.toString()).append("\n").toString();
    }
}
