/*
 * Lists the distinct endpoints in log_events, one string for each endpoint that has queued events;
 * an empty table gives an empty list.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The endpoints that still have events waiting in the log database.
 */
public class PendingEndpointsQuery implements DatabaseWrapper.QueryCallback<String> {

    public PendingEndpointsQuery(ErrorReporter reporter) {
    }

    @Override
    public List<String> run(SQLiteDatabase db) {
        ArrayList<String> endpoints = new ArrayList<>();
        // Passing true makes the query DISTINCT, so an endpoint appears once however many events
        // it has.
        Cursor cursor = db.query(true, "log_events", new String[]{"endpoint"},
                null, null, null, null, null, null);
        while (cursor.moveToNext()) {
            endpoints.add(cursor.getString(0));
        }
        cursor.close();
        return endpoints;
    }
}
