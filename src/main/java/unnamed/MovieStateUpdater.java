/*
 * Clears the canceled flag on each unfinished movie entry, first zeroing its byte count when the
 * response's quality is SUCCESSION.
 */
package unnamed;

import java.util.List;

public class MovieStateUpdater {
    public void flush() { } // stand-in member
    public List<ProgressTracker> entries;

    public void updateMovieEntries() {
        for (ProgressTracker entry : entries) {
            LocationFix response;
            // entries must be non-null; response is assigned inside the condition and read below.
            if (!entry.isFinished && (response = entry.response).source == ViewType.MOVIE && entry.isCanceled) {
                if (response.quality == ProgressMode.SUCCESSION) {
                    entry.totalBytes = 0L;
                }
                entry.isCanceled = false;
            }
        }
    }

    public MovieStateUpdater(List<ProgressTracker> entries) {
        this.entries = entries;
    }
}
