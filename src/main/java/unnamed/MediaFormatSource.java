/*
 * TrackReader subclass that also implements TrackFormatSource and adds mutable input and output
 * MediaFormat fields, both null until set. The class is marked as targeting API level 16.
 */
package unnamed;

import android.annotation.TargetApi;
import android.media.MediaFormat;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class MediaFormatSource extends TrackReader implements TrackFormatSource {

    public MediaFormatSource(AnalyticsReporter ear) {
        super(ear);
    }

    public MediaFormat outputFormat;
    public MediaFormat inputFormat;

}
