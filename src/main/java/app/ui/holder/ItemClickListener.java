package app.ui.holder;

import android.view.View;

/**
 * A row's click: the row's holder and item. The list's item listener is a {@link Selectable}, which has no members in
 * the first commit, so the click has no one to tell.
 */
public class ItemClickListener implements View.OnClickListener {
    public final BaseViewHolder holder;
    public final Object item;

    public ItemClickListener(BaseViewHolder holder, Object item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
    }
}
