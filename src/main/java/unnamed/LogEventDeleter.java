/*
 * Database write callback that deletes the single log_events row whose _id equals eventId. It
 * returns the row count that SQLiteDatabase.delete reports, which is 0 when no row matches. The
 * ErrorReporter argument is not stored.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public class LogEventDeleter implements DatabaseWrapper.WriteCallback {

    public final int eventId;

    public LogEventDeleter(ErrorReporter errorReporter, int eventId) {
        this.eventId = eventId;
    }

    @Override
    public long run(SQLiteDatabase db) {
        return db.delete("log_events", "_id = ?",
                new String[]{Integer.toString(this.eventId)});
    }
}
