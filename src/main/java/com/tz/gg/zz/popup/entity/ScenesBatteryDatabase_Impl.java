package com.tz.gg.zz.popup.entity;

import android.content.Context;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.cache.store2.PageDao_Impl;
import app.cache.store2.PageKeyDao;
import app.util.text.codec.core.strings.StringDecoder;

import lib.persist.ConfigSource;
import lib.persist.DetailBinding;
import lib.persist.DetailItem;
import lib.persist.schema.AppState;
import lib.persist.schema.DbUtils;
import lib.sql.db.SqlDatabase;
import lib.sql.db.SqlOpenHelper;
import lib.text.ConfigHolder;

public final class ScenesBatteryDatabase_Impl extends ScenesBatteryDatabase {
  public static final int DEFAULT_MODE;
  public volatile PageKeyDao openHelper;

  static {
    DEFAULT_MODE = 0;
  }

  @Override
  public SqlOpenHelper oOOoo0Oo(ConfigSource configuration) {
    final DetailItem _openCallback = new DetailItem(configuration, new DetailItem.Delegate(2) {
      @Override
      public void createAllTables(SqlDatabase _db) {
        _db.execSql(ConfigHolder.decode(new byte[]{}, 55));
        _db.execSql(StringDecoder.decode(new byte[]{}, 22));
        _db.execSql(StringDecoder.decode(new byte[]{}, 193));
      }

      @Override
      public void onPreMigrate(SqlDatabase _db) {
        DbUtils.prepareMigration(_db);
      }

      @Override
      public void dropAllTables(SqlDatabase _db) {
        _db.execSql(ConfigHolder.decode(new byte[]{}, 26));
        RoomDatabase database = ScenesBatteryDatabase_Impl.this;
        int mode = ScenesBatteryDatabase_Impl.DEFAULT_MODE;
        List<RoomDatabase.ooO00oO> callbacks = database.oo0O00oo;
        if (callbacks != null) {
          int _size = callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.oo0O00oo.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SqlDatabase _db) {
        RoomDatabase database = ScenesBatteryDatabase_Impl.this;
        int mode = ScenesBatteryDatabase_Impl.DEFAULT_MODE;
        List<RoomDatabase.ooO00oO> callbacks = database.oo0O00oo;
        if (callbacks != null) {
          int _size = callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.oo0O00oo.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SqlDatabase _db) {
        RoomDatabase database = ScenesBatteryDatabase_Impl.this;
        int mode = ScenesBatteryDatabase_Impl.DEFAULT_MODE;
        database.oOoOo0_4 = _db;
        ScenesBatteryDatabase_Impl.this.oo0Oooo(_db);
        List<RoomDatabase.ooO00oO> callbacks = ScenesBatteryDatabase_Impl.this.oo0O00oo;
        if (callbacks != null) {
          int _size = callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            ScenesBatteryDatabase_Impl.this.oo0O00oo.get(_i).oOoOo0(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SqlDatabase _db) {

      }

      @Override
      public DetailItem.ValidationResult onValidateSchema(SqlDatabase _db) {
        final HashMap<String, AppState.Column> _columnsPageKey = new HashMap<String, AppState.Column>(3);
        _columnsPageKey.put(ConfigHolder.decode(new byte[]{}, 95), new AppState.Column(StringDecoder.decode(new byte[]{}, 74), StringDecoder.decode(new byte[]{}, 25), false, 1, null, 1));
        _columnsPageKey.put(StringDecoder.decode(new byte[]{}, 140), new AppState.Column(ConfigHolder.decode(new byte[]{}, 225), ConfigHolder.decode(new byte[]{}, 76), true, 0, null, 1));
        _columnsPageKey.put(StringDecoder.decode(new byte[]{}, 253), new AppState.Column(ConfigHolder.decode(new byte[]{}, 99), ConfigHolder.decode(new byte[]{}, 92), true, 0, null, 1));
        final HashSet<AppState.ForeignKey> _foreignKeysPageKey = new HashSet<AppState.ForeignKey>(0);
        final HashSet<AppState.Index> _indicesPageKey = new HashSet<AppState.Index>(0);
        final AppState _infoPageKey = new AppState(StringDecoder.decode(new byte[]{}, 218), _columnsPageKey, _foreignKeysPageKey, _indicesPageKey);
        final AppState _existingPageKey = AppState.read(_db, ConfigHolder.decode(new byte[]{}, 61));
        if (!_infoPageKey.equals(_existingPageKey)) {
          return new DetailItem.ValidationResult(false, ConfigHolder.decode(new byte[]{}, 92) + _infoPageKey + StringDecoder.decode(new byte[]{}, 96) + _existingPageKey);
        }
        return new DetailItem.ValidationResult(true, null);
      }
    }, StringDecoder.decode(new byte[]{}, 217), StringDecoder.decode(new byte[]{}, 228));
    final Context _context = configuration.context;
    final String _name = configuration.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SqlOpenHelper.Configuration _sqliteConfig = new SqlOpenHelper.Configuration(_context, _name, _openCallback, false);
    final SqlOpenHelper _helper = configuration.factory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public DetailBinding oOOO0o0o() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new DetailBinding(this, _shadowTablesMap, _viewTables, StringDecoder.decode(new byte[]{}, 10));
  }

  @Override
  public Map<Class<?>, List<Class<?>>> oO0o0oO0() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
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
          openHelper = new PageDao_Impl(this);
        }
        return openHelper;
      }
    }
  }
}
