/*
 * Runs a single blocking Room query parameterised by a list of strings and maps each returned row
 * into a Record. The SQL is built from a prefix, one placeholder per input string and a suffix.
 * The strings are bound in list order, and ten columns are read by name into nullable values. The
 * cursor and the pooled statement are released in a finally block, whether mapping finishes or
 * throws.
 */
package app.data.cache.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import oo00oooO.oOOO0OO0.ooOOooO0;

import app.data.cache.dao.model.Record;
import app.text.builder.append.BuilderDecoder;
import app.text.codec.bytes.StringDecoder;

public final class CachedPageDao implements Parser {
  public final RoomDatabase __db;

  public CachedPageDao(final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<Record> parse(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append(StringDecoder.decode(new byte[]{}, 235));
    final int _inputSize = ids.size();
    // There is one placeholder per input; for example, three strings give "?,?,?", matching the
    // argument count passed to acquire.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = BuilderDecoder.decodeAppend(new byte[]{24}, 49, _stringBuilder);
    final int _argCount = 0 + _inputSize;
    // acquire hands out a pooled statement sized for the argument count; it must be handed back
    // with release, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind indices start at 1, and a null entry is bound as SQL NULL rather than skipped, so later
    // indices stay aligned with their placeholders.
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Room's guard against issuing this blocking query during a suspending transaction; it runs
    // before any cursor opens.
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor up front and null passes no cancellation signal, so rows are
    // read as the loop advances.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved once by name before the loop, so the per-row work is only
      // positional reads.
      final int _cursorIndexOfId = ooOOooO0.o0oo0O0O(_cursor, StringDecoder.decode(new byte[]{}, 183));
      final int _cursorIndexOfTitle = ooOOooO0.o0oo0O0O(_cursor, StringDecoder.decode(new byte[]{}, 144));
      final int _cursorIndexOfAuthor = ooOOooO0.o0oo0O0O(_cursor, StringDecoder.decode(new byte[]{}, 244));
      final int _cursorIndexOfYear = ooOOooO0.o0oo0O0O(_cursor, StringDecoder.decode(new byte[]{}, 31));
      final int _cursorIndexOfPages = ooOOooO0.o0oo0O0O(_cursor, ooOOooO0.ooooOoO0(new byte[]{}, 249));
      final int _cursorIndexOfIsbn = ooOOooO0.o0oo0O0O(_cursor, StringDecoder.decode(new byte[]{}, 40));
      final int _cursorIndexOfGenre = ooOOooO0.o0oo0O0O(_cursor, StringDecoder.decode(new byte[]{}, 194));
      final int _cursorIndexOfRating = ooOOooO0.o0oo0O0O(_cursor, ooOOooO0.ooooOoO0(new byte[]{}, 248));
      final int _cursorIndexOfExtInt = ooOOooO0.o0oo0O0O(_cursor, ooOOooO0.ooooOoO0(new byte[]{}, 9));
      final int _cursorIndexOfExtStr = ooOOooO0.o0oo0O0O(_cursor, ooOOooO0.ooooOoO0(new byte[]{}, 168));
      // Presized to the row count; no rows yield an empty list.
      final List<Record> _result = new ArrayList<Record>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Record _item_1;
        // Each column is checked with isNull first because getLong and getInt report NULL as 0;
        // boxed types keep null distinct from zero.
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        final Integer _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        }
        final Integer _tmpPages;
        if (_cursor.isNull(_cursorIndexOfPages)) {
          _tmpPages = null;
        } else {
          _tmpPages = _cursor.getInt(_cursorIndexOfPages);
        }
        final String _tmpIsbn;
        if (_cursor.isNull(_cursorIndexOfIsbn)) {
          _tmpIsbn = null;
        } else {
          _tmpIsbn = _cursor.getString(_cursorIndexOfIsbn);
        }
        final String _tmpGenre;
        if (_cursor.isNull(_cursorIndexOfGenre)) {
          _tmpGenre = null;
        } else {
          _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
        }
        // Rating is read as text, so its stored form is kept unchanged.
        final String _tmpRating;
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _tmpRating = null;
        } else {
          _tmpRating = _cursor.getString(_cursorIndexOfRating);
        }
        final Integer _tmpExtraInt;
        if (_cursor.isNull(_cursorIndexOfExtInt)) {
          _tmpExtraInt = null;
        } else {
          _tmpExtraInt = _cursor.getInt(_cursorIndexOfExtInt);
        }
        final String _tmpExtraStr;
        if (_cursor.isNull(_cursorIndexOfExtStr)) {
          _tmpExtraStr = null;
        } else {
          _tmpExtraStr = _cursor.getString(_cursorIndexOfExtStr);
        }
        // Arguments must follow Record's parameter order; swapping same-typed fields such as title
        // and author would compile but misplace data.
        _item_1 = new Record(_tmpId,_tmpTitle,_tmpAuthor,_tmpYear,_tmpPages,_tmpIsbn,_tmpGenre,_tmpRating,_tmpExtraInt,_tmpExtraStr);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
