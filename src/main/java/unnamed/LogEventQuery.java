/*
 * Reads up to limit stored log events for one endpoint from the log_events table, lowest _id
 * first, and returns them as error records. It is a query callback that runs against a database
 * handed in by DatabaseWrapper.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class LogEventQuery implements DatabaseWrapper.QueryCallback<ErrorReporter.Error>
{
    public final String endpoint;
    public final int limit;

    public LogEventQuery(ErrorReporter reporter, String endpoint, int limit) {
        this.endpoint = endpoint;
        this.limit = limit;
    }

    @Override
    public List<ErrorReporter.Error> run(SQLiteDatabase db) {
        ArrayList<ErrorReporter.Error> events = new ArrayList<>();

        Cursor cursor = db.query("log_events",
                        new String[]{"_id", "endpoint", "log_event"},
                        "endpoint = ?",
                        new String[]{this.endpoint},
                        null,
                        null,
                        "_id ASC",
                        String.valueOf(limit)
                );

        // A null cursor yields an empty list.
        if (cursor == null) return events;

        // On an empty result moveToFirst leaves the cursor after the last row, so the loop never
        // runs and the list stays empty.
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            // Columns are read by position in projection order: _id, endpoint, then the event
            // text.
            events.add(new ErrorReporter.Error(
                    cursor.getInt(0),
                    cursor.getString(1),
                    cursor.getString(2)
            ));
            cursor.moveToNext();
        }
        cursor.close();

        return events;
    }
}
