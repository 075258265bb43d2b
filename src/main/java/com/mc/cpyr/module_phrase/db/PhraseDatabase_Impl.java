/*
 * Builds the SQLite database layer through Room. createOpenHelper wraps a delegate, whose
 * callbacks create, drop, open and validate the schema, in a RoomOpenHelper, then passes it to the
 * configured open-helper factory. Validation compares one table and four views with what is stored
 * in the file. createInvalidationTracker ties each view to the table it depends on, so change
 * notifications reach queries on views. onOpen stores the database in mDatabase before starting
 * the tracker, and phraseDao lazily builds one ItemSource_Impl bound to this instance and shares
 * it across threads.
 */
package com.mc.cpyr.module_phrase.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.source.ItemSource;
import app.data.local.phrase.store.source.ItemSource_Impl;
import app.util.text.codec.core.TextDecoder;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import support.strings.StringDecoder;

public final class PhraseDatabase_Impl extends PhraseDatabase {
  public static final int RESERVED;

  /**
   * Cached DAO, null until the first phraseDao call; volatile so a thread that sees it non-null
   * without locking also sees a fully built object.
   */
  public volatile ItemSource phraseDao;

  static {
    RESERVED = 0;
  }

  @androidx.annotation.NonNull
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(@androidx.annotation.NonNull DatabaseConfiguration config) {
    // Delegate(1) sets schema version 1; the two strings after the delegate are the identity
    // hashes RoomOpenHelper compares with the stored one to detect a changed schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@androidx.annotation.NonNull SupportSQLiteDatabase _db) {
        // Runs eleven statements in sequence on a fresh database; execSQL throws on a failing
        // statement, so one error stops creation before the remaining statements run.
        _db.execSQL(StringDecoder.decode(new byte[] {}, 180));
        _db.execSQL(TextDecoder.decode(new byte[] {}, 31));
        _db.execSQL(TextDecoder.decode(new byte[] {}, 38));
        _db.execSQL(StringDecoder.decode(new byte[] {}, 62));
        _db.execSQL(TextDecoder.decode(new byte[] {}, 78));
        _db.execSQL(TextDecoder.decode(new byte[] {}, 125));
        _db.execSQL(StringDecoder.decode(new byte[] {}, 125));
        _db.execSQL(TextDecoder.decode(new byte[] {}, 94));
        _db.execSQL(StringDecoder.decode(new byte[] {}, 113));
        _db.execSQL(TextDecoder.decode(new byte[] {}, 87));
        _db.execSQL(StringDecoder.decode(new byte[] {}, 62));
      }

