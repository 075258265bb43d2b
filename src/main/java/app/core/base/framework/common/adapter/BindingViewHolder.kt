package app.core.base.framework.common.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A list holder whose row is the data binding [containerView]; [bindItem] shows one item in it. */
abstract class BindingViewHolder(val containerView: ViewDataBinding) : RecyclerView.ViewHolder(containerView.root) {

    abstract fun bindItem(item: Any?, position: Int)
}
