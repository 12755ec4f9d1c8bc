package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The SDK's event log database: one table of events waiting to be sent, each with its endpoint.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        // Version 1. onUpgrade does nothing, so raising this number leaves the existing table as
        // it is.
        super(context, "lorlevik_log_events.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps the ids of deleted rows from being reused. created_at is stored as
        // text.
        db.execSQL("CREATE TABLE log_events (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " log_event TEXT, endpoint TEXT, created_at TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
