/*
 * Reads search records from a database cursor into SearchItem objects and lazily builds the
 * AppDatabase that those cursors come from. A caller gets the database through getDatabase, runs a
 * query on it, passes the cursor to readRecords and then closes the cursor. The database is cached
 * in a field, so every later call reuses the same instance.
 */
package app.data.db;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import lib.async.core.SuspendAction;
import lib.async.core.ScreenSize;
import lib.async.defaults.ScreenSizes;

import app.persistence.AppDatabase;
import app.persistence.AdStatusChecker;
import lib.picker.city.ui.kit.model.SearchItem;
import app.data.helper.AppStateBuilder;
import app.common.decode.StringDecoder;

import support.storage.BaseDialogFragment;

public class SearchDao {

    static {
        support.text.StringDecoder.decode(new byte[]{}, 138);
    }

    public Context context;
    public String dbName;

    public AppDatabase db;

    /**
     * dbName is assigned only when it is non-empty, so a null or empty name leaves the field null,
     * and getDatabase passes that null on to AppStateBuilder.
     */
    public SearchDao(Context context, String dbName) {
        this.context = context;
        if (!TextUtils.isEmpty(dbName))
            this.dbName = dbName;
    }

    /**
     * Advances with moveToNext from the cursor's current position to the end, so a cursor already
     * moved forward yields only the remaining rows; the cursor is left open for the caller to
     * close.
     */
    public final List<SearchItem> readRecords(Cursor c) {
        List<SearchItem> items = new ArrayList<>(c.getCount());
        while (c.moveToNext()) {
            String name = c.getString(c.getColumnIndex(StringDecoder.decode(new byte[]{}, 234)));
            String detail = c.getString(c.getColumnIndex(StringDecoder.decode(new byte[]{}, 235)));
            String group = c.getString(c.getColumnIndex(support.text.StringDecoder.decode(new byte[]{}, 235)));
            String category = c.getString(c.getColumnIndex(StringDecoder.decode(new byte[]{}, 96)));
            String extra = c.getString(c.getColumnIndex(StringDecoder.decode(new byte[]{}, 200)));
            String value = c.getString(c.getColumnIndex(support.text.StringDecoder.decode(new byte[]{}, 8)));
            String isChecked = c.getString(c.getColumnIndex(support.text.StringDecoder.decode(new byte[]{}, 116)));
            c.getString(c.getColumnIndex(StringDecoder.decode(new byte[]{}, 209)));
            SearchItem item = new SearchItem();
            item.name = name;
            item.pinyin = detail;
            item.letter = group;
            item.cityCode = category;
            item.abbreviation = extra;
            item.value = value;
            // checked is true only when the column text equals the decoded marker, and a null
            // column value gives false.
            item.checked = StringDecoder.decode(new byte[]{}, 191).equals(isChecked);
            items.add(item);
        }
        return items;
    }

    /**
     * Returns the cached instance when one exists; otherwise it builds the database from the app
     * state, the AdStatusChecker ids and action, and the default screen size, then stores it.
     */
    public final AppDatabase getDatabase() {
        if (db != null)
            return db;
        AdStatusChecker.PlatformConfigImpl ids = AdStatusChecker.Ids;
        SuspendAction<Object, Object> actionTime = AdStatusChecker.actionTime;
        BaseDialogFragment appState = new AppStateBuilder(context, dbName, 2).appState;
        ScreenSize uiContext = ScreenSizes.DEFAULT;
        return db = new AppDatabase(appState, ids, uiContext, actionTime);
    }

}
