package app.base.adapter

import androidx.recyclerview.widget.RecyclerView
import app.base.list.ItemBinder

/** An item type of a MultiType list; [findPosition] is the holder's position in the list (-1 when it has none). */
abstract class ItemDelegate : ItemBinder() {

    fun findPosition(holder: RecyclerView.ViewHolder): Int = holder.adapterPosition
}
