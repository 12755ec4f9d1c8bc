/*
 * Carries the counters and flags of one download whose progress is described to a ProgressListener
 * as a byte total plus a LocationFix. The constructor starts both byte counts at 0 and both flags
 * at false. Any later updates are made outside this class.
 */
package unnamed;

import androidx.annotation.NonNull;

public class ProgressTracker
{
    public interface ProgressListener {
        public void onProgress(long total, @NonNull LocationFix info);
    }

    @NonNull
    public final ProgressListener listener;
    @NonNull
    public final AnalyticsReporter request;
    @NonNull
    public final LocationFix response;
    @NonNull
    public final AdUnitInfo logger;
    public boolean isFinished;
    public boolean isCanceled;
    public long totalBytes;
    public long bytesDownloaded;

    public ProgressTracker(@NonNull AnalyticsReporter request, @NonNull LocationFix response, @NonNull ProgressListener listener, @NonNull AdUnitInfo logger)
    {
        this.request = request;
        this.response = response;
        this.listener = listener;
        this.logger = logger;
        this.bytesDownloaded = 0;
        this.totalBytes = 0;
        this.isCanceled = false;
        this.isFinished = false;
    }
}
