/*
 * Binds each SelectionState item to a data-binding row and sets the row icon by its selected flag.
 * The inner when styles a selected row and returns ValueHolder, or returns EmptyResult for an
 * unselected one. The outer when styles only the EmptyResult case.
 */
package app.animation.item

import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.SelectionItemBinding
import app.ui.util.EmptyResult
import app.ui.util.ValueHolder
import cn.kandroidzpz.ppctsfun.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SelectionAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.nnn) {
    init {
        oOOO0o0o(R.id.bd4)
    }

    /**
     * A data-binding holder is needed so that convert can cast holder and read its binding.
     */
    override fun createBaseViewHolder(view: View): BaseViewHolder {
        return BaseDataBindingHolder<ViewDataBinding>(view)
    }

    /**
     * Настраиваем иконку ячейки в зависимости от состояния выбора.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        val dataBindingHolder = holder as BaseDataBindingHolder<*>
        // Any item that is not a SelectionState throws ClassCastException here.
        val selectionState = item as SelectionState
        when (when (selectionState.selected) {
            true -> {
                // The nullable cast lets a row with no binding skip the icon update instead of
                // failing.
                val itemBinding = dataBindingHolder.dataBinding as SelectionItemBinding?
                itemBinding?.icon?.setImageResource(R.drawable.drs)
                itemBinding?.icon?.isEnabled = true
                ValueHolder(Unit)
            }
            false -> EmptyResult
        }) {
            is ValueHolder<*> -> Unit
            EmptyResult -> {
                val itemBinding = dataBindingHolder.dataBinding as SelectionItemBinding?
                itemBinding?.icon?.setImageResource(R.drawable.xo_)
                itemBinding?.icon?.isEnabled = false
            }
        }
    }
}
