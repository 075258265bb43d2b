package lib.sql.core;

import android.content.ContentValues;
import android.database.Cursor;

/** A SQLite database: raw queries with arguments, and updates and inserts with a conflict algorithm. */
public interface Database {
    Cursor query(String sql, Object... args);

    int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, String... whereArgs);

    long insert(String table, int conflictAlgorithm, ContentValues values);
}
