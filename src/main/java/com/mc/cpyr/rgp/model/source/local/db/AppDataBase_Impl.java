/*
 * Builds and opens the app's Room database: createOpenHelper wraps a RoomOpenHelper, whose
 * delegate creates, drops and checks the tables, and passes it to the configured SQLite
 * open-helper factory. When the database opens, the delegate stores it and starts the invalidation
 * tracker, which watches the tables named in createInvalidationTracker. The record DAO is created
 * lazily once and then shared. clearAllTables empties the same tables the tracker watches, in one
 * transaction, and getRequiredTypeConverters tells Room which types need converters.
 */
package com.mc.cpyr.rgp.model.source.local.db;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.session.store.callback.PageDaoImpl;
import app.session.store.callback.RecordDao;
import app.session.store.callback.SessionHandler;
import app.session.store.callback.SessionListener;
import app.util.text.codec.strings.StringDecoder;

import lib.codec.TextDecoder;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Concrete database that Room instantiates; mDatabase, mCallbacks and the transaction helpers used
 * below come from the superclass.
 */
public final class AppDataBase_Impl extends AppDataBase {
   /**
    * Volatile, so a DAO published by one thread in getDao is seen fully built by the others, which
    * read it without locking.
    */
   public volatile RecordDao dao;
   public static final int version = 0;

