package app.widget.recycler.adapter.base.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** BRVAH's item-child click listener under the name and form the app's listeners implement. */
interface OnChildClickListener : OnItemChildClickListener {
    fun onChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int)

    @Suppress("UNCHECKED_CAST")
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) =
        onChildClick(adapter as BaseQuickAdapter<Any, BaseViewHolder>, view, position)
}
