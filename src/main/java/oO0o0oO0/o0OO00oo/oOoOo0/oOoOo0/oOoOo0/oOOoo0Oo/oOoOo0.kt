/*
 * Adapts BRVAH's item click callback: onItemClick casts the wildcard adapter and forwards the
 * click to oOoOo0, so implementers get an adapter typed over Any.
 */
package oO0o0oO0.o0OO00oo.oOoOo0.oOoOo0.oOoOo0.oOOoo0Oo

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** BRVAH's OnItemClickListener under its obfuscated name: [oOoOo0] is onItemClick. */
interface oOoOo0 : OnItemClickListener {
    fun oOoOo0(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int)

    @Suppress("UNCHECKED_CAST")
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Generic types are erased, so this cast checks only that the object is a
        // BaseQuickAdapter.
        oOoOo0(adapter as BaseQuickAdapter<Any, BaseViewHolder>, view, position)
    }
}
