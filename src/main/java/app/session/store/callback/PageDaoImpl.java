package app.session.store.callback;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import app.account.model.ChatMessage;
import app.common.util.text.codec.TextDecoder;

import oo00oooO.oO000Oo0.oOoOo0.o0o0OOO0;
import oo00oooO.oO00Oo0O.oOoOO000.ooO00oO;
import oo00oooO.oO00Oo0O.oOoOo00O_2;
import oo00oooO.oO00Oo0O.oOooo000_2;
import oo00oooO.oO00Oo0O.oo0OO000;
import oo00oooO.oO00Oo0O.ooOOooO0;

public final class PageDaoImpl implements RecordDao {
  public final RoomDatabase database;

  public final oo0OO000<ChatMessage> insertionAdapter;

  public final ooOOooO0<ChatMessage> deleteAdapter;

  public final oOoOo00O_2 updateStatement;

  public PageDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new oo0OO000<ChatMessage>(database) {
      @Override
      public String oOOO0o0o() {
        return TextDecoder.decode(new byte[]{}, 175);
      }

      @Override
      public void oO0o0oO0(o0o0OOO0 stmt, ChatMessage value) {
        stmt.OooOoOO(1, value.getMessageId());
        if (value.getHead() == null) {
          stmt.oooOOoo(2);
        } else {
          stmt.oo0Oooo(2, value.getHead());
        }
        if (value.getMessage() == null) {
          stmt.oooOOoo(3);
        } else {
          stmt.oo0Oooo(3, value.getMessage());
        }
        if (value.getName() == null) {
          stmt.oooOOoo(4);
        } else {
          stmt.oo0Oooo(4, value.getName());
        }
        if (value.getType() == null) {
          stmt.oooOOoo(5);
        } else {
          stmt.oo0Oooo(5, value.getType());
        }
        if (value.getSessionId() == null) {
          stmt.oooOOoo(6);
        } else {
          stmt.oo0Oooo(6, value.getSessionId());
        }
        stmt.OooOoOO(7, value.getReadState());
        stmt.OooOoOO(8, value.getMsgTime());
        stmt.OooOoOO(9, value.getNotifyState());
        stmt.OooOoOO(10, value.getMinMsgTime());
        stmt.OooOoOO(11, value.getMaxMsgTime());
      }
    };
    this.deleteAdapter = new ooOOooO0<ChatMessage>(database) {
      @Override
      public String oOOO0o0o() {
        return oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 134);
      }

