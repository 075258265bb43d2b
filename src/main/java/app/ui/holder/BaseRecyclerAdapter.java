package app.ui.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list's adapter over {@link #items}, each bound by its {@link BaseViewHolder}. The list shows it through
 * {@link #headerAdapter}, which puts the added header views above the items.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<T> items = new ArrayList<>();
    public final HeaderAdapter headerAdapter = new HeaderAdapter();

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                headerAdapter.notifyDataSetChanged();
            }
        });
    }

    public int getHeaderCount() {
        return headerAdapter.keys.size();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(items.get(position), position);
    }

    /** The headers (each under its own view type, its key) above the items of the adapter that holds it. */
    public class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<Integer> keys = new ArrayList<>();
        final List<View> views = new ArrayList<>();

        public void addHeader(int key, View view) {
            keys.add(key);
            views.add(view);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return keys.size() + BaseRecyclerAdapter.this.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            return position < keys.size() ? keys.get(position)
                    : BaseRecyclerAdapter.this.getItemViewType(position - keys.size());
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int index = keys.indexOf(viewType);
            if (index >= 0) return new RecyclerView.ViewHolder(views.get(index)) {
            };
            return BaseRecyclerAdapter.this.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (position >= keys.size())
                BaseRecyclerAdapter.this.onBindViewHolder(holder, position - keys.size());
        }
    }
}
