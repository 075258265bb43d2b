/*
 * Stores and reads ChatMessage rows through Room. The constructor builds three statement holders
 * once, all against the same RoomDatabase: an insert adapter, a per-entity adapter that binds
 * every field plus the message id, and one shared two-argument statement. Write methods wrap their
 * work in a database transaction and return affected-row counts where the adapter or statement
 * reports one. Read methods take a pooled RoomSQLiteQuery, bind their arguments, and run it
 * through DBUtil.query. Each row's eleven columns become a new ChatMessage, in the same field
 * order the adapters bind, and each cursor and pooled query is closed or released in a finally
 * block.
 */
package app.session.store.callback;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import app.account.model.ChatMessage;
import app.common.util.text.codec.TextDecoder;

/**
 * All state lives in the four final fields set by the constructor. Cursors, queries and counters
 * stay local to each call, so no call leaves data for the next beyond the shared statement, which
 * countByType hands back in its finally block.
 */
public final class PageDaoImpl implements RecordDao {
  /**
   * The database that every adapter, statement and query here runs against; it also supplies the
   * transaction calls and the thread and transaction assertions.
   */
  public final RoomDatabase database;

  /**
   * Used only by insertAll; it binds eleven parameters per message, positions 1 to 11, in a fixed
   * field order.
   */
  public final EntityInsertionAdapter<ChatMessage> insertionAdapter;

  /**
   * Used only by deleteAll; it binds twelve parameters per message: the same eleven as the
   * insertion adapter, then the message id again at position 12.
   */
  public final EntityDeletionOrUpdateAdapter<ChatMessage> deleteAdapter;

  /**
   * Used only by countByType; a single compiled statement that Room hands out through acquire and
   * takes back through release, carrying two long arguments.
   */
  public final SharedSQLiteStatement updateStatement;

