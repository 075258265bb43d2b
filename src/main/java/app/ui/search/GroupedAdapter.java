/*
 * Binds SearchItems into a RecyclerView where each row shows the item name. Above the first row of
 * each letter group, the row also shows a colored header with that letter. Each view holder is an
 * anonymous BaseViewHolder that looks up its two text views and then binds the item at its
 * position in the base adapter's list.
 */
package app.ui.search;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.kandroidzpz.ppctsfun.R;

import app.ui.holder.BaseRecyclerAdapter;
import app.ui.holder.BaseViewHolder;
import app.ui.holder.ItemClickListener;
import lib.picker.city.ui.kit.model.SearchItem;

public class GroupedAdapter extends BaseRecyclerAdapter<SearchItem> {

    public int textColor;

    public GroupedAdapter(Context context, int textColor) {
        super(context);
        this.textColor = textColor;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each call creates a holder from the same layout, and viewType is ignored.
        return new BaseViewHolder(parent, R.layout.xwl) {

            public TextView title;
            public TextView subtitle;

            @Override
            public void findViews() {
                title = (TextView) itemView.findViewById(R.id.wm);
                subtitle = (TextView) itemView.findViewById(R.id.cyz);
            }

            @Override
            public void bind(Object data, int position) {
                SearchItem item = (SearchItem) data;
                // The listener is replaced on every bind, so a recycled row's listener holds the
                // item the row now shows.
                itemView.setOnClickListener(new ItemClickListener(this, item));
                subtitle.setText(item.name);
                // show the group header only on the first item of each group
                boolean newGroup = position > 0
                        ? !TextUtils.equals(items.get(position - 1).letter, item.letter)
                        : true;
                // A header appears wherever the letter changes from the previous row, so the list
                // should be sorted by letter. For letters A, A, B, rows 0 and 2 show headers A and
                // B, and row 1 hides its header. GONE lets the row collapse.
                if (newGroup) {
                    title.setTextColor(textColor);
                    title.setVisibility(View.VISIBLE);
                    title.setText(item.letter);
                } else
                    title.setVisibility(View.GONE);
            }
        };
    }

}
