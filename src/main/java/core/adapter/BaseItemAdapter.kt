package core.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/**
 * An item type of a MultiType list: [createViewHolder] builds the holder, [bindItem] fills it.
 */
abstract class BaseItemAdapter<T, VH : RecyclerView.ViewHolder> : ItemViewBinder<T, VH>() {

    abstract fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH

    abstract fun bindItem(holder: VH, item: T?)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH =
        createViewHolder(inflater, parent)

    override fun onBindViewHolder(holder: VH, item: T) = bindItem(holder, item)
}