   @Override
   public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
      // The 2 is the schema version that RoomOpenHelper compares with the one stored in the file:
      // a file stored at 1 triggers migrations wrapped by onPreMigrate and onPostMigrate. The two
      // strings passed after the delegate are the identity hashes checked against the stored hash
      // to catch a schema change made without a version change.
      final RoomOpenHelper library = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
         @Override
         public void onOpen(final SupportSQLiteDatabase database) {
            // The database is recorded and the tracker is set up before user callbacks run, so a
            // callback that queries through this database already has invalidation tracking in
            // place.
            mDatabase = database;
            internalInitInvalidationTracker(database);
            if (mCallbacks != null) {
               for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                  mCallbacks.get(_i).onOpen(database);
               }
            }
         }

         @Override
         public void createAllTables(final SupportSQLiteDatabase database) {
            // Runs the schema statements in this order on a new database, or after dropAllTables
            // during a destructive migration. Changing them affects only files created afterwards.
            database.execSQL(TextDecoder.decode(new byte[]{}, 252));
            database.execSQL(TextDecoder.decode(new byte[]{}, 46));
            database.execSQL(StringDecoder.decode(new byte[]{}, 149));
            database.execSQL(StringDecoder.decode(new byte[]{}, 132));
            database.execSQL(TextDecoder.decode(new byte[]{}, 187));
         }

         @Override
         public void onPreMigrate(final SupportSQLiteDatabase database) {
            // FTS sync triggers are dropped before migrations run, so the migration statements
            // execute without them attached.
            DBUtil.dropFtsSyncTriggers(database);
         }

         @Override
         public void onPostMigrate(final SupportSQLiteDatabase _db) {
         }

         @Override
         public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
            // Expected shape of the first table. It is compared below with what the file actually
            // contains, and the check stops at the first table that differs.
            final HashMap<String, TableInfo.Column> _columnsEntry = new HashMap<String, TableInfo.Column>(11);
            // The Column arguments are name, declared type, not-null, primary-key position,
            // default value and source. Here true and 1 mark a non-null column that is first in
            // the primary key, and the later entries with 0 are non-null, non-key columns.
            _columnsEntry.put(TextDecoder.decode(new byte[]{}, 79), new TableInfo.Column(TextDecoder.decode(new byte[]{}, 141), StringDecoder.decode(new byte[]{}, 120), true, 1, null, 1));
            _columnsEntry.put(StringDecoder.decode(new byte[]{}, 38), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 137), TextDecoder.decode(new byte[]{}, 92), true, 0, null, 1));
            _columnsEntry.put(TextDecoder.decode(new byte[]{}, 81), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 51), StringDecoder.decode(new byte[]{}, 163), true, 0, null, 1));
            _columnsEntry.put(StringDecoder.decode(new byte[]{}, 203), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 135), StringDecoder.decode(new byte[]{}, 206), true, 0, null, 1));
            _columnsEntry.put(StringDecoder.decode(new byte[]{}, 252), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 247), TextDecoder.decode(new byte[]{}, 178), true, 0, null, 1));
            _columnsEntry.put(StringDecoder.decode(new byte[]{}, 150), new TableInfo.Column(TextDecoder.decode(new byte[]{}, 124), StringDecoder.decode(new byte[]{}, 226), true, 0, null, 1));
            _columnsEntry.put(StringDecoder.decode(new byte[]{}, 181), new TableInfo.Column(TextDecoder.decode(new byte[]{}, 45), StringDecoder.decode(new byte[]{}, 171), true, 0, null, 1));
            _columnsEntry.put(TextDecoder.decode(new byte[]{}, 38), new TableInfo.Column(TextDecoder.decode(new byte[]{}, 107), StringDecoder.decode(new byte[]{}, 14), true, 0, null, 1));
            _columnsEntry.put(StringDecoder.decode(new byte[]{}, 61), new TableInfo.Column(TextDecoder.decode(new byte[]{}, 91), TextDecoder.decode(new byte[]{}, 217), true, 0, null, 1));
            _columnsEntry.put(StringDecoder.decode(new byte[]{}, 222), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 186), TextDecoder.decode(new byte[]{}, 253), true, 0, null, 1));
            _columnsEntry.put(StringDecoder.decode(new byte[]{}, 44), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 238), StringDecoder.decode(new byte[]{}, 217), true, 0, null, 1));
            // This table is expected to have no foreign keys and no indices, so any index present
            // in the file makes the comparison fail.
            final HashSet<TableInfo.ForeignKey> _foreignKeysEntry = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesEntry = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoEntry = new TableInfo(StringDecoder.decode(new byte[]{}, 206), _columnsEntry, _foreignKeysEntry, _indicesEntry);
            // Reads the live table definition from the open file so it can be compared with the
            // expectation built above.
            final TableInfo _existingEntry = TableInfo.read(_db, StringDecoder.decode(new byte[]{}, 97));
            // On a mismatch, validation fails with a message built from the expected TableInfo
            // followed by the one found. Room then reports the schema as invalid instead of
            // opening the database.
            if (!_infoEntry.equals(_existingEntry)) {
               return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 252) + _infoEntry
                          + TextDecoder.decode(new byte[]{}, 33) + _existingEntry);
            }
            final HashMap<String, TableInfo.Column> _columnsEntry2 = new HashMap<String, TableInfo.Column>(6);
            _columnsEntry2.put(StringDecoder.decode(new byte[]{}, 202), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 29), TextDecoder.decode(new byte[]{}, 144), true, 1, null, 1));
            // Unlike the first table, this column and the next two are nullable (not-null is
            // false), so a file where they are declared NOT NULL fails validation.
            _columnsEntry2.put(StringDecoder.decode(new byte[]{}, 211), new TableInfo.Column(TextDecoder.decode(new byte[]{}, 110), StringDecoder.decode(new byte[]{}, 227), false, 0, null, 1));
            _columnsEntry2.put(TextDecoder.decode(new byte[]{}, 128), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 86), StringDecoder.decode(new byte[]{}, 113), false, 0, null, 1));
            _columnsEntry2.put(StringDecoder.decode(new byte[]{}, 188), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 21), TextDecoder.decode(new byte[]{}, 84), false, 0, null, 1));
            _columnsEntry2.put(TextDecoder.decode(new byte[]{}, 104), new TableInfo.Column(TextDecoder.decode(new byte[]{}, 82), TextDecoder.decode(new byte[]{}, 184), true, 0, null, 1));
            _columnsEntry2.put(TextDecoder.decode(new byte[]{}, 79), new TableInfo.Column(TextDecoder.decode(new byte[]{}, 184), TextDecoder.decode(new byte[]{}, 183), true, 0, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysEntry2 = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesEntry2 = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoEntry2 = new TableInfo(TextDecoder.decode(new byte[]{}, 55), _columnsEntry2, _foreignKeysEntry2, _indicesEntry2);
            final TableInfo _existingEntry2 = TableInfo.read(_db, TextDecoder.decode(new byte[]{}, 210));
            if (!_infoEntry2.equals(_existingEntry2)) {
               return new RoomOpenHelper.ValidationResult(false, TextDecoder.decode(new byte[]{}, 144) + _infoEntry2
                          + TextDecoder.decode(new byte[]{}, 192) + _existingEntry2);
            }
            // The third table has a single-column primary key, marked by position 1, with the
            // remaining columns non-null.
            final HashMap<String, TableInfo.Column> _columnsEntry3 = new HashMap<String, TableInfo.Column>(4);
            _columnsEntry3.put(TextDecoder.decode(new byte[]{}, 159), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 13), StringDecoder.decode(new byte[]{}, 53), true, 1, null, 1));
            _columnsEntry3.put(TextDecoder.decode(new byte[]{}, 216), new TableInfo.Column(TextDecoder.decode(new byte[]{}, 210), StringDecoder.decode(new byte[]{}, 134), true, 0, null, 1));
            _columnsEntry3.put(TextDecoder.decode(new byte[]{}, 179), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 147), StringDecoder.decode(new byte[]{}, 107), true, 0, null, 1));
            _columnsEntry3.put(TextDecoder.decode(new byte[]{}, 225), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 25), StringDecoder.decode(new byte[]{}, 223), true, 0, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysEntry3 = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesEntry3 = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoEntry3 = new TableInfo(StringDecoder.decode(new byte[]{}, 129), _columnsEntry3, _foreignKeysEntry3, _indicesEntry3);
            final TableInfo _existingEntry3 = TableInfo.read(_db, StringDecoder.decode(new byte[]{}, 199));
            if (!_infoEntry3.equals(_existingEntry3)) {
               return new RoomOpenHelper.ValidationResult(false, TextDecoder.decode(new byte[]{}, 103) + _infoEntry3
                          + TextDecoder.decode(new byte[]{}, 156) + _existingEntry3);
            }
            // Reached only when all three table checks match; a null message means success.
            return new RoomOpenHelper.ValidationResult(true, null);
         }

         @Override
         public void dropAllTables(final SupportSQLiteDatabase database) {
            // Drop statements run when Room falls back to destructive migration; createAllTables
            // then rebuilds the schema.
            database.execSQL(StringDecoder.decode(new byte[]{}, 172));
            database.execSQL(TextDecoder.decode(new byte[]{}, 171));
            database.execSQL(StringDecoder.decode(new byte[]{}, 11));
            // Registered callbacks have nothing to do here; each entry is only required to be non-null.
            if (mCallbacks != null) {
               for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                  Objects.requireNonNull(mCallbacks.get(_i));
               }
            }
         }

         @Override
         public void onCreate(final SupportSQLiteDatabase database) {
            // Registered callbacks have nothing to do here; each entry is only required to be non-null.
            if (mCallbacks != null) {
               for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                  Objects.requireNonNull(mCallbacks.get(_i));
               }
            }
         }
      }, TextDecoder.decode(new byte[]{}, 2), TextDecoder.decode(new byte[]{}, 192));
      final Context context = configuration.context;
      final String name = configuration.name;
      // The context is checked before building the SQLite configuration, so a missing context
      // fails here with a clear message rather than inside the factory.
      if (context == null) {
         throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
      }
      // RoomOpenHelper is installed as the SQLite callback, which is how the delegate above gets
      // its create, upgrade, open and validate calls. noBackupDirectory(false) keeps the file in
      // the regular database location.
      final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(library).noBackupDirectory(false).build();
      // The factory from the configuration decides the concrete SQLite implementation; this method
      // only describes what to open.
      return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
   }

   @Override
   public InvalidationTracker createInvalidationTracker() {
      // Both maps are empty: no table has a shadow table, and no view depends on tables, so only
      // the three named tables are observed.
      final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
      final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
      return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TextDecoder.decode(new byte[]{}, 106), TextDecoder.decode(new byte[]{}, 195), TextDecoder.decode(new byte[]{}, 99));
   }

   @Override
   public RecordDao getDao() {
      // Fast path with no lock once the DAO exists. The second null check inside the lock stops
      // two threads that both saw null from creating separate instances.
      if (dao != null) {
         return dao;
      } else {
         synchronized(this) {
            if(dao == null) {
               // The DAO is given this database, so it shares its open helper, transactions and
               // invalidation tracker.
               dao = new PageDaoImpl(this);
            }
            return dao;
         }
      }
   }

   // RoomDatabase's abstract clearAllTables, in Room's generated form over the tables the invalidation tracker names.
   @Override
   public void clearAllTables() {
      // Throws when called on the main thread, because deleting every row is blocking disk work.
      super.assertNotMainThread();
      final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
      try {
         // All deletes share one transaction: if one fails, setTransactionSuccessful is skipped
         // and endTransaction in the finally block rolls back the earlier deletes, so no table is
         // left half-cleared.
         super.beginTransaction();
         _db.execSQL("DELETE FROM `" + TextDecoder.decode(new byte[]{}, 106) + "`");
         _db.execSQL("DELETE FROM `" + TextDecoder.decode(new byte[]{}, 195) + "`");
         _db.execSQL("DELETE FROM `" + TextDecoder.decode(new byte[]{}, 99) + "`");
         super.setTransactionSuccessful();
      } finally {
         super.endTransaction();
      }
   }

   @Override
   public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      // Each listed type maps to an empty list, meaning none of them requires a type converter for
      // Room to supply.
      final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
      _typeConvertersMap.put(RecordDao.class, Collections.<Class<?>>emptyList());
      _typeConvertersMap.put(SessionHandler.class, Collections.<Class<?>>emptyList());
      _typeConvertersMap.put(SessionListener.class, Collections.<Class<?>>emptyList());
      return _typeConvertersMap;
   }
}
