/*
 * Holder that takes the data-binding object already attached to its view and flushes pending
 * bindings after each subclass bind.
 */
package app.ui.holder3

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil as BindingHelper

abstract class BindingViewHolder<T, DB : ViewDataBinding>(view: View) : BaseViewHolder2<T>(view) {


    /**
     * The `!!` throws unless the view was inflated through data binding.
     */
    val binding: DB = BindingHelper.getBinding<ViewDataBinding>(view)!! as DB

    override fun bind(item: T) {

        bindItem(item)
        binding.executePendingBindings()
    }


    abstract fun bindItem(item: T)

}
