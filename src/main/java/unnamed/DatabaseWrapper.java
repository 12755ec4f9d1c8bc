/*
 * Runs caller-supplied database work through a SQLiteOpenHelper. It reuses the database field when
 * that is already open, and otherwise opens a database just for the one call.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DatabaseWrapper {
    public final SQLiteOpenHelper openHelper;
    public SQLiteDatabase database;

    public DatabaseWrapper(SQLiteOpenHelper h) {
        this.openHelper = h;
    }

    /**
     * executeWrite : 書き込み
     */
    public long executeWrite(WriteCallback callback) {
        long result;
        // With no open database, a writable one is opened, used and closed; an already open one is
        // used and left open. If the callback throws, close is skipped and the newly opened
        // database stays in the field.
        if (database == null || !database.isOpen()) {
            database = openHelper.getWritableDatabase();
            result = callback.run(database);
            database.close();
        } else {
            result = callback.run(database);
        }
        return result;
    }

    /**
     * queryList : 複数レコードの読み込み
     */
    public <T> List<T> queryList(QueryCallback<T> callback) {
        List<T> list = new ArrayList<>();
        // Follows the same open-or-reuse rule as executeWrite; reads also go through
        // getWritableDatabase.
        if (database == null || !database.isOpen()) {
            database = openHelper.getWritableDatabase();
            list = callback.run(database);
            database.close();
        } else {
            list = callback.run(database);
        }
        return list;
    }

    // NOTE : コールバックのリスナインターフェースを定義....ラムダ式対応
    public interface WriteCallback {
        long run(SQLiteDatabase db);
    }
    public interface QueryCallback<T> {
        List<T> run(SQLiteDatabase db);
    }
}
