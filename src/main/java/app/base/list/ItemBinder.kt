package app.base.list

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter

/** An item type of a MultiType list that takes any item; [host] is the list's adapter. */
abstract class ItemBinder : ItemViewBinder<Any, RecyclerView.ViewHolder>() {

    fun host(): MultiTypeAdapter = adapter
}
