package com.tz.gg.zz.citypicker.views.pull2refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.holder.BaseRecyclerAdapter;
import app.ui.holder.Selectable;

/** A list inside a pull-to-refresh frame ({@link #refreshLayout}); it shows its adapter with that adapter's headers. */
public class RefreshRecyclerView extends FrameLayout {
    public final FrameLayout refreshLayout;
    private final RecyclerView recyclerView;
    private BaseRecyclerAdapter adapter;
    public Selectable onItemClickListener;

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshLayout = new FrameLayout(context);
        recyclerView = new RecyclerView(context);
        refreshLayout.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public BaseRecyclerAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(BaseRecyclerAdapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter.headerAdapter);
    }

    public void setOnItemClickListener(Selectable listener) {
        onItemClickListener = listener;
    }
}
