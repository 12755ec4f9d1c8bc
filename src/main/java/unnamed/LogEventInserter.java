/*
 * Write callback that appends one LogEvent row to log_events, first trimming the table once it
 * holds 600 or more rows.
 */
package unnamed;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

public class LogEventInserter implements DatabaseWrapper.WriteCallback {
	public final ErrorReporter storage;
	public final LogEvent event;

	@Override
	public long run(SQLiteDatabase database) {
		ErrorReporter storage = this.storage;
		// The row count comes through the service's executeWrite with a LogEventCounter. Below 600
		// the query for the oldest id is skipped, so it never runs on an empty table, where
		// longForQuery throws SQLiteDoneException.
		if (storage.service.executeWrite(new LogEventCounter(storage)) >= 600L) {
			ErrorReporter reporter = this.storage;
			// Ascending order by _id makes the first row, which longForQuery returns, the smallest
			// id; that id is handed to LogEventDeleter.
			int oldestId = (int) DatabaseUtils.longForQuery(database,
					String.format("SELECT %s FROM %s ORDER BY %s", "_id", "log_events", "_id"), null);
			reporter.service.executeWrite(new LogEventDeleter(reporter, oldestId));
		}

		ContentValues values = new ContentValues();
		values.put("log_event", this.event.toJsonString());
		values.put("endpoint", this.event.name);
		values.put("created_at", "datetime()");
		long insert = database.insert("log_events", null, values);
		String tag = ErrorReporter.TAG;
		Util.newBuilder("inserted ").append(this.event).append(", ").append(this.event.toJsonString()).toString();
		// The row id from insert, or -1 if SQLite rejected the row.
		return insert;
	}

	public LogEventInserter(ErrorReporter storage, LogEvent event) {
		this.storage = storage;
		this.event = event;
	}
}
