/*
 * Returns the number of rows in the log_events table of the given database; the ErrorReporter
 * argument is not kept.
 */
package unnamed;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

public class LogEventCounter implements DatabaseWrapper.WriteCallback {
    public LogEventCounter(ErrorReporter errorReporter) {}

    @Override
    public long run(SQLiteDatabase db) {
        return DatabaseUtils.queryNumEntries(db, "log_events");
    }
}
