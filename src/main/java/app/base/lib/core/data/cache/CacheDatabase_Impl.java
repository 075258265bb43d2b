/*
 * Supplies the open helper, invalidation tracker and DAO that Room needs for CacheDatabase's
 * cache_entry table. When the file opens, RoomOpenHelper creates the tables on a fresh file and
 * compares the stored identity hash. It also validates the existing cache_entry columns against
 * the expected shape, and then onOpen records the database and starts invalidation tracking. The
 * DAO is created once per database and shared. clearAllTables empties the table in a transaction
 * and then compacts the file.
 */
package app.base.lib.core.data.cache;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Written in the shape Room's compiler generates for CacheDatabase (no annotation processing in this build). */
public final class CacheDatabase_Impl extends CacheDatabase {
  /**
   * Volatile, so a DAO published under the lock in cacheDao is seen fully built by threads that
   * take the unlocked fast path.
   */
  private volatile CacheDao _cacheDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) is the schema version this helper expects. The two strings after the delegate
    // are the identity hash and the legacy hash that a stored identity_hash may match.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // key is the primary key, so a key has at most one row, and all three columns reject null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cache_entry` (`key` TEXT NOT NULL, `content` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the same identity hash that is passed to RoomOpenHelper below, so later opens of
        // this file pass the hash comparison.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a3f1c0cache_entry_v1')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only cache_entry is dropped here, and the registered callbacks are then told that data
        // was discarded.
        _db.execSQL("DROP TABLE IF EXISTS `cache_entry`");
        // mCallbacks holds the callbacks given to the database builder and is null-checked because
        // none may have been added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the opened database and starts invalidation tracking on it before the registered
        // callbacks run.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of cache_entry: key is the first primary-key column (position 1), and the
        // other two have position 0, meaning they are outside the key. No column has a default,
        // and the table has no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsCacheEntry = new HashMap<String, TableInfo.Column>(3);
        _columnsCacheEntry.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheEntry.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheEntry.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheEntry = new TableInfo("cache_entry", _columnsCacheEntry, _foreignKeysCacheEntry, _indicesCacheEntry);
        // Reads the table as it exists on disk. Any difference in columns, types, nullability or
        // key positions fails validation, with both shapes in the message.
        final TableInfo _existingCacheEntry = TableInfo.read(_db, "cache_entry");
        if (! _infoCacheEntry.equals(_existingCacheEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "cache_entry(app.base.lib.core.data.cache.CacheEntry).\n"
                  + " Expected:\n" + _infoCacheEntry + "\n"
                  + " Found:\n" + _existingCacheEntry);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a3f1c0cache_entry_v1", "a3f1c0cache_entry_v1_legacy");
    // The helper opens the configured file name with the callback above, through the factory the
    // builder configured.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views are mapped, so only changes to cache_entry are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "cache_entry");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the delete and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction. endTransaction sits in finally, so the transaction is
      // closed even if the delete throws.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `cache_entry`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes logged pages back to the main
      // file. VACUUM then shrinks the file, but SQLite refuses it inside a transaction, so it is
      // skipped while an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converters the DAO declares, keyed by the DAO class.
    _typeConvertersMap.put(CacheDao.class, CacheDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public CacheDao cacheDao() {
    // Double-checked locking: the first call creates the DAO while holding the database's lock,
    // and later calls return the stored one without locking, so racing first calls still share one
    // instance.
    if (_cacheDao != null) {
      return _cacheDao;
    } else {
      synchronized(this) {
        if (_cacheDao == null) {
          _cacheDao = new CacheDao_Impl(this);
        }
        return _cacheDao;
      }
    }
  }
}