  /**
   * The three holders are created here, but Room calls each createQuery only when that holder
   * first acquires its statement, so constructing the DAO compiles no SQL.
   */
  public PageDaoImpl(RoomDatabase database) {
    this.database = database;
    // Room calls createQuery to compile the statement, then calls bind once per message before
    // each execution.
    this.insertionAdapter = new EntityInsertionAdapter<ChatMessage>(database) {
      @Override
      public String createQuery() {
        // The statement text comes from TextDecoder.decode; its placeholders must line up with the
        // eleven positions that bind fills.
        return TextDecoder.decode(new byte[]{}, 175);
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        // Position order is the contract with the statement's placeholders: message id, head,
        // message, name, type, session id, then the five numeric fields. Reordering either side
        // silently swaps column values.
        stmt.bindLong(1, value.getMessageId());
        // Nullable strings go through bindNull because SQLite's bindString rejects a null value
        // with an IllegalArgumentException. The same branch repeats for each of the five string
        // fields.
        if (value.getHead() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHead());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getSessionId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSessionId());
        }
        // The numeric getters feed bindLong directly with no null branch; for example, a read
        // state of 1 is bound as 1L at position 7.
        stmt.bindLong(7, value.getReadState());
        stmt.bindLong(8, value.getMsgTime());
        stmt.bindLong(9, value.getNotifyState());
        stmt.bindLong(10, value.getMinMsgTime());
        stmt.bindLong(11, value.getMaxMsgTime());
      }
    };
    // Same binding shape as the insertion adapter, but handleMultiple runs this statement once per
    // message through executeUpdateDelete and sums the row counts.
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<ChatMessage>(database) {
      @Override
      public String createQuery() {
        // The statement text comes from a call on oo00oooO.oOOO0OO0.ooOOooO0; its placeholders
        // must number twelve to match bind.
        return oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 134);
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        // Positions 1 through 11 mirror the insertion adapter exactly. A field added to
        // ChatMessage must take the same slot in both bind methods and in every row mapping below.
        stmt.bindLong(1, value.getMessageId());
        if (value.getHead() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHead());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getSessionId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSessionId());
        }
        stmt.bindLong(7, value.getReadState());
        stmt.bindLong(8, value.getMsgTime());
        stmt.bindLong(9, value.getNotifyState());
        stmt.bindLong(10, value.getMinMsgTime());
        stmt.bindLong(11, value.getMaxMsgTime());
        // The message id is bound a second time as the last argument, so a message with id 42
        // binds 42 at both position 1 and position 12.
        stmt.bindLong(12, value.getMessageId());
      }
    };
    // Its query takes exactly two arguments, which countByType binds as status first and message
    // id second.
    this.updateStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        TextDecoder.decode(new byte[]{}, 181);
        return oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 252);
      }
    };
  }

  /**
   * Runs every given message through the twelve-argument adapter inside one transaction and
   * returns the summed affected-row count. With no arguments, handleMultiple loops zero times, so
   * an empty transaction is begun and committed and 0 is returned.
   */
  @Override
  public int deleteAll(final ChatMessage... page) {
    // Both assertions run before beginTransaction, so a call from a disallowed thread or inside a
    // suspending transaction throws without opening a transaction.
    database.assertNotSuspendingTransaction();
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      int _total = 0;
      // If any element's execution throws, setTransactionSuccessful is skipped. endTransaction in
      // the finally block then rolls back the rows already changed in this call, so no count is
      // returned for a partial run.
      _total += deleteAdapter.handleMultiple(page);
      database.setTransactionSuccessful();
      return _total;
    } finally {
      // Runs on every path and commits only if setTransactionSuccessful was reached.
      database.endTransaction();
    }
  }

  /**
   * Inserts all given messages in one transaction and returns nothing, so callers get no row ids
   * back from this call.
   */
  @Override
  public void insertAll(final ChatMessage... chatMessages) {
    database.assertNotSuspendingTransaction();
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // The adapter acquires its statement once, binds and executes it for each element in array
      // order, then releases it.
      insertionAdapter.insert(chatMessages);
      // Marked successful only after the whole array is written, so one failing element discards
      // every earlier insert from the same call.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Executes the shared statement inside a transaction and returns the row count from
   * executeUpdateDelete. The Java parameters arrive as messageId then status, but binding runs the
   * other way: countByType(7, 2) binds 2 at position 1 and 7 at position 2.
   */
  @Override
  public int countByType(final int messageId, final int status) {
    database.assertNotSuspendingTransaction();
    // acquire returns the cached statement when no other call holds it; otherwise Room compiles a
    // fresh one. The release in the finally block is what keeps later calls on the cached copy.
    final SupportSQLiteStatement stmt = updateStatement.acquire();
    int _argIndex = 1;
    stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    stmt.bindLong(_argIndex, messageId);
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // executeUpdateDelete reports the rows changed by this one statement, so 0 means nothing
      // matched. The value is returned only after the transaction is marked successful.
      final int _result = stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      return _result;
    } finally {
      // The transaction ends before the statement is handed back, so release runs on both the
      // normal and the exception path.
      database.endTransaction();
      // hand the shared statement back for reuse
      updateStatement.release(stmt);
    }
  }

  /**
   * Returns a ChatMessage built from the first row the query yields, or null when it yields none;
   * any further rows are ignored.
   */
  @Override
  public ChatMessage findLatest() {
    oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 65);
    final String _sql = TextDecoder.decode(new byte[]{}, 36);
    // Acquired with zero arguments, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    // The false flag returns the live cursor instead of an in-memory copy, and the null
    // cancellation signal means the query cannot be cancelled midway. That live cursor must be
    // closed in the finally block.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // The int returned by oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O for each column string serves as
      // that column's cursor index below. All eleven are resolved before any row is read.
      final int _cursorIndexOfMessageId = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 89));
      final int _cursorIndexOfHead = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, TextDecoder.decode(new byte[]{}, 214));
      final int _cursorIndexOfMessage = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, TextDecoder.decode(new byte[]{}, 82));
      final int _cursorIndexOfName = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 51));
      final int _cursorIndexOfType = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 217));
      final int _cursorIndexOfSessionId = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, TextDecoder.decode(new byte[]{}, 111));
      final int _cursorIndexOfReadState = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 154));
      final int _cursorIndexOfMsgTime = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 233));
      final int _cursorIndexOfNotifyState = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 125));
      final int _cursorIndexOfMinMsgTime = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, TextDecoder.decode(new byte[]{}, 134));
      final int _cursorIndexOfMaxMsgTime = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 105));
      final ChatMessage _result;
      // moveToFirst returns false for an empty result, which sends control to the null branch
      // instead of reading a row.
      if(_cursor.moveToFirst()) {
        final int _tmpMessageId;
        _tmpMessageId = _cursor.getInt(_cursorIndexOfMessageId);
        final String _tmpHead;
        if (_cursor.isNull(_cursorIndexOfHead)) {
          _tmpHead = null;
        } else {
          _tmpHead = _cursor.getString(_cursorIndexOfHead);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpSessionId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        final int _tmpReadState;
        _tmpReadState = _cursor.getInt(_cursorIndexOfReadState);
        final long _tmpMsgTime;
        // Only msgTime is read as a long; the message id and the other four numeric fields come
        // back through getInt into the int locals passed to the constructor.
        _tmpMsgTime = _cursor.getLong(_cursorIndexOfMsgTime);
        final int _tmpNotifyState;
        _tmpNotifyState = _cursor.getInt(_cursorIndexOfNotifyState);
        final int _tmpMinMsgTime;
        _tmpMinMsgTime = _cursor.getInt(_cursorIndexOfMinMsgTime);
        final int _tmpMaxMsgTime;
        _tmpMaxMsgTime = _cursor.getInt(_cursorIndexOfMaxMsgTime);
        // Constructor arguments follow the same field order as the adapter bind positions, ending
        // with the min and max message time.
        _result = new ChatMessage(_tmpMessageId,_tmpHead,_tmpMessage,_tmpName,_tmpType,_tmpSessionId,_tmpReadState,_tmpMsgTime,_tmpNotifyState,_tmpMinMsgTime,_tmpMaxMsgTime);
      } else {
        // A null result is the only signal that no row came back, so callers must check it before
        // use.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on both the return and the
      // exception paths. The query object must not be touched after release, since Room may hand
      // it to another caller.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Binds minMsgTime as the single argument and returns every resulting row in a new list, which
   * is empty rather than null when nothing matches.
   */
  @Override
  public List<ChatMessage> findRecent(final int minMsgTime) {
    TextDecoder.decode(new byte[]{}, 119);
    final String _sql = oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 113);
    // The argument count of 1 tells Room how many bound positions this pooled query carries.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument widens to long for bindLong; for example, 1000 is bound as 1000L at
    // position 1.
    _statement.bindLong(_argIndex, minMsgTime);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 182));
      final int _cursorIndexOfHead = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, TextDecoder.decode(new byte[]{}, 73));
      final int _cursorIndexOfMessage = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, TextDecoder.decode(new byte[]{}, 113));
      final int _cursorIndexOfName = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 143));
      final int _cursorIndexOfType = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 97));
      final int _cursorIndexOfSessionId = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, TextDecoder.decode(new byte[]{}, 88));
      final int _cursorIndexOfReadState = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 178));
      final int _cursorIndexOfMsgTime = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, TextDecoder.decode(new byte[]{}, 99));
      final int _cursorIndexOfNotifyState = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 191));
      final int _cursorIndexOfMinMsgTime = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 45));
      final int _cursorIndexOfMaxMsgTime = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 70));
      // getCount only presizes the list; rows are still added one at a time as the cursor
      // advances.
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and the loop
      // body never runs for an empty result.
      while(_cursor.moveToNext()) {
        final ChatMessage _item;
        final int _tmpMessageId;
        _tmpMessageId = _cursor.getInt(_cursorIndexOfMessageId);
        final String _tmpHead;
        if (_cursor.isNull(_cursorIndexOfHead)) {
          _tmpHead = null;
        } else {
          _tmpHead = _cursor.getString(_cursorIndexOfHead);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpSessionId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        final int _tmpReadState;
        _tmpReadState = _cursor.getInt(_cursorIndexOfReadState);
        final long _tmpMsgTime;
        _tmpMsgTime = _cursor.getLong(_cursorIndexOfMsgTime);
        final int _tmpNotifyState;
        _tmpNotifyState = _cursor.getInt(_cursorIndexOfNotifyState);
        final int _tmpMinMsgTime;
        _tmpMinMsgTime = _cursor.getInt(_cursorIndexOfMinMsgTime);
        final int _tmpMaxMsgTime;
        _tmpMaxMsgTime = _cursor.getInt(_cursorIndexOfMaxMsgTime);
        _item = new ChatMessage(_tmpMessageId,_tmpHead,_tmpMessage,_tmpName,_tmpType,_tmpSessionId,_tmpReadState,_tmpMsgTime,_tmpNotifyState,_tmpMinMsgTime,_tmpMaxMsgTime);
        // Each row yields a distinct ChatMessage, appended in cursor order, so the list keeps
        // whatever ordering the query text imposes.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Because closing sits in the finally block, a failure while mapping any row still frees the
      // cursor and returns the query to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Binds its one string argument at position 1 and maps every resulting row the same way as
   * findRecent; an empty result gives an empty list.
   */
  @Override
  public List<ChatMessage> findByName(final String minId) {
    TextDecoder.decode(new byte[]{}, 92);
    final String _sql = oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 53);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument goes through bindNull, since bindString would reject it with an exception.
    if (minId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, minId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 140));
      final int _cursorIndexOfHead = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, TextDecoder.decode(new byte[]{}, 50));
      final int _cursorIndexOfMessage = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 220));
      final int _cursorIndexOfName = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 182));
      final int _cursorIndexOfType = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, TextDecoder.decode(new byte[]{}, 51));
      final int _cursorIndexOfSessionId = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, TextDecoder.decode(new byte[]{}, 127));
      final int _cursorIndexOfReadState = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, TextDecoder.decode(new byte[]{}, 188));
      final int _cursorIndexOfMsgTime = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, TextDecoder.decode(new byte[]{}, 235));
      final int _cursorIndexOfNotifyState = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, TextDecoder.decode(new byte[]{}, 238));
      final int _cursorIndexOfMinMsgTime = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 131));
      final int _cursorIndexOfMaxMsgTime = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 142));
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessage _item;
        final int _tmpMessageId;
        _tmpMessageId = _cursor.getInt(_cursorIndexOfMessageId);
        final String _tmpHead;
        if (_cursor.isNull(_cursorIndexOfHead)) {
          _tmpHead = null;
        } else {
          _tmpHead = _cursor.getString(_cursorIndexOfHead);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpSessionId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        final int _tmpReadState;
        _tmpReadState = _cursor.getInt(_cursorIndexOfReadState);
        final long _tmpMsgTime;
        _tmpMsgTime = _cursor.getLong(_cursorIndexOfMsgTime);
        final int _tmpNotifyState;
        _tmpNotifyState = _cursor.getInt(_cursorIndexOfNotifyState);
        final int _tmpMinMsgTime;
        _tmpMinMsgTime = _cursor.getInt(_cursorIndexOfMinMsgTime);
        final int _tmpMaxMsgTime;
        _tmpMaxMsgTime = _cursor.getInt(_cursorIndexOfMaxMsgTime);
        _item = new ChatMessage(_tmpMessageId,_tmpHead,_tmpMessage,_tmpName,_tmpType,_tmpSessionId,_tmpReadState,_tmpMsgTime,_tmpNotifyState,_tmpMinMsgTime,_tmpMaxMsgTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Binds minId at position 1 and count at position 2, so findPage("m10", 20) binds "m10" then
   * 20L, and returns every row the query yields.
   */
  @Override
  public List<ChatMessage> findPage(final String minId, final int count) {
    oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 193);
    final String _sql = oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 210);
    // Two argument slots, matching the two binds that follow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (minId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, minId);
    }
    _argIndex = 2;
    // count is bound as a long with no range check, so zero or a negative value reaches the query
    // unchanged.
    _statement.bindLong(_argIndex, count);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 23));
      final int _cursorIndexOfHead = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 236));
      final int _cursorIndexOfMessage = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, TextDecoder.decode(new byte[]{}, 86));
      final int _cursorIndexOfName = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 154));
      final int _cursorIndexOfType = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 229));
      final int _cursorIndexOfSessionId = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 169));
      final int _cursorIndexOfReadState = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, TextDecoder.decode(new byte[]{}, 223));
      final int _cursorIndexOfMsgTime = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 135));
      final int _cursorIndexOfNotifyState = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 103));
      final int _cursorIndexOfMinMsgTime = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 45));
      final int _cursorIndexOfMaxMsgTime = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, TextDecoder.decode(new byte[]{}, 173));
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessage _item;
        final int _tmpMessageId;
        _tmpMessageId = _cursor.getInt(_cursorIndexOfMessageId);
        final String _tmpHead;
        if (_cursor.isNull(_cursorIndexOfHead)) {
          _tmpHead = null;
        } else {
          _tmpHead = _cursor.getString(_cursorIndexOfHead);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpSessionId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        final int _tmpReadState;
        _tmpReadState = _cursor.getInt(_cursorIndexOfReadState);
        final long _tmpMsgTime;
        _tmpMsgTime = _cursor.getLong(_cursorIndexOfMsgTime);
        final int _tmpNotifyState;
        _tmpNotifyState = _cursor.getInt(_cursorIndexOfNotifyState);
        final int _tmpMinMsgTime;
        _tmpMinMsgTime = _cursor.getInt(_cursorIndexOfMinMsgTime);
        final int _tmpMaxMsgTime;
        _tmpMaxMsgTime = _cursor.getInt(_cursorIndexOfMaxMsgTime);
        _item = new ChatMessage(_tmpMessageId,_tmpHead,_tmpMessage,_tmpName,_tmpType,_tmpSessionId,_tmpReadState,_tmpMsgTime,_tmpNotifyState,_tmpMinMsgTime,_tmpMaxMsgTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Binding order differs from the parameter order: startIndex goes to position 1, minId to 2 and
   * count to 3. For example, findRange("m5", 40, 10) binds 40, "m5", 10, and these positions must
   * match the placeholder order of the query text.
   */
  @Override
  public List<ChatMessage> findRange(final String minId, final int startIndex,
      final int count) {
    TextDecoder.decode(new byte[]{}, 168);
    final String _sql = TextDecoder.decode(new byte[]{}, 180);
    // Three argument slots, one for each bind below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startIndex);
    _argIndex = 2;
    // Same null handling as findPage, but here it applies to position 2 rather than 1.
    if (minId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, minId);
    }
    _argIndex = 3;
    // Like startIndex, count passes through without any range check.
    _statement.bindLong(_argIndex, count);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, TextDecoder.decode(new byte[]{}, 222));
      final int _cursorIndexOfHead = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 178));
      final int _cursorIndexOfMessage = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 224));
      final int _cursorIndexOfName = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 27));
      final int _cursorIndexOfType = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 174));
      final int _cursorIndexOfSessionId = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 183));
      final int _cursorIndexOfReadState = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 27));
      final int _cursorIndexOfMsgTime = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, TextDecoder.decode(new byte[]{}, 178));
      final int _cursorIndexOfNotifyState = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, TextDecoder.decode(new byte[]{}, 113));
      final int _cursorIndexOfMinMsgTime = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, TextDecoder.decode(new byte[]{}, 31));
      final int _cursorIndexOfMaxMsgTime = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 245));
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessage _item;
        final int _tmpMessageId;
        _tmpMessageId = _cursor.getInt(_cursorIndexOfMessageId);
        final String _tmpHead;
        if (_cursor.isNull(_cursorIndexOfHead)) {
          _tmpHead = null;
        } else {
          _tmpHead = _cursor.getString(_cursorIndexOfHead);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpSessionId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        final int _tmpReadState;
        _tmpReadState = _cursor.getInt(_cursorIndexOfReadState);
        final long _tmpMsgTime;
        _tmpMsgTime = _cursor.getLong(_cursorIndexOfMsgTime);
        final int _tmpNotifyState;
        _tmpNotifyState = _cursor.getInt(_cursorIndexOfNotifyState);
        final int _tmpMinMsgTime;
        _tmpMinMsgTime = _cursor.getInt(_cursorIndexOfMinMsgTime);
        final int _tmpMaxMsgTime;
        _tmpMaxMsgTime = _cursor.getInt(_cursorIndexOfMaxMsgTime);
        _item = new ChatMessage(_tmpMessageId,_tmpHead,_tmpMessage,_tmpName,_tmpType,_tmpSessionId,_tmpReadState,_tmpMsgTime,_tmpNotifyState,_tmpMinMsgTime,_tmpMaxMsgTime);
        _result.add(_item);
      }
      // The list is never null; it is empty only when the cursor had no rows.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Binds skey as the single string argument at position 1, with null bound as SQL NULL, and maps
   * each row exactly like the other list queries.
   */
  @Override
  public List<ChatMessage> findByGroup(final String skey) {
    TextDecoder.decode(new byte[]{}, 38);
    final String _sql = TextDecoder.decode(new byte[]{}, 242);
    // One argument slot, filled by the single bind below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (skey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, skey);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, TextDecoder.decode(new byte[]{}, 81));
      final int _cursorIndexOfHead = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 6));
      final int _cursorIndexOfMessage = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 49));
      final int _cursorIndexOfName = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, TextDecoder.decode(new byte[]{}, 175));
      final int _cursorIndexOfType = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, TextDecoder.decode(new byte[]{}, 176));
      final int _cursorIndexOfSessionId = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, TextDecoder.decode(new byte[]{}, 18));
      final int _cursorIndexOfReadState = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, TextDecoder.decode(new byte[]{}, 251));
      final int _cursorIndexOfMsgTime = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 34));
      final int _cursorIndexOfNotifyState = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 59));
      final int _cursorIndexOfMinMsgTime = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, TextDecoder.decode(new byte[]{}, 52));
      final int _cursorIndexOfMaxMsgTime = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(_cursor, oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 22));
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessage _item;
        final int _tmpMessageId;
        _tmpMessageId = _cursor.getInt(_cursorIndexOfMessageId);
        final String _tmpHead;
        if (_cursor.isNull(_cursorIndexOfHead)) {
          _tmpHead = null;
        } else {
          _tmpHead = _cursor.getString(_cursorIndexOfHead);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpSessionId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        final int _tmpReadState;
        _tmpReadState = _cursor.getInt(_cursorIndexOfReadState);
        final long _tmpMsgTime;
        _tmpMsgTime = _cursor.getLong(_cursorIndexOfMsgTime);
        final int _tmpNotifyState;
        _tmpNotifyState = _cursor.getInt(_cursorIndexOfNotifyState);
        final int _tmpMinMsgTime;
        _tmpMinMsgTime = _cursor.getInt(_cursorIndexOfMinMsgTime);
        final int _tmpMaxMsgTime;
        _tmpMaxMsgTime = _cursor.getInt(_cursorIndexOfMaxMsgTime);
        _item = new ChatMessage(_tmpMessageId,_tmpHead,_tmpMessage,_tmpName,_tmpType,_tmpSessionId,_tmpReadState,_tmpMsgTime,_tmpNotifyState,_tmpMinMsgTime,_tmpMaxMsgTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same close-then-release order as every other read here; release is what puts this query
      // back into Room's shared pool for later acquire calls.
      _cursor.close();
      _statement.release();
    }
  }
}
