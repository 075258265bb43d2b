/*
 * Forwards a row click to the listener with the adapter's host, the clicked view and the holder's
 * position.
 */
package app.ui.adapter2

import android.view.View
import app.ui.holder3.BaseViewHolder2
import app.ui.listener.ItemClickListener

class ItemClickHandler<T, VH : BaseViewHolder2<T>>
    (
    val listener: ItemClickListener,
    val adapter: ItemAdapter<T, VH>,
    val holder: BaseViewHolder2<T>
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The position is read at click time and can be -1 if the holder is no longer attached.
        listener.onItemClick(adapter.host(), v, holder.adapterPosition)
    }
}
