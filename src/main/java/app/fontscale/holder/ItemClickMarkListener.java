/*
 * Handles a click on a font-scale row. It sets enabled on the PageInfo at the row's layout
 * position, then asks for only that row to be rebound.
 */
package app.fontscale.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.page.model.PageInfo;

import oO0o0oO0.oo00oooO.oOoOo0.oOOoo0Oo;

import oOOO0OO0.oo00O00o.ooO00oO.o0oOoO;

import oo00oooO.oOOO0OO0.ooOOooO0;

public final class ItemClickMarkListener implements View.OnClickListener {
    public final FontScaleItem.FontScaleViewHolder holder;
    public final FontScaleItem adapter;

    public ItemClickMarkListener(FontScaleItem.FontScaleViewHolder viewHolder, FontScaleItem item) {
        this.holder = viewHolder;
        this.adapter = item;
    }

    @Override
    public final void onClick(View v) {
        RecyclerView.ViewHolder viewHolder = this.holder;
        oOOoo0Oo itemBinder = this.adapter;
        o0oOoO.oO0o0oO0(viewHolder, ooOOooO0.ooooOoO0(new byte[]{}, 20));
        o0oOoO.oO0o0oO0(itemBinder, ooOOooO0.ooooOoO0(new byte[]{}, 192));
        // The element at this index is cast to PageInfo, so any other element type throws
        // ClassCastException.
        int position = viewHolder.getLayoutPosition();
        ((PageInfo) itemBinder.oOoOo0().oOOO0o0o().get(position)).enabled = true;
        // enabled is set before notifyItemChanged, so the rebind happens after the change.
        itemBinder.oOoOo0().notifyItemChanged(position);
    }
}
