/*
 * Supplies name suggestions to a list widget by querying the search database as the user types.
 * The Filter from getFilter builds a pattern from the trimmed text and reads matching rows through
 * SearchDao. publishResults then swaps in that list and notifies the widget, and getView shows
 * each item's name in a one-line text row.
 */
package app.ui.search;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.qq.e.R;

import java.util.List;

import app.data.db.SearchDao;
import lib.picker.city.ui.kit.model.SearchItem;
import app.common.builder.BuilderStringDecoder;
import app.common.decode.StringDecoder;
import app.ui.util.ColorHelper;

public class SuggestionAdapter extends BaseAdapter implements Filterable {

    public Context context;
    public List<SearchItem> items;
    public SearchDao dao;

    public SuggestionAdapter(Context context, List<SearchItem> items, SearchDao dao) {
        this.context = context;
        this.items = items;
        this.dao = dao;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Filter getFilter() {
        // A fresh Filter is made on each call. Android runs its performFiltering on a worker
        // thread and its publishResults on the main thread.
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                // The constraint must be non-null because toString is called on it directly. Blank
                // input returns empty results without querying.
                String word = constraint.toString().trim();
                FilterResults results = new FilterResults();
                if (word.length() == 0)
                    return results;
                SearchDao dao = SuggestionAdapter.this.dao;
                String keyword = constraint.toString().trim();
                // The pattern is the trimmed keyword followed by a decoded suffix, and the same
                // pattern fills both query arguments.
                StringBuilder builder = BuilderStringDecoder.newBuilder(keyword);
                String pattern = BuilderStringDecoder.appendDecoded(new byte[]{}, 189, builder);
                Cursor cursor = dao.getDatabase()
                        .query(StringDecoder.decode(new byte[]{}, 105), pattern, pattern);
                List<SearchItem> items = dao.readRecords(cursor);
                // readRecords leaves the cursor open, so it is closed here after the rows are
                // copied.
                cursor.close();
                results.count = items.size();
                results.values = items;
                return results;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                items = (List<SearchItem>) results.values;
                // A non-empty result refreshes the rows, while zero results invalidate the data
                // set.
                if (results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A row is inflated and its holder is stored as the tag only when no recycled view exists.
        // The text color is set once here because recycled rows keep it.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, android.R.layout.simple_list_item_1, null);
            holder.text = (TextView) convertView.findViewById(android.R.id.text1);
            holder.text.setTextColor(ColorHelper.getColor(context, R.color.black));
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();
        SearchItem item = items.get(position);
        holder.text.setText(item.name);
        return convertView;
    }

    public class ViewHolder {
        public TextView text;
    }

}
