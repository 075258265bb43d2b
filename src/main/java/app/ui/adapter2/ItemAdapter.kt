/*
 * Base binder that inflates one layout per row, lets a subclass wrap the view in its own holder,
 * and binds each item by handing it to that holder. When a listener is set, each new holder's root
 * view gets a click handler that reports back through this adapter.
 */
package app.ui.adapter2

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.list.ItemBinder
import app.ui.holder3.BaseViewHolder2
import app.ui.listener.ItemClickListener
import support.text.StringDecoder

abstract class ItemAdapter<T, VH : BaseViewHolder2<T>>(
    val layoutRes: Int
) : ItemBinder() {

    val childIds = LinkedHashSet<Int>()

    var listener: ItemClickListener? = null

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        Log.i(
            StringDecoder.decode(byteArrayOf(), 221),
            StringDecoder.decode(byteArrayOf(), 229)
        )
        val view = inflater.inflate(layoutRes, parent, false)
        val holder = createViewHolder(view)
        // The listener is read once, when the holder is created, so setting or clearing it later
        // affects only holders inflated afterwards.
        listener?.let {  holder.itemView.setOnClickListener(ItemClickHandler(it, this, holder)) }
        return holder
    }

    /**
     * Both casts rely on this binder being registered only for items of type T and never check
     * that here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        (holder as VH).bind(item as T)
    }

    abstract fun createViewHolder(view: View): VH
}
