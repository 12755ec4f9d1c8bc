/*
 * Runnable that delivers a MediaFormat change to the adapter's callback as onFormatChanged,
 * passing the adapter itself, on whichever handler it is posted to.
 */
package unnamed;

import android.media.MediaFormat;

public class FormatChangeTask implements Runnable {

    public final MediaCodecAdapter owner;
    public final MediaFormat format;

    @Override
    public void run() {
        owner.callback.onFormatChanged(owner, format);
    }

    public FormatChangeTask(MediaCodecAdapter owner, MediaFormat format) {
        this.owner = owner;
        this.format = format;
    }
}
