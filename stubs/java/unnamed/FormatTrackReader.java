package unnamed;

import android.media.MediaFormat;

/**
 * Stand-in for a missing internal of the Five ad SDK (FormatTrackReader), used by MediaLoader.
 */
public class FormatTrackReader {
    public AudioConfig extraBox;
    public MediaFormat outputFormat;
    public VideoConfig timings;
    public MediaFormat inputFormat;
}
