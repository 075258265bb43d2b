/*
 * Implements CacheDao on a Room database. save inserts through a prepared INSERT OR REPLACE
 * adapter inside a transaction. findByKey binds a one-argument query whose cursor is read only
 * when the returned Maybe is subscribed. It maps the first row to a CacheEntry by column name, and
 * a missing row gives an empty Maybe.
 */
package app.base.lib.core.data.cache;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/** Written in the shape Room's compiler generates for CacheDao. */
public final class CacheDao_Impl implements CacheDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CacheEntry> __insertionAdapterOfCacheEntry;

  public CacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCacheEntry = new EntityInsertionAdapter<CacheEntry>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind indexes used below: 1 is key, 2 is content, 3 is
        // updated_at.
        return "INSERT OR REPLACE INTO `cache_entry` (`key`,`content`,`updated_at`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CacheEntry value) {
        stmt.bindString(1, value.getKey());
        stmt.bindString(2, value.getContent());
        stmt.bindLong(3, value.getUpdatedAt());
      }
    };
  }

  @Override
  public void save(final CacheEntry entry) {
    __db.assertNotSuspendingTransaction();
    // The insert commits only if it returns normally; if it throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCacheEntry.insert(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<CacheEntry> findByKey(final String key) {
    final String _sql = "SELECT * FROM cache_entry WHERE `key` = ? LIMIT 1";
    // Takes a pooled statement with one argument slot; it goes back to the pool in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds SQL NULL, and `key = NULL` never matches, so the Maybe completes empty.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    return Maybe.fromCallable(new Callable<CacheEntry>() {
      @Override
      public CacheEntry call() throws Exception {
        // Runs on each subscription, on the subscribing thread; finally closes the cursor even
        // when a column lookup throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final CacheEntry _result;
          if (_cursor.moveToFirst()) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final String _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final long _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _result = new CacheEntry(_tmpKey, _tmpContent, _tmpUpdatedAt);
          } else {
            // Returning null from fromCallable completes the Maybe without a value.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
