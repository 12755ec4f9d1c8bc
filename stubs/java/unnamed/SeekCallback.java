package unnamed;

import android.widget.SeekBar;

/**
 * Stand-in for a missing internal of the Five ad SDK (SeekCallback), used by MediaControlView.
 */
public class SeekCallback {
    public Object onSeek(SeekBar a0, int a1, boolean a2) { return null; }
}
