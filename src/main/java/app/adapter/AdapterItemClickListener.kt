package app.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A click on a list item, as the coin withdraw page's amount grid hands it on (BRVAH's click with the adapter typed). */
interface AdapterItemClickListener {
    fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int)
}
