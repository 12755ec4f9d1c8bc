package unnamed;

import android.os.AsyncTask;

/**
 * Stores events in the log database off the main thread; UploadTask sends them later.
 */
public class SendLogTask extends AsyncTask<LogEvent, Void, Void> {
    public final ErrorReporter reporter;

    public SendLogTask(ErrorReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public Void doInBackground(LogEvent... events) {
        for (LogEvent event : events) {
            // Each event is a separate write through the reporter's service; an empty call writes
            // nothing.
            reporter.service.executeWrite(new LogEventInserter(reporter, event));
        }
        return null;
    }
}
