/*
 * Room database implementation that opens the SQLite file through a RoomOpenHelper delegate,
 * checks one table's stored layout against the expected columns, and hands out one cached DAO.
 * createOpenHelper joins the delegate to a SupportSQLiteOpenHelper built by the configuration's
 * factory. The delegate's onOpen stores the open database and starts invalidation tracking before
 * the registered callbacks run. clearAllTables and getScenesDao both work through this instance,
 * and the DAO lives in a volatile field that is filled on first use.
 */
package com.tz.gg.zz.popup.entity;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.cache.store2.FileStore;
import app.cache.store2.PageKeyDao;
import app.util.text.codec.core.strings.StringDecoder;

import lib.text.ConfigHolder;

public final class ScenesBatteryDatabase_Impl extends ScenesBatteryDatabase {
  /**
   * Set to 0 in the static initializer below.
   */
  public static final int DEFAULT_MODE;
  /**
   * Holds the DAO; volatile so the unlocked first read in getScenesDao sees a fully built instance
   * that another thread published.
   */
  public volatile PageKeyDao openHelper;

  static {
    DEFAULT_MODE = 0;
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the schema version RoomOpenHelper compares with the stored version to choose create
    // or migrate; the two trailing arguments are the identity and legacy hashes it checks against
    // the file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(ConfigHolder.decode(new byte[]{}, 55));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 22));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 193));
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before migrations run so they cannot fire against tables being
        // altered.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used on destructive migration; the statement runs before the callback list is walked.
        _db.execSQL(ConfigHolder.decode(new byte[]{}, 26));
        ScenesBatteryDatabase_Impl database = ScenesBatteryDatabase_Impl.this;
        int mode = ScenesBatteryDatabase_Impl.DEFAULT_MODE;
        List<RoomDatabase.Callback> callbacks = database.mCallbacks;
        if (callbacks != null) {
          int _size = callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        ScenesBatteryDatabase_Impl database = ScenesBatteryDatabase_Impl.this;
        int mode = ScenesBatteryDatabase_Impl.DEFAULT_MODE;
        List<RoomDatabase.Callback> callbacks = database.mCallbacks;
        if (callbacks != null) {
          int _size = callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        ScenesBatteryDatabase_Impl database = ScenesBatteryDatabase_Impl.this;
        int mode = ScenesBatteryDatabase_Impl.DEFAULT_MODE;
        // The database is stored and the tracker initialised before any callback's onOpen, so
        // callbacks see a ready instance.
        database.mDatabase = _db;
        ScenesBatteryDatabase_Impl.this.internalInitInvalidationTracker(_db);
        List<RoomDatabase.Callback> callbacks = ScenesBatteryDatabase_Impl.this.mCallbacks;
        if (callbacks != null) {
          int _size = callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            ScenesBatteryDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {

      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected columns: the first is nullable and holds primary-key position 1, while the
        // other two are not null and outside the key; the table has no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsPageKey = new HashMap<String, TableInfo.Column>(3);
        _columnsPageKey.put(ConfigHolder.decode(new byte[]{}, 95), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 74), StringDecoder.decode(new byte[]{}, 25), false, 1, null, 1));
        _columnsPageKey.put(StringDecoder.decode(new byte[]{}, 140), new TableInfo.Column(ConfigHolder.decode(new byte[]{}, 225), ConfigHolder.decode(new byte[]{}, 76), true, 0, null, 1));
        _columnsPageKey.put(StringDecoder.decode(new byte[]{}, 253), new TableInfo.Column(ConfigHolder.decode(new byte[]{}, 99), ConfigHolder.decode(new byte[]{}, 92), true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPageKey = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPageKey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPageKey = new TableInfo(StringDecoder.decode(new byte[]{}, 218), _columnsPageKey, _foreignKeysPageKey, _indicesPageKey);
        final TableInfo _existingPageKey = TableInfo.read(_db, ConfigHolder.decode(new byte[]{}, 61));
        // TableInfo equality compares name, columns, foreign keys and indices, so any drift gives
        // a failed result whose message joins the expected and found descriptions, and Room then
        // refuses to open.
        if (!_infoPageKey.equals(_existingPageKey)) {
          return new RoomOpenHelper.ValidationResult(false, ConfigHolder.decode(new byte[]{}, 92) + _infoPageKey + StringDecoder.decode(new byte[]{}, 96) + _existingPageKey);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringDecoder.decode(new byte[]{}, 217), StringDecoder.decode(new byte[]{}, 228));
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // The context is checked up front because the SQLite configuration builder below needs it.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).noBackupDirectory(false).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: the tracker is given no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(new byte[]{}, 10));
  }

  // RoomDatabase's abstract clearAllTables, in Room's generated form over the one table the schema check names.
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If execSQL throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
      // the delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `" + StringDecoder.decode(new byte[]{}, 218) + "`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO class maps to an empty list, so Room requires no type converters for it.
    _typeConvertersMap.put(PageKeyDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  // Lazily creates the DAO once, using double-checked locking.
  @Override
  public PageKeyDao getScenesDao() {
    if (openHelper != null) {
      return openHelper;
    } else {
      synchronized(this) {
        if(openHelper == null) {
          // FileStore receives this database, so every caller shares one DAO bound to it.
          openHelper = new FileStore(this);
        }
        return openHelper;
      }
    }
  }
}
