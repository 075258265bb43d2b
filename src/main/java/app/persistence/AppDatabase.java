package app.persistence;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import lib.async.core.ScreenSize;
import lib.async.core.SuspendAction;
import lib.sql.core.Database;
import support.storage.BaseDialogFragment;

/** The database its open helper opens; the logger, scheduler and query transformer it is given are kept only. */
public class AppDatabase implements Database {
    public final BaseDialogFragment helper;
    public final AdStatusChecker.PlatformConfigImpl logger;
    public final ScreenSize scheduler;
    public final SuspendAction<Object, Object> transformer;

    public AppDatabase(BaseDialogFragment helper, AdStatusChecker.PlatformConfigImpl logger, ScreenSize scheduler,
                       SuspendAction<Object, Object> transformer) {
        this.helper = helper;
        this.logger = logger;
        this.scheduler = scheduler;
        this.transformer = transformer;
    }

    @Override
    public Cursor query(String sql, Object... args) {
        String[] strings = new String[args.length];
        for (int i = 0; i < args.length; i++) strings[i] = String.valueOf(args[i]);
        return helper.getReadableDatabase().rawQuery(sql, strings);
    }

    @Override
    public int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, String... whereArgs) {
        SQLiteDatabase db = helper.getWritableDatabase();
        return db.updateWithOnConflict(table, values, whereClause, whereArgs, conflictAlgorithm);
    }

    @Override
    public long insert(String table, int conflictAlgorithm, ContentValues values) {
        return helper.getWritableDatabase().insertWithOnConflict(table, null, values, conflictAlgorithm);
    }
}