      @Override
      public void dropAllTables(@androidx.annotation.NonNull SupportSQLiteDatabase _db) {
        // Five statements run before the callback list is checked; Room calls this when it
        // rebuilds the database destructively.
        _db.execSQL(StringDecoder.decode(new byte[] {}, 56));
        _db.execSQL(TextDecoder.decode(new byte[] {}, 99));
        _db.execSQL(StringDecoder.decode(new byte[] {}, 128));
        _db.execSQL(TextDecoder.decode(new byte[] {}, 98));
        _db.execSQL(StringDecoder.decode(new byte[] {}, 230));
        // With no callback list the loop is skipped; a null entry makes requireNonNull throw
        // NullPointerException.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // callbacks take no action here; only presence is checked
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(@androidx.annotation.NonNull SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // callbacks take no action here; only presence is checked
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(@androidx.annotation.NonNull SupportSQLiteDatabase _db) {
        // Must be assigned before internalInitInvalidationTracker, which works on this same
        // database handle.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Registered callbacks run in list order, only after the tracker has been initialized.
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(@androidx.annotation.NonNull SupportSQLiteDatabase _db) {
        // Drops the triggers Room uses to keep FTS tables in sync, before any migration step runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(@androidx.annotation.NonNull final SupportSQLiteDatabase db) {
      }

      @androidx.annotation.NonNull
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(@androidx.annotation.NonNull SupportSQLiteDatabase _db) {
        // Seven expected columns. Each Column takes name, SQL type, not-null flag, primary-key
        // position, default value and creation source; only the first has position 1, so it alone
        // forms the primary key, and only the last allows null.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(7);
        _columns.put(TextDecoder.decode(new byte[] {}, 178), new TableInfo.Column(StringDecoder.decode(new byte[] {}, 135), TextDecoder.decode(new byte[] {}, 163), true, 1, null, 1));
        _columns.put(TextDecoder.decode(new byte[] {}, 87), new TableInfo.Column(TextDecoder.decode(new byte[] {}, 200), TextDecoder.decode(new byte[] {}, 83), true, 0, null, 1));
        _columns.put(TextDecoder.decode(new byte[] {}, 23), new TableInfo.Column(TextDecoder.decode(new byte[] {}, 76), StringDecoder.decode(new byte[] {}, 108), true, 0, null, 1));
        _columns.put(TextDecoder.decode(new byte[] {}, 92), new TableInfo.Column(StringDecoder.decode(new byte[] {}, 96), TextDecoder.decode(new byte[] {}, 93), true, 0, null, 1));
        _columns.put(StringDecoder.decode(new byte[] {}, 237), new TableInfo.Column(StringDecoder.decode(new byte[] {}, 11), TextDecoder.decode(new byte[] {}, 87), true, 0, null, 1));
        _columns.put(StringDecoder.decode(new byte[] {}, 214), new TableInfo.Column(StringDecoder.decode(new byte[] {}, 155), StringDecoder.decode(new byte[] {}, 109), true, 0, null, 1));
        _columns.put(StringDecoder.decode(new byte[] {}, 193), new TableInfo.Column(StringDecoder.decode(new byte[] {}, 121), TextDecoder.decode(new byte[] {}, 208), false, 0, null, 1));
        // No foreign keys are expected, so the stored table must declare none either.
        final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
        // Four non-unique indices, each given as a name, unique flag and column list.
        final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(4);
        _indices.add(new TableInfo.Index(TextDecoder.decode(new byte[] {}, 241), false, Arrays.<String>asList(new String[]{})));
        _indices.add(new TableInfo.Index(TextDecoder.decode(new byte[] {}, 180), false, Arrays.<String>asList(new String[]{StringDecoder.decode(new byte[] {}, 171)})));
        _indices.add(new TableInfo.Index(TextDecoder.decode(new byte[] {}, 101), false, Arrays.<String>asList(new String[]{})));
        _indices.add(new TableInfo.Index(StringDecoder.decode(new byte[] {}, 134), false, Arrays.<String>asList(new String[]{StringDecoder.decode(new byte[] {}, 39)})));
        final TableInfo _info = new TableInfo(StringDecoder.decode(new byte[] {}, 242), _columns, _foreignKeys, _indices);
        // TableInfo.equals compares expected and stored columns, keys and indices; any difference
        // fails validation, and the message includes both descriptions.
        final TableInfo _existing = TableInfo.read(_db, TextDecoder.decode(new byte[] {}, 110));
        if (!_info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[] {}, 164) + _info + StringDecoder.decode(new byte[] {}, 216) + _existing);
        }
        // Each view is checked the same way in turn; the first mismatch returns early, so views
        // after a failing one are never read.
        final ViewInfo _firstView = new ViewInfo(TextDecoder.decode(new byte[] {}, 61), TextDecoder.decode(new byte[] {}, 49));
        final ViewInfo _existingFirstView = ViewInfo.read(_db, StringDecoder.decode(new byte[] {}, 211));
        if (!_firstView.equals(_existingFirstView)) {
          return new RoomOpenHelper.ValidationResult(false, TextDecoder.decode(new byte[] {}, 147) + _firstView + StringDecoder.decode(new byte[] {}, 173) + _existingFirstView);
        }
        final ViewInfo _secondView = new ViewInfo(TextDecoder.decode(new byte[] {}, 74), TextDecoder.decode(new byte[] {}, 143));
        final ViewInfo _existingSecondView = ViewInfo.read(_db, TextDecoder.decode(new byte[] {}, 22));
        if (!_secondView.equals(_existingSecondView)) {
          return new RoomOpenHelper.ValidationResult(false, TextDecoder.decode(new byte[] {}, 84) + _secondView + StringDecoder.decode(new byte[] {}, 165) + _existingSecondView);
        }
        final ViewInfo _thirdView = new ViewInfo(TextDecoder.decode(new byte[] {}, 91), TextDecoder.decode(new byte[] {}, 242));
        final ViewInfo _existingThirdView = ViewInfo.read(_db, StringDecoder.decode(new byte[] {}, 199));
        if (!_thirdView.equals(_existingThirdView)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[] {}, 96) + _thirdView + TextDecoder.decode(new byte[] {}, 86) + _existingThirdView);
        }
        final ViewInfo _fourthView = new ViewInfo(StringDecoder.decode(new byte[] {}, 124), StringDecoder.decode(new byte[] {}, 118));
        final ViewInfo _existingFourthView = ViewInfo.read(_db, StringDecoder.decode(new byte[] {}, 0));
        if (!_fourthView.equals(_existingFourthView)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[] {}, 147) + _fourthView + StringDecoder.decode(new byte[] {}, 35) + _existingFourthView);
        }
        // Reached only when the table and all four views match their stored definitions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringDecoder.decode(new byte[] {}, 189), TextDecoder.decode(new byte[] {}, 50));
    // The helper gets the configured file name and the RoomOpenHelper callback; the factory from
    // the configuration supplies the concrete SQLite implementation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @androidx.annotation.NonNull
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables are tracked, so this map stays empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Maps each of the four views to the single table it reads, so a write to that table also
    // notifies observers of the view; the final constructor argument names the tracked table.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(4);
    HashSet<String> _firstViewTables = new HashSet<String>(1);
    _firstViewTables.add(StringDecoder.decode(new byte[] {}, 60));
    _viewTables.put(StringDecoder.decode(new byte[] {}, 99), _firstViewTables);
    HashSet<String> _secondViewTables = new HashSet<String>(1);
    _secondViewTables.add(StringDecoder.decode(new byte[] {}, 45));
    _viewTables.put(StringDecoder.decode(new byte[] {}, 136), _secondViewTables);
    HashSet<String> _thirdViewTables = new HashSet<String>(1);
    _thirdViewTables.add(StringDecoder.decode(new byte[] {}, 55));
    _viewTables.put(StringDecoder.decode(new byte[] {}, 7), _thirdViewTables);
    HashSet<String> _fourthViewTables = new HashSet<String>(1);
    _fourthViewTables.add(TextDecoder.decode(new byte[] {}, 62));
    _viewTables.put(StringDecoder.decode(new byte[] {}, 134), _fourthViewTables);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(new byte[] {}, 16));
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // ItemSource needs no type converters, so its entry is an empty list.
    _typeConvertersMap.put(ItemSource.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public ItemSource phraseDao() {
    // Double-checked locking. Once the DAO exists, callers skip the lock. Example: two threads
    // call at once and both see null; one enters the block and creates the instance, the other
    // then finds it non-null inside the lock and returns the same object.
    if (phraseDao != null) {
      return phraseDao;
    } else {
      synchronized(this) {
        if(phraseDao == null) {
          phraseDao = new ItemSource_Impl(this);
        }
        return phraseDao;
      }
    }
  }
}
