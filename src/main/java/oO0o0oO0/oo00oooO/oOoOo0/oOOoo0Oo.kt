package oO0o0oO0.oo00oooO.oOoOo0

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter

/** MultiType's [ItemViewBinder]; [oOoOo0] is the adapter it is registered with. */
abstract class oOOoo0Oo<T, VH : RecyclerView.ViewHolder> : ItemViewBinder<T, VH>() {

    fun oOoOo0(): AdapterItems = AdapterItems(adapter)

    /** The binder's [MultiTypeAdapter]: [oOOO0o0o] is its items. */
    class AdapterItems(private val adapter: MultiTypeAdapter) {
        fun oOOO0o0o(): List<Any> = adapter.items

        fun notifyItemChanged(position: Int) = adapter.notifyItemChanged(position)
    }
}
