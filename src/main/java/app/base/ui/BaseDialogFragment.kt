package app.base.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.list.ItemBinder

/**
 * An item type of a MultiType list whose subclasses make holders in [createViewHolder] and fill them in
 * [bindViewHolder]; [positionOf] is a holder's position in the list (-1 when it has none).
 */
abstract class BaseDialogFragment : ItemBinder() {

    abstract fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun bindViewHolder(holder: RecyclerView.ViewHolder, data: Any)

    final override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        createViewHolder(inflater, parent)

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) = bindViewHolder(holder, item)

    fun positionOf(holder: RecyclerView.ViewHolder): Int = holder.adapterPosition
}
