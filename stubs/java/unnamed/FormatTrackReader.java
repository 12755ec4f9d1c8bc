package unnamed;

/**
 * Stand-in for a missing internal of the Five ad SDK (FormatTrackReader), used by MediaLoader.
 */
public class FormatTrackReader {
    public AudioConfig extraBox;
    public boolean outputFormat;
    public VideoConfig timings;
    public boolean inputFormat;
}
