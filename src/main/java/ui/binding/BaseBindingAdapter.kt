/*
 * Adapter base whose rows are BindingViewHolders. bindItem passes the item to the holder's bind,
 * then runs pending bindings at once so the row shows the data straight away.
 */
package ui.binding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import ui.base.BaseRecyclerAdapter

abstract class BaseBindingAdapter<T> : BaseRecyclerAdapter<T, RecyclerView.ViewHolder>() {

    abstract class BindingViewHolder<T, DB : ViewDataBinding> : RecyclerView.ViewHolder {
        val binding: DB

        constructor(view: View) : super(view) {
            // The view must be the root of a data-binding layout; otherwise bind returns null and
            // this line throws.
            binding = DataBindingUtil.bind(view)!!
        }

        abstract fun bind(bean: T?)
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, item: T?) {
        // Every holder a subclass creates must be a BindingViewHolder, or this cast throws.
        val bindingViewHolder = holder as BindingViewHolder<T, *>
        bindingViewHolder.bind(item)
        bindingViewHolder.binding.executePendingBindings()
    }

}
