package app.core.base.framework.common.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter over [items]: subclasses create and bind the holders ([VH]) with [inflater];
 * [getItem] gives the item at a position, or null past the end.
 */
abstract class ItemAdapter<VH : RecyclerView.ViewHolder, T>(
    context: Context,
    val items: MutableList<T>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val inflater: LayoutInflater = LayoutInflater.from(context)

    fun getItem(position: Int): T? = items.getOrNull(position)

    override fun getItemCount(): Int = items.size
}