      @Override
      public void oO0o0oO0(o0o0OOO0 stmt, ChatMessage value) {
        stmt.OooOoOO(1, value.getMessageId());
        if (value.getHead() == null) {
          stmt.oooOOoo(2);
        } else {
          stmt.oo0Oooo(2, value.getHead());
        }
        if (value.getMessage() == null) {
          stmt.oooOOoo(3);
        } else {
          stmt.oo0Oooo(3, value.getMessage());
        }
        if (value.getName() == null) {
          stmt.oooOOoo(4);
        } else {
          stmt.oo0Oooo(4, value.getName());
        }
        if (value.getType() == null) {
          stmt.oooOOoo(5);
        } else {
          stmt.oo0Oooo(5, value.getType());
        }
        if (value.getSessionId() == null) {
          stmt.oooOOoo(6);
        } else {
          stmt.oo0Oooo(6, value.getSessionId());
        }
        stmt.OooOoOO(7, value.getReadState());
        stmt.OooOoOO(8, value.getMsgTime());
        stmt.OooOoOO(9, value.getNotifyState());
        stmt.OooOoOO(10, value.getMinMsgTime());
        stmt.OooOoOO(11, value.getMaxMsgTime());
        stmt.OooOoOO(12, value.getMessageId());
      }
    };
    this.updateStatement = new oOoOo00O_2(database) {
      @Override
      public String oOOO0o0o() {
        TextDecoder.decode(new byte[]{}, 181);
        return oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 252);
      }
    };
  }

  @Override
  public int deletePages(final ChatMessage... page) {
    database.ooO00oO();
    database.oOoOo0();
    database.o0oOoO();
    try {
      int _total = 0;
      _total += deleteAdapter.o0oOoO(page);
      database.oo00O00o();
      return _total;
    } finally {
      database.oo0O00oo();
    }
  }

  @Override
  public void insertPages(final ChatMessage... chatMessages) {
    database.ooO00oO();
    database.oOoOo0();
    database.o0oOoO();
    try {
      insertionAdapter.insert(chatMessages);
      database.oo00O00o();
    } finally {
      database.oo0O00oo();
    }
  }

  @Override
  public int updatePageStatus(final int messageId, final int status) {
    database.ooO00oO();
    final o0o0OOO0 stmt = updateStatement.oOoOo0();
    int _argIndex = 1;
    stmt.OooOoOO(_argIndex, status);
    _argIndex = 2;
    stmt.OooOoOO(_argIndex, messageId);
    database.oOoOo0();
    database.o0oOoO();
    try {
      final int _result = stmt.o0o00OOo();
      database.oo00O00o();
      return _result;
    } finally {
      database.oo0O00oo();
      // hand the shared statement back for reuse
      if (stmt == updateStatement.oOOO0o0o) {
        updateStatement.oOoOo0_4.set(false);
      }
    }
  }

  @Override
  public ChatMessage findFirstPage() {
    oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 65);
    final String _sql = TextDecoder.decode(new byte[]{}, 36);
    final oOooo000_2 _statement = oOooo000_2.o0oOoO(_sql, 0);
    database.ooO00oO();
    final Cursor _cursor = ooO00oO.query(database, _statement, false, null);
    try {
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
        _tmpMsgTime = _cursor.getLong(_cursorIndexOfMsgTime);
        final int _tmpNotifyState;
        _tmpNotifyState = _cursor.getInt(_cursorIndexOfNotifyState);
        final int _tmpMinMsgTime;
        _tmpMinMsgTime = _cursor.getInt(_cursorIndexOfMinMsgTime);
        final int _tmpMaxMsgTime;
        _tmpMaxMsgTime = _cursor.getInt(_cursorIndexOfMaxMsgTime);
        _result = new ChatMessage(_tmpMessageId,_tmpHead,_tmpMessage,_tmpName,_tmpType,_tmpSessionId,_tmpReadState,_tmpMsgTime,_tmpNotifyState,_tmpMinMsgTime,_tmpMaxMsgTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChatMessage> findPagesByGroup(final int minMsgTime) {
    TextDecoder.decode(new byte[]{}, 119);
    final String _sql = oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 113);
    final oOooo000_2 _statement = oOooo000_2.o0oOoO(_sql, 1);
    int _argIndex = 1;
    _statement.OooOoOO(_argIndex, minMsgTime);
    database.ooO00oO();
    final Cursor _cursor = ooO00oO.query(database, _statement, false, null);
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

  @Override
  public List<ChatMessage> findPagesByName(final String minId) {
    TextDecoder.decode(new byte[]{}, 92);
    final String _sql = oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 53);
    final oOooo000_2 _statement = oOooo000_2.o0oOoO(_sql, 1);
    int _argIndex = 1;
    if (minId == null) {
      _statement.oooOOoo(_argIndex);
    } else {
      _statement.oo0Oooo(_argIndex, minId);
    }
    database.ooO00oO();
    final Cursor _cursor = ooO00oO.query(database, _statement, false, null);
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

  @Override
  public List<ChatMessage> findPagesByNameAndIndex(final String minId, final int count) {
    oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 193);
    final String _sql = oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 210);
    final oOooo000_2 _statement = oOooo000_2.o0oOoO(_sql, 2);
    int _argIndex = 1;
    if (minId == null) {
      _statement.oooOOoo(_argIndex);
    } else {
      _statement.oo0Oooo(_argIndex, minId);
    }
    _argIndex = 2;
    _statement.OooOoOO(_argIndex, count);
    database.ooO00oO();
    final Cursor _cursor = ooO00oO.query(database, _statement, false, null);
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

  @Override
  public List<ChatMessage> findPagesByNameAndRange(final String minId, final int startIndex,
      final int count) {
    TextDecoder.decode(new byte[]{}, 168);
    final String _sql = TextDecoder.decode(new byte[]{}, 180);
    final oOooo000_2 _statement = oOooo000_2.o0oOoO(_sql, 3);
    int _argIndex = 1;
    _statement.OooOoOO(_argIndex, startIndex);
    _argIndex = 2;
    if (minId == null) {
      _statement.oooOOoo(_argIndex);
    } else {
      _statement.oo0Oooo(_argIndex, minId);
    }
    _argIndex = 3;
    _statement.OooOoOO(_argIndex, count);
    database.ooO00oO();
    final Cursor _cursor = ooO00oO.query(database, _statement, false, null);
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
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChatMessage> findPagesByKey(final String skey) {
    TextDecoder.decode(new byte[]{}, 38);
    final String _sql = TextDecoder.decode(new byte[]{}, 242);
    final oOooo000_2 _statement = oOooo000_2.o0oOoO(_sql, 1);
    int _argIndex = 1;
    if (skey == null) {
      _statement.oooOOoo(_argIndex);
    } else {
      _statement.oo0Oooo(_argIndex, skey);
    }
    database.ooO00oO();
    final Cursor _cursor = ooO00oO.query(database, _statement, false, null);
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
      _cursor.close();
      _statement.release();
    }
  }
}
