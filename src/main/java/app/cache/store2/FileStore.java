/*
 * A Room data-access implementation for PageKey rows that inserts, deletes, lists all, lists by
 * one long argument, and clears. Each method wraps its work in a Callable and hands it to
 * CoroutinesRoom.execute, so callers suspend on the returned Continuation. Writes run inside an
 * explicit transaction. Reads acquire a RoomSQLiteQuery, map each cursor row to a PageKey, then
 * close the cursor and release the query. All methods share the one database and the adapters and
 * statement built in the constructor.
 */
package app.cache.store2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.util.StringDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FileStore implements PageKeyDao {
    /**
     * Every operation below runs against this database, so the adapters must be built from the
     * same instance.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter<PageKey> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<PageKey> deletionAdapter;
    public final SharedSQLiteStatement clearAllStatement;

    /**
     * Builds the insert and delete adapters and the shared clear statement once; Room caches their
     * compiled statements per database.
     */
    public FileStore(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object value) {
                PageKey entity = (PageKey) value;
                // The tag is a boxed Integer and may be null; binding it through bindLong would
                // unbox and throw, so null is bound as SQL NULL instead.
                if (entity.tag == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.tag);
                }
                // Positions 2 and 3 must match the placeholder order of the text returned by
                // createQuery below.
                statement.bindLong(2, entity.timestamp);
                statement.bindLong(3, entity.index);
            }

            @Override
            public String createQuery() {
                return oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 43);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object value) {
                // Only the tag is bound, at position 1, so each row is matched for deletion by its
                // tag value alone.
                PageKey entity = (PageKey) value;
                if (entity.tag == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.tag);
                }
            }

            @Override
            public String createQuery() {
                return StringDecoder.decode(new byte[]{}, 102);
            }
        };
        // One compiled statement is reused across calls through acquire and release in clearAll.
        this.clearAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                StringDecoder.decode(new byte[]{}, 33);
                return oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 7);
            }
        };
    }

    @Override
    public Object delete(PageKey[] pageKeyArr, Continuation<? super Unit> continuation) {
        // The true flag tells Room the block is a write transaction, which routes it to the
        // transaction executor.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // This check fails fast if the calling thread is already inside a suspending
                // transaction, where a blocking beginTransaction could deadlock.
                FileStore.this.database.assertNotSuspendingTransaction();
                FileStore.this.database.beginTransaction();
                try {
                    // Each array element is bound and executed in turn. If any execution throws,
                    // setTransactionSuccessful is skipped and endTransaction rolls back every
                    // delete. An empty array commits with no change.
                    FileStore.this.deletionAdapter.handleMultiple(pageKeyArr);
                    FileStore.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FileStore.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<PageKey>> continuation) {
        oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 69);
        // The 0 means the query takes no bound arguments.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 230), 0);
        CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<List<PageKey>>() {
            @Override
            public List<PageKey> call() {
                // The three ints returned below are used as cursor column positions for tag,
                // timestamp and index.
                Cursor cursor = DBUtil.query(FileStore.this.database, query, false, null);
                try {
                    int tagIndex = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(cursor, oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 30));
                    int timestampIndex = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(cursor, oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 1));
                    int indexIndex = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(cursor, StringDecoder.decode(new byte[]{}, 230));
                    // The list is pre-sized to the row count, so no resizing happens while rows
                    // are added.
                    ArrayList<PageKey> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Timestamp and index go into the constructor as long and int. The tag is
                        // set afterwards because it may be NULL in the row.
                        PageKey pageKey = new PageKey(cursor.getLong(timestampIndex), cursor.getInt(indexIndex));
                        pageKey.tag = cursor.isNull(tagIndex) ? null : Integer.valueOf(cursor.getInt(tagIndex));
                        arrayList.add(pageKey);
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed and the query returned to Room's pool whether mapping
                    // succeeds or throws. The query must not be used again after this.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getSince(long j, Continuation<? super List<PageKey>> continuation) {
        oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 20);
        // Declaring 1 argument reserves bind slot 1, which the next line fills.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 7), 1);
        // For example, with j = 5000 the value 5000 is bound to the single placeholder before the
        // query runs.
        query.bindLong(1, j);
        CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<List<PageKey>>() {
            @Override
            public List<PageKey> call() {
                Cursor cursor = DBUtil.query(FileStore.this.database, query, false, null);
                try {
                    int tagIndex = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(cursor, oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(new byte[]{}, 248));
                    int timestampIndex = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(cursor, StringDecoder.decode(new byte[]{}, 128));
                    int indexIndex = oo00oooO.oOOO0OO0.ooOOooO0.o0oo0O0O(cursor, StringDecoder.decode(new byte[]{}, 207));
                    ArrayList<PageKey> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        PageKey pageKey = new PageKey(cursor.getLong(timestampIndex), cursor.getInt(indexIndex));
                        pageKey.tag = cursor.isNull(tagIndex) ? null : Integer.valueOf(cursor.getInt(tagIndex));
                        arrayList.add(pageKey);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object clearAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is taken from the shared pool before the transaction opens and is
                // handed back in the finally block, so it is returned even on failure.
                SupportSQLiteStatement statement = FileStore.this.clearAllStatement.acquire();
                FileStore.this.database.assertNotSuspendingTransaction();
                FileStore.this.database.beginTransaction();
                try {
                    // The affected row count is discarded; callers only learn that the clear
                    // completed.
                    statement.executeUpdateDelete();
                    FileStore.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FileStore.this.database.endTransaction();
                    FileStore.this.clearAllStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(PageKey[] pageKeyArr, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                FileStore.this.database.assertNotSuspendingTransaction();
                FileStore.this.database.beginTransaction();
                try {
                    // Every element is inserted within the same transaction, so a failure partway
                    // rolls back the earlier inserts in this call.
                    FileStore.this.insertionAdapter.insert(pageKeyArr);
                    FileStore.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FileStore.this.database.endTransaction();
                }
            }
        }, continuation);
    }
}
