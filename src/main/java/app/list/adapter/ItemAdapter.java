package app.list.adapter;

import java.util.ArrayList;
import java.util.List;

import core.ui.view.list.adapter.TypedListAdapter;

/** A list page's MultiType adapter over the item list it holds in {@link #items}. */
public class ItemAdapter extends TypedListAdapter {
    public List<Object> items = new ArrayList<>();

    @Override
    public List<Object> getItems() {
        return items;
    }

    /** Shows {@code list} in place of the items. */
    @Override
    public void setItems(List<?> list) {
        items = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    /** The first page of a refresh: shows {@code list} in place of the items. */
    public void updateItems(List<?> list) {
        setItems(list);
    }

    /** A refresh: shows {@code list} in place of the items. */
    public void replaceItems(List<?> list) {
        setItems(list);
    }

    /** A further page: adds {@code list} after the items. */
    public void appendItems(List<?> list) {
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }
}
