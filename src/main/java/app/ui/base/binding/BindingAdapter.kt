/*
 * oOOO0o0o casts each holder to BindingViewHolder, lets it bind the item, then calls oo00oooO on
 * its binding; each holder gets its binding from o0o0OOO0.oOoOo0 on its view.
 */
package app.ui.base.binding

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import oO0o0oO0.oo00oooO.oOoOo0.oOOO0o0o
import oo00oooO.o0o00OOo.o0o0OOO0

/**
 * 支持DataBinding的基类adapter
 * 自动绑定ViewHolder的DataBinding并更新View
 */
abstract class BindingAdapter<T> : oOOO0o0o<T, RecyclerView.ViewHolder>(){

    override fun oOOO0o0o(holder: RecyclerView.ViewHolder, item: T) {
        // A holder that is not a BindingViewHolder throws ClassCastException here.
        val viewHolder = holder as BindingViewHolder<T, *>
        viewHolder.bind(item)
        viewHolder.binding.oo00oooO()
    }


    abstract class BindingViewHolder<T, DB : ViewDataBinding>(view: View) :
        RecyclerView.ViewHolder(view) {
        val binding: DB = o0o0OOO0.oOoOo0(view)!!
        abstract fun bind(item: T)
    }
}
